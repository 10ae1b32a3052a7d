package unnamed;

import java.util.Objects;

/**
 * One APK asset of a GitHub release offered as a Manager update (the app's LatestVersionInfo).
 * UpdateManager reads it as UpdateOffer (url, fileName, size) and ApkVerifier as ReleaseSpec
 * (apkSize, apkSha256). The no-argument form is the empty offer: no version, no URL.
 */
public final class ReleaseInfo extends ReleaseSpec {
    public final String downloadUrl;
    public final String changelog;
    public final String assetName;
    public final long size;
    public final String sha256;

    public ReleaseInfo() {
        this(0, "", "", "", "", 0L, null);
    }

    public ReleaseInfo(int versionCode, String downloadUrl, String changelog, String versionName,
                       String assetName, long size, String sha256) {
        super(versionCode, versionName, size, sha256);
        this.downloadUrl = downloadUrl;
        this.changelog = changelog;
        this.assetName = assetName;
        this.size = size;
        this.sha256 = sha256;
    }

    /** The download URL, as UpdateManager calls it. */
    public String getUrl() {
        return downloadUrl;
    }

    /** The asset file name, as UpdateManager calls it. */
    public String getFileName() {
        return assetName;
    }

    /** True for the empty offer that a failed or unmatched check gives. */
    public boolean isEmpty() {
        return versionCode == 0 || downloadUrl.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReleaseInfo)) return false;
        ReleaseInfo o = (ReleaseInfo) other;
        return versionCode == o.versionCode && size == o.size && downloadUrl.equals(o.downloadUrl)
                && changelog.equals(o.changelog) && Objects.equals(versionName, o.versionName)
                && assetName.equals(o.assetName) && Objects.equals(sha256, o.sha256);
    }

    @Override
    public int hashCode() {
        return Objects.hash(versionCode, downloadUrl, changelog, versionName, assetName, size, sha256);
    }

    @Override
    public String toString() {
        return "LatestVersionInfo(versionCode=" + versionCode + ", downloadUrl=" + downloadUrl
                + ", versionName=" + versionName + ", assetName=" + assetName + ", size=" + size
                + ", sha256=" + sha256 + ")";
    }
}
