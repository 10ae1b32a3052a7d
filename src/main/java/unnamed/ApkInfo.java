/*
 * Carries one APK's identity and install-relevant flags as immutable public fields, set once by
 * the constructor; the getters hand back the digest set and the three flags under the
 * constructor's parameter names. Two instances are equal when all seven fields match, and hashCode
 * hashes those same seven values, so equal instances always share a hash and can key a map or set.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;

/**
 * What an APK declares about itself, read from PackageManager or from the file: package, version,
 * signer digests (lowercase hex SHA-256 of each certificate) and the three flags that an update
 * must not carry. UpdateManager names it PackageMetadata, with debuggable, testOnly and hasSplits.
 */
public final class ApkInfo {
    public final String packageName;
    public final long versionCode;
    public final String versionName;
    public final Collection<String> signingCerts;
    public final boolean isDelta;
    public final boolean isIncremental;
    public final boolean isSplit;

    public ApkInfo(String packageName, long versionCode, String versionName, Set<String> signerDigests,
                   boolean debuggable, boolean testOnly, boolean hasSplits) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.signingCerts = signerDigests;
        // The three flags are stored in a fixed pairing that the getters read back: debuggable
        // goes to isDelta, testOnly to isIncremental and hasSplits to isSplit.
        this.isDelta = debuggable;
        this.isIncremental = testOnly;
        this.isSplit = hasSplits;
    }

    /**
     * The constructor accepts only a Set, so this unchecked cast returns the very object passed
     * there.
     */
    @SuppressWarnings("unchecked")
    public Set<String> getSignerDigests() {
        return (Set<String>) signingCerts;
    }

    public boolean getDebuggable() {
        return isDelta;
    }

    public boolean getTestOnly() {
        return isIncremental;
    }

    public boolean getHasSplits() {
        return isSplit;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ApkInfo)) return false;
        ApkInfo o = (ApkInfo) other;
        // versionName may be null and goes through Objects.equals; the digests compare as sets, so
        // the same digests in a different order are still equal.
        return packageName.equals(o.packageName) && versionCode == o.versionCode
                && Objects.equals(versionName, o.versionName) && signingCerts.equals(o.signingCerts)
                && isDelta == o.isDelta && isIncremental == o.isIncremental && isSplit == o.isSplit;
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, versionCode, versionName, signingCerts, isDelta, isIncremental, isSplit);
    }

    @Override
    public String toString() {
        return "PackageMetadata(packageName=" + packageName + ", versionCode=" + versionCode
                + ", versionName=" + versionName + ", signerDigests=" + signingCerts
                + ", debuggable=" + isDelta + ", testOnly=" + isIncremental + ", hasSplits=" + isSplit + ")";
    }
}
