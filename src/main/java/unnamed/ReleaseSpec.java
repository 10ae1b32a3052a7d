package unnamed;

/**
 * The release facts that ApkVerifier checks an APK against: the published size and SHA-256 of the
 * asset and the version it must carry. ReleaseInfo (also met as UpdateOffer) is the full offer.
 */
public class ReleaseSpec {
    public final int versionCode;
    public final String versionName;
    public final long apkSize;
    public final String apkSha256;

    public ReleaseSpec(int versionCode, String versionName, long apkSize, String apkSha256) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkSize = apkSize;
        this.apkSha256 = apkSha256;
    }
}
