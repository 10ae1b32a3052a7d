package unnamed;

/** The companion of the wire SusfsStatus: its serializer. */
public final class SusfsStatusCompanion {
    @SuppressWarnings("unchecked")
    public final kotlinx.serialization.KSerializer<SusfsStatus> serializer() {
        return (kotlinx.serialization.KSerializer<SusfsStatus>) (Object) SusfsStatusSerializer.INSTANCE;
    }
}
