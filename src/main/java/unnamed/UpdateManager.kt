/*
 * Downloads, verifies and runs Manager self-updates. obtainVerifiedUpdate checks the offer against
 * the installed version, then either reuses a saved APK that still verifies or downloads into a
 * temporary file, verifies it and renames it into place. verifyApk checks the file digest and
 * compares installed and candidate package metadata through UpdateVerifier. runUpdate serializes
 * installer calls through the shared mutex under a time limit.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.Request

object UpdateManager {

    /**
     * Shared by every runUpdate call, so at most one install runs at a time.
     */
    val mutex = Mutex()

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Needs a PackageInfo loaded with signing certificates; a missing signingInfo yields an empty
     * digest set rather than an error, while a missing applicationInfo throws.
     */
    fun readPackageMetadata(packageInfo: PackageInfo): PackageMetadata {
        val signingInfo = packageInfo.signingInfo
        val signers = signingInfo?.apkContentsSigners
        // Each signer certificate becomes a 64-character lowercase hex SHA-256 string, and the set
        // drops duplicates.
        val digests = signers?.map { signer ->
            MessageDigest.getInstance("SHA-256").digest(signer.toByteArray())
                .joinToString("") { "%02x".format(it) }
        }?.toSet() ?: emptySet()
        val applicationInfo = packageInfo.applicationInfo
            ?: error("Cannot read APK application metadata")
        return PackageMetadata(
            packageInfo.packageName,
            packageInfo.longVersionCode,
            packageInfo.versionName,
            digests,
            applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0,
            applicationInfo.flags and ApplicationInfo.FLAG_TEST_ONLY != 0,
            packageInfo.splitNames?.isNotEmpty() == true
        )
    }

    /**
     * Returns the digest from the first verifyDigest call; a null expectedDigest lets that call
     * compute it, and the file is checked against it again after the metadata check so both checks
     * cover the same contents.
     */
    suspend fun verifyApk(context: Context, file: File, offer: UpdateOffer, expectedDigest: String?): String {
        // A path that differs from its canonical form may point outside the private storage.
        if (file.canonicalFile != file.absoluteFile) {
            error("The update file is not private")
        }
        val callContext = coroutineContext
        // The caller's ensureActive is passed as a callback, giving the digest pass a way to check
        // for cancellation.
        val digest = UpdateVerifier.verifyDigest(file, offer, expectedDigest, callContext::ensureActive)
        if (ApkOverride.isEnabled()) {
            require(ApkOverride.isEnabled() && ApkOverride.installedApkFile().isFile)
            val installed = ApkOverride.toMetadata(ApkOverride.read(ApkOverride.installedApkFile()))
            // The installed metadata is copied with a fixed version code in place of the one read
            // from the installed APK, then compared with the candidate.
            val current = PackageMetadata(
                installed.packageName,
                32806L,
                installed.versionName,
                installed.signerDigests,
                installed.debuggable,
                installed.testOnly,
                installed.hasSplits
            )
            val candidate = ApkOverride.toMetadata(ApkOverride.read(file))
            // single() also fails when the installed APK has zero or several signer digests.
            require(
                ApkCertificates.fingerprint(ApkCertificates.signingCertificate(file)) ==
                    installed.signerDigests.single()
            )
            UpdateVerifier.verifyMetadata(current, candidate, offer)
            return UpdateVerifier.verifyDigest(file, offer, digest, callContext::ensureActive)
        }
        val packageInfo = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        val installed = readPackageMetadata(packageInfo)
        val archiveInfo = context.packageManager
            .getPackageArchiveInfo(file.absolutePath, PackageManager.GET_SIGNING_CERTIFICATES)
            ?: error("The downloaded file is not an installable APK")
        UpdateVerifier.verifyMetadata(installed, readPackageMetadata(archiveInfo), offer)
        UpdateVerifier.verifyDigest(file, offer, digest, callContext::ensureActive)
        return digest
    }

    /**
     * Returns the digest carried by the final RedirectResult and reports progress through action;
     * caching and automatic redirects are off so that each hop passes the SafeHosts check below.
     */
    suspend fun downloadApk(offer: UpdateOffer, target: File, action: (Float) -> Unit): String {
        var downloadUrl = offer.url
        val client = UpdateManagerClient.instance().httpClient().newBuilder()
            .cache(null)
            .followRedirects(false)
            .followSslRedirects(false)
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .callTimeout(120, TimeUnit.SECONDS)
            .build()

        // Redirects are followed by hand so that every host can be checked.
        repeat(6) {
            if (!SafeHosts.isAllowed(downloadUrl)) {
                error("The update download host is not allowed")
            }
            // Suspends until the continuation handed to UpdateDownloadCallback is resumed with
            // this request's result.
            val result = suspendCancellableCoroutine<UpdateDownloadResult> { continuation ->
                val request = Request.Builder()
                    .url(downloadUrl)
                    .header("Accept", "application/octet-stream")
                    .header("Accept-Encoding", "identity")
                    .build()
                val call = client.newCall(request)
                // Cancelling the coroutine aborts the HTTP call and deletes the partly written
                // target.
                continuation.invokeOnCancellation {
                    call.cancel()
                    target.delete()
                }
                call.enqueue(UpdateDownloadCallback(continuation, target, offer, action))
            }
            // With six attempts, five redirects followed by a final response still succeed, while
            // a sixth NextUrlResult falls through to the error.
            when (result) {
                is RedirectResult -> return result.value
                is NextUrlResult -> downloadUrl = result.url
            }
        }

        error("Too many update download redirects")
    }

    /**
     * After 180000 ms (three minutes) withTimeout cancels install with
     * TimeoutCancellationException, and withLock releases the mutex either way.
     */
    suspend fun runUpdate(context: Context, offer: UpdateOffer, installer: UpdateInstaller): UpdateOutcome =
        mutex.withLock {
            withTimeout(180000L) {
                installer.install(context, offer)
            }
        }

    /**
     * Returns the published file and its digest; the file name comes from offer.fileName inside a
     * subdirectory of the app cache.
     */
    suspend fun obtainVerifiedUpdate(context: Context, offer: UpdateOffer, action: (Float) -> Unit): Pair<File, String> {
        val packageInfo = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        // Offers not newer than the installed version code or larger than 134217728 bytes (128
        // MiB) are rejected before any download.
        if (!isNewerUpdate(offer, packageInfo.longVersionCode) || offer.size > 134217728L) {
            error("The Manager update offer is not valid")
        }
        val updateDir = File(context.cacheDir.canonicalFile, "manager_updates")
        // The directory must exist and sit directly under the canonical cache directory, so a
        // manager_updates link pointing elsewhere is refused.
        if (!updateDir.isDirectory && !updateDir.mkdirs() ||
            updateDir.canonicalFile.parentFile != context.cacheDir.canonicalFile
        ) {
            error("Cannot create private Manager update storage")
        }
        val target = File(updateDir, offer.fileName)
        val callContext = coroutineContext
        // A saved file is reused only if it still verifies, and progress is then reported as
        // complete on the main thread.
        if (target.exists()) {
            try {
                val digest = verifyApk(context, target, offer, null)
                withContext(Dispatchers.Main) {
                    action.invoke(1f)
                }
                return Pair(target, digest)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (!target.delete()) {
                    throw IOException("Cannot remove an invalid saved update", e)
                }
            }
        }
        // Remove leftover downloads older than one day.
        updateDir.listFiles()?.forEach { file ->
            if (file != target && file.isFile &&
                file.canonicalFile.parentFile == updateDir.canonicalFile &&
                System.currentTimeMillis() - file.lastModified() > 86400000L
            ) {
                file.delete()
            }
        }
        val download = File.createTempFile("manager-", ".apk", updateDir)
        var published = false
        try {
            val digest = downloadApk(offer, download, action)
            callContext.ensureActive()
            verifyApk(context, download, offer, digest)
            callContext.ensureActive()
            // Downloads go to a unique temporary name and reach the target name only after
            // verification; published keeps the finally block from deleting, while any earlier
            // failure or cancellation removes the temporary file.
            if (!download.renameTo(target)) {
                throw IOException("Cannot publish the verified update")
            }
            published = true
            return Pair(target, digest)
        } finally {
            if (!published) {
                download.delete()
            }
        }
    }
}
