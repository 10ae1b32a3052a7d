package unnamed;

/** The companion of KpmStatus: its serializer. */
public final class KpmStatusCompanion {
    public final kotlinx.serialization.KSerializer<KpmStatus> serializer() {
        return KpmStatus.serializer();
    }
}
