/*
 * Verifies update APKs against a ReleaseSpec. downloadAndVerify streams bytes into a file while
 * hashing them with SHA-256, and verifySavedApk re-hashes a file already on disk. Both call
 * checkReleaseSpec first and compare the lowercase hex digest through checkDigest.
 * checkUpdateCompatibility compares the package info of the installed and candidate APKs. Every
 * check goes through require, which hands its message to Failures.fail when the condition is
 * false.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/** Downloads and verifies update APKs. */
public abstract class ApkVerifier {
    /**
     * Pattern of 64 hexadecimal digits, the length of a SHA-256 hex string; it is applied to
     * digests and signing-certificate strings.
     */
    public static final Regex sha256Pattern = new Regex("[0-9a-fA-F]{64}", (byte) 1);

    /**
     * Downloads APK bytes, validates size/SHA-256, and fsyncs the accepted APK.
     * The output file is deleted when any step fails.
     *
     * @param input source stream; ownership stays with the caller
     * @param output destination file
     * @param progress receives cumulative accepted byte counts
     * @return lowercase hexadecimal SHA-256
     */
    public static String downloadAndVerify(
            InputStream input,
            File output,
            ReleaseSpec spec,
            CancellationToken cancellation,
            ProgressListener progress)
            throws IOException, NoSuchAlgorithmException {
        long expectedSize = spec.apkSize;
        // Runs outside the try, so a rejected spec leaves output untouched instead of deleting it.
        checkReleaseSpec(spec);

        boolean success = false;
        try {
            cancellation.check();

            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            long total = 0;
            // Each chunk is size-checked before it is hashed or written, so the chunk that crosses
            // the limit is never written. Progress is reported after each write.
            try (FileOutputStream stream = new FileOutputStream(output)) {
                byte[] buffer = new byte[32 * 1024];
                while (true) {
                    cancellation.check();
                    int read = input.read(buffer);
                    if (read == -1) break;
                    total += read;
                    require("The APK exceeds the published size", total <= expectedSize);
                    digest.update(buffer, 0, read);
                    stream.write(buffer, 0, read);
                    progress.onProgress(total);
                }

                // A short stream fails here; flush and sync then push the accepted bytes to
                // storage before the stream closes.
                require("The APK download is incomplete", total == expectedSize);
                stream.flush();
                stream.getFD().sync();
            }

            byte[] hash = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (byte b : hash) {
                // %02x formats a Byte as unsigned, so -1 becomes ff and 10 becomes 0a, giving 64
                // lowercase hex digits.
                builder.append(String.format("%02x", b));
            }
            String actualDigest = builder.toString();
            checkDigest(actualDigest, spec.apkSha256);
            cancellation.check();
            success = true;
            return actualDigest;
        } finally {
            // Any exception, including one from a cancellation check or a failed digest match,
            // deletes the partial or rejected file.
            if (!success) output.delete();
        }
    }

    /** Revalidates a saved APK against the release and an optional expected digest. */
    public static String verifySavedApk(
            File output,
            ReleaseSpec spec,
            String expectedDigest,
            Function0 update)
            throws IOException, NoSuchAlgorithmException {
        long expectedSize = spec.apkSize;
        checkReleaseSpec(spec);
        // Fails early on a missing path, a directory, or a length that differs from the release.
        require("The saved APK size does not match the release", output.isFile() && output.length() == expectedSize);

        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        long total = 0;
        try (FileInputStream stream = new FileInputStream(output)) {
            byte[] buffer = new byte[32 * 1024];
            while (true) {
                // update is invoked before every read; an exception from it ends verification and
                // leaves the file in place.
                update.invoke();
                int read = stream.read(buffer);
                if (read == -1) break;
                total += read;
                require("The saved APK changed during verification", total <= expectedSize);
                digest.update(buffer, 0, read);
            }
        }

        // Checked again because the file can grow or shrink after the length test above.
        require("The saved APK changed during verification", total == expectedSize);
        byte[] hash = digest.digest();
        StringBuilder builder = new StringBuilder();
        for (byte b : hash) {
            builder.append(String.format("%02x", b));
        }
        String actualDigest = builder.toString();
        checkDigest(actualDigest, spec.apkSha256);
        // Each digest check is skipped when its expected value is null.
        checkDigest(actualDigest, expectedDigest);
        return actualDigest;
    }

