package unnamed;

/**
 * What ApiSource.Companion.serializer() returns: ApiSource's generated serializer
 * (ApiSource.$serializer, here ApiSourceSerializer).
 */
public final class CompanionSerializer {
    public static final ApiSourceSerializer INSTANCE = ApiSourceSerializer.INSTANCE;

    private CompanionSerializer() {
    }
}
