package unnamed

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.widget.Toast
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Installs a Manager update offer; UpdateManager.runUpdate runs it under its lock and time limit. */
interface UpdateInstaller {
    suspend fun install(context: Context, offer: UpdateOffer): UpdateOutcome
}

/** How an install attempt ended. */
sealed class UpdateOutcome {
    /** The verified APK was handed to the system installer in session sessionId. */
    class Committed(val sessionId: Int, val file: File, val sha256: String) : UpdateOutcome()

    /** The system installer refused the verified APK. */
    class Failed(val message: String) : UpdateOutcome()
}

/**
 * Gets a verified copy of the offer through UpdateManager.obtainVerifiedUpdate, then writes it into
 * a PackageInstaller session and commits it. The result of the install arrives later as a
 * broadcast of ACTION_INSTALL_STATUS to this package.
 */
class SessionUpdateInstaller(private val progress: (Float) -> Unit) : UpdateInstaller {

    override suspend fun install(context: Context, offer: UpdateOffer): UpdateOutcome {
        val (file, digest) = UpdateManager.obtainVerifiedUpdate(context, offer, progress)
        return withContext(Dispatchers.IO) {
            val installer = context.packageManager.packageInstaller
            val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
            params.setAppPackageName(context.packageName)
            params.setSize(file.length())
            try {
                val sessionId = installer.createSession(params)
                installer.openSession(sessionId).use { session ->
                    file.inputStream().use { input ->
                        session.openWrite("base.apk", 0, file.length()).use { output ->
                            input.copyTo(output)
                            session.fsync(output)
                        }
                    }
                    val intent = Intent(ACTION_INSTALL_STATUS).setPackage(context.packageName)
                    val pending = PendingIntent.getBroadcast(
                        context,
                        sessionId,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                    session.commit(pending.intentSender)
                }
                UpdateOutcome.Committed(sessionId, file, digest)
            } catch (e: IOException) {
                UpdateOutcome.Failed(e.message ?: e.toString())
            } catch (e: SecurityException) {
                UpdateOutcome.Failed(e.message ?: e.toString())
            }
        }
    }

    companion object {
        const val ACTION_INSTALL_STATUS = "io.milksu.manager.UPDATE_INSTALL_STATUS"
    }
}

/**
 * Receives the installer's answer to a committed session (ACTION_INSTALL_STATUS): asks the user to
 * confirm when the installer needs it, and shows a failure as a toast.
 */
class InstallStatusReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
            PackageInstaller.STATUS_SUCCESS -> Unit
            PackageInstaller.STATUS_PENDING_USER_ACTION ->
                @Suppress("DEPRECATION") intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
                    ?.let { context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            else -> Toast.makeText(
                context,
                "The update could not be installed: " + intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