    public static void checkReleaseSpec(ReleaseSpec spec) {
        long expectedSize = spec.apkSize;
        // Accepts sizes from 1 to 134,217,728 bytes (2^27); a null digest is allowed and turns off
        // the digest comparison.
        require("The release APK size is invalid", 1 <= expectedSize && expectedSize < 134_217_729);
        String digest = spec.apkSha256;
        require("The release APK digest is invalid", digest == null || sha256Pattern.matches((CharSequence) digest));
    }

    public static void checkDigest(String actual, String expected) {
        if (expected == null) return;
        // The callers in this class pass lowercase actual digests, and equalsIgnoreCase lets an
        // uppercase expected digest match.
        require("The update APK SHA-256 does not match",
                sha256Pattern.matches((CharSequence) expected) && actual.equalsIgnoreCase(expected));
    }

    /** Rejects APKs for another package, a non-newer version, or another signing identity. */
    public static void checkUpdateCompatibility(ApkInfo current, ApkInfo candidate, ReleaseSpec spec) {
        String expectedPackage = current.packageName;
        require("The update APK belongs to another package",
                !StringsKt.isBlank(expectedPackage) && candidate.packageName.equals(expectedPackage));

        // The candidate's version code must equal the release's and be strictly greater than the
        // installed one; e.g. with installed 5 and release 6, candidate 6 passes and candidate 5
        // fails.
        boolean versionAccepted = candidate.versionCode == spec.versionCode
                && candidate.versionCode > current.versionCode;
        require("The update APK version does not match the newer release", versionAccepted);
        // areEqual treats two null names as equal.
        require("The update APK version name does not match the release",
                Intrinsics.areEqual(candidate.versionName, spec.versionName));
        require("The update must be a complete release APK",
                !candidate.isSplit && !candidate.isDelta && !candidate.isIncremental);

        // Certificates are lowercased with Locale.ROOT, so the result does not depend on the
        // device locale, then collected into sets, which drops duplicates.
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current.signingCerts, 10));
        Iterator iterator = current.signingCerts.iterator();
        while (iterator.hasNext()) {
            String next = ((String) iterator.next())
                    .toLowerCase(Locale.ROOT
            );
            arrayList.add(next);
        }
        Set<String> lowerCurrent2 = CollectionsKt.toSet(arrayList);

        ArrayList<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(candidate.signingCerts, 10));
        Iterator iterator2 = candidate.signingCerts.iterator();
        while (iterator2.hasNext()) {
            String next = ((String) iterator2.next())
                    .toLowerCase(Locale.ROOT
            );
            arrayList2.add(next);
        }
        Set<String> lowerCandidate2 = CollectionsKt.toSet(arrayList2);

        boolean signerCurrent2 = false;
        // Fails when either set is empty or any entry does not match the pattern; otherwise the
        // sets must be equal, so an extra or missing signer on either side is rejected.
        if (!lowerCurrent2.isEmpty() && !lowerCandidate2.isEmpty()) {
            Iterable<String> iterable = lowerCurrent2;
            boolean valid = true;
            for (String item : iterable) {
                if (!sha256Pattern.matches(item)) {
                    valid = false;
                    break;
                }
            }
            if (valid) {
                for (String item : lowerCandidate2) {
                    if (!sha256Pattern.matches(item)) {
                        valid = false;
                        break;
                    }
                }
            }
            if (valid) {
                signerCurrent2 = lowerCurrent2.equals(lowerCandidate2);
            }
        }
        boolean isCompatible = signerCurrent2;
        require("The update APK signing certificate does not match the installed Manager", isCompatible);
    }

    public static void require(String message, boolean condition) {
        if (!condition) Failures.fail(message);
    }

}
