package unnamed

import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** The update offer as UpdateManager names it: one GitHub release asset (see ReleaseInfo). */
typealias UpdateOffer = ReleaseInfo

/** What an APK declares about itself, as UpdateManager names it (see ApkInfo). */
typealias PackageMetadata = ApkInfo

/** The offer is checked the same way as a freshly parsed release: see UpdateChecker.isNewerRelease. */
fun isNewerUpdate(offer: UpdateOffer, installedVersionCode: Long): Boolean =
    UpdateChecker.isNewerRelease(offer, installedVersionCode)

/** UpdateManager's view of ApkVerifier. */
object UpdateVerifier {
    fun verifyDigest(file: File, offer: UpdateOffer, expectedDigest: String?, ensureActive: () -> Unit): String =
        ApkVerifier.verifySavedApk(file, offer, expectedDigest, ensureActive)

    fun verifyMetadata(current: PackageMetadata, candidate: PackageMetadata, offer: UpdateOffer) {
        ApkVerifier.checkUpdateCompatibility(current, candidate, offer)
    }
}

/**
 * The hosts an update APK may come from: github.com and the hosts GitHub sends asset downloads on
 * to. Only https on the default port, without user info, is allowed.
 */
object SafeHosts {
    private val hosts = setOf(
        "github.com",
        "objects.githubusercontent.com",
        "release-assets.githubusercontent.com"
    )

    fun isAllowed(url: String): Boolean {
        val uri = try {
            URI(url)
        } catch (e: Exception) {
            return false
        }
        val host = uri.host?.lowercase(Locale.ROOT) ?: return false
        return uri.scheme == "https" && (uri.port == -1 || uri.port == 443) &&
            uri.rawUserInfo == null && host in hosts
    }
}

/** The app-wide HTTP client holder that UpdateManager reaches: the running application. */
object UpdateManagerClient {
    fun instance(): io.milksu.manager.AppRuntime = io.milksu.manager.AppRuntime.get()
}

/** One hop of an update download. */
sealed class UpdateDownloadResult

/** The APK was downloaded and verified; value is its SHA-256. */
class RedirectResult(val value: String) : UpdateDownloadResult()

/** The server sent the download on to url, which must be checked and requested next. */
class NextUrlResult(val url: String) : UpdateDownloadResult()

/**
 * Finishes one download hop: a redirect gives the absolute next URL, a 200 streams the body into
 * target through ApkVerifier, any other answer fails. Progress goes to the main thread.
 */
class UpdateDownloadCallback(
    private val continuation: CancellableContinuation<UpdateDownloadResult>,
    private val target: File,
    private val offer: UpdateOffer,
    private val action: (Float) -> Unit
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (continuation.isActive) {
            continuation.resumeWithException(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val result = try {
            response.use {
                when {
                    response.isRedirect -> {
                        val location = response.header("Location")
                            ?: throw IOException("The update redirect has no location")
                        // Resolved against the URL that was asked for, so a relative location stays
                        // on the host that sent it.
                        val next = call.request().url.resolve(location)
                            ?: throw IOException("The update redirect location is not valid")
                        NextUrlResult(next.toString())
                    }
                    response.code == 200 -> {
                        val body = response.body ?: throw IOException("The update response has no body")
                        val digest = ApkVerifier.downloadAndVerify(
                            body.byteStream(),
                            target,
                            offer,
                            {
                                if (!continuation.isActive || call.isCanceled()) {
                                    throw CancellationException("The update download was cancelled")
                                }
                            },
                            { total ->
                                val fraction = total.toFloat() / offer.size.toFloat()
                                UpdateManager.mainHandler.post { action.invoke(fraction) }
                            }
                        )
                        RedirectResult(digest)
                    }
                    else -> throw IOException("The update download failed with HTTP ${response.code}")
                }
            }
        } catch (e: Throwable) {
            if (continuation.isActive) {
                continuation.resumeWithException(e)
            }
            return
        }
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
