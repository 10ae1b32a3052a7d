package unnamed;

/** The colour spec versions (materialkolor's ColorSpec.SpecVersion). */
public enum SpecRevision {
    SPEC_2021,
    SPEC_2025;
}
