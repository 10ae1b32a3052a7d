package unnamed

import android.content.Intent
import android.net.Uri
import io.milksu.manager.AppRuntime
import java.io.File

internal class KpmImportCoroutine(
    private val runtime: AppRuntime,
    private val uri: Uri,
    private val loader: KpmBridge
) {
    suspend operator fun invoke(): CheckResult {
        val resolver = runtime.contentResolver
        var temp: File? = null
        // Only a grant taken here is released again afterwards.
        var grant = false
        try {
            if (uri.scheme != "content") {
                throw KpmError("invalid_uri", "Select a document", null, "")
            }
            // An existing persisted read grant leaves grant false, so that grant survives. A
            // failed take, for example one that throws SecurityException, is swallowed by
            // runCatching and also leaves grant false.
            grant = if (resolver.persistedUriPermissions.any {
                    it.uri == uri && it.isReadPermission
                }) {
                false
            } else {
                runCatching {
                    resolver.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }.isSuccess
            }
            // name is null when the query returns no cursor or an empty one, and the extension
            // check is then skipped.
            val name = resolver.query(
                uri,
                arrayOf(android.provider.OpenableColumns.DISPLAY_NAME),
                null,
                null,
                null
            )?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
            // The check ignores case, so "mod.KPM" is accepted.
            if (name != null && !name.endsWith(".kpm", true)) {
                throw KpmError("invalid_file", "Select a .kpm file", null, "")
            }
            // temp is assigned before the copy, so a throw partway through still deletes the
            // partial file in the finally block.
            temp = File.createTempFile("milksu-kpm-", ".kpm", runtime.cacheDir)
            // A null stream from openInputStream falls through to the read_failed error.
            resolver.openInputStream(uri)?.use { input ->
                temp.outputStream().use { output ->
                    val buf = ByteArray(65_536)
                    // The limit is 32 MiB, which is 33,554,432 bytes. total is checked before each
                    // write, so a file of exactly 33,554,432 bytes passes, and one byte more
                    // throws before that last chunk is written.
                    val limit = 32L * 1024 * 1024
                    var total = 0L
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        total += n
                        if (total > limit) {
                            throw KpmError("file_too_large", "KPM exceeds the import size limit", null, "")
                        }
                        output.write(buf, 0, n)
                    }
                    if (total == 0L) {
                        throw KpmError("empty_file", "The selected file is empty", null, "")
                    }
                }
            } ?: throw KpmError("read_failed", "Cannot open the selected document", null, "")
            // The temporary file still exists while findNewKpm runs and is deleted only after it
            // returns or throws.
            return loader.findNewKpm(temp.absolutePath)
        } finally {
            temp?.delete()
            if (grant) {
                runCatching {
                    resolver.releasePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
            }
        }
    }
}
