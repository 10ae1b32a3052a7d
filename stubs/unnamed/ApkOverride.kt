// Stand-in for Android's APK archive parsing (PackageManager.getPackageArchiveInfo with signing
// certificates, and the installed app's own APK), which Robolectric's host cannot do: the binary
// AndroidManifest.xml and the v1 (JAR) signature are read straight from the APK files.
package unnamed

import io.milksu.manager.AppRuntime
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.cert.X509Certificate
import java.util.jar.JarFile
import java.util.zip.ZipFile

/**
 * UpdateManager.verifyApk's archive reader: the installed Manager is described by its own APK
 * (the sourceDir PackageManager gives for it) and a candidate APK by its archive.
 */
object ApkOverride {
    /** On when the installed Manager's APK can be read. */
    fun isEnabled(): Boolean = installedApkPath()?.let { File(it).isFile } == true

    fun installedApkFile(): File = File(installedApkPath() ?: error("The installed APK is unknown"))

    private fun installedApkPath(): String? {
        val context = AppRuntime.get()
        return context.packageManager.getApplicationInfo(context.packageName, 0).sourceDir
    }

    /**
     * Failures throw here, such as a missing manifest, no package name or unsigned entries, where
     * PackageManager.getPackageArchiveInfo returns null for an archive it cannot parse.
     */
    fun read(file: File): ApkManifest {
        val bytes = ZipFile(file).use { zip ->
            val entry = zip.getEntry("AndroidManifest.xml") ?: error("The APK has no manifest")
            zip.getInputStream(entry).use { it.readBytes() }
        }
        val manifest = BinaryManifestParser(bytes).parse()
        val signers = ApkCertificates.signingCertificates(file).map { ApkCertificates.fingerprint(it) }.toSet()
        return manifest.copy(signerDigests = signers)
    }

    fun toMetadata(manifest: ApkManifest): PackageMetadata = PackageMetadata(
        manifest.packageName,
        manifest.versionCode,
        manifest.versionName,
        manifest.signerDigests,
        manifest.debuggable,
        manifest.testOnly,
        manifest.split
    )
}

/** What the binary AndroidManifest.xml of an APK says, plus its signer digests. */
data class ApkManifest(
    val packageName: String,
    val versionCode: Long,
    val versionName: String?,
    val debuggable: Boolean,
    val testOnly: Boolean,
    val split: Boolean,
    val signerDigests: Set<String> = emptySet()
)

/** Reads the manifest and application attributes out of Android's binary XML. */
private class BinaryManifestParser(bytes: ByteArray) {
    private val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    private var strings: List<String> = emptyList()
    private var resourceIds: IntArray = IntArray(0)

    fun parse(): ApkManifest {
        require(buffer.getShort(0).toInt() == 0x0003) { "The manifest is not binary XML" }
        var packageName: String? = null
        var versionCode = 0L
        var versionName: String? = null
        var debuggable = false
        var testOnly = false
        var split = false
        var offset = buffer.getShort(2).toInt() and 0xffff
        while (offset + 8 <= buffer.limit()) {
            val type = buffer.getShort(offset).toInt() and 0xffff
            val headerSize = buffer.getShort(offset + 2).toInt() and 0xffff
            val size = buffer.getInt(offset + 4)
            if (size <= 0) break
            when (type) {
                0x0001 -> strings = readStringPool(offset)
                0x0180 -> resourceIds = IntArray((size - headerSize) / 4) { buffer.getInt(offset + headerSize + it * 4) }
                0x0102 -> {
                    val element = strings.getOrNull(buffer.getInt(offset + 20))
                    val attrStart = offset + headerSize + (buffer.getShort(offset + 24).toInt() and 0xffff)
                    val attrSize = buffer.getShort(offset + 26).toInt() and 0xffff
                    val count = buffer.getShort(offset + 28).toInt() and 0xffff
                    for (i in 0 until count) {
                        val at = attrStart + i * attrSize
                        val nameIndex = buffer.getInt(at + 4)
                        val name = attributeName(nameIndex)
                        val raw = buffer.getInt(at + 8)
                        val dataType = buffer.get(at + 15).toInt() and 0xff
                        val data = buffer.getInt(at + 16)
                        val text = if (raw >= 0) strings.getOrNull(raw) else if (dataType == 0x03) strings.getOrNull(data) else null
                        // versionCodeMajor is not read, so the version code keeps only the low 32
                        // bits, which Android's long version code combines with that attribute.
                        when (element to name) {
                            "manifest" to "package" -> packageName = text
                            "manifest" to "versionCode" -> versionCode = data.toLong() and 0xffffffffL
                            "manifest" to "versionName" -> versionName = text ?: data.toString()
                            "manifest" to "split" -> split = true
                            "application" to "debuggable" -> debuggable = data != 0
                            "application" to "testOnly" -> testOnly = data != 0
                        }
                    }
                }
            }
            offset += if (type == 0x0003) headerSize else size
        }
        return ApkManifest(packageName ?: error("The manifest names no package"), versionCode, versionName, debuggable, testOnly, split)
    }

    private fun attributeName(index: Int): String? {
        // Android attributes are known by resource id even where the pool name was stripped.
        when (resourceIds.getOrNull(index)) {
            0x0101021b -> return "versionCode"
            0x0101021c -> return "versionName"
            0x0101000f -> return "debuggable"
            0x01010272 -> return "testOnly"
        }
        return strings.getOrNull(index)
    }

    private fun readStringPool(start: Int): List<String> {
        val count = buffer.getInt(start + 8)
        val utf8 = buffer.getInt(start + 16) and 0x100 != 0
        val stringsStart = start + buffer.getInt(start + 20)
        return List(count) { i ->
            var at = stringsStart + buffer.getInt(start + 28 + i * 4)
            if (utf8) {
                at += if (buffer.get(at).toInt() and 0x80 != 0) 2 else 1
                var length = buffer.get(at).toInt() and 0xff
                if (length and 0x80 != 0) {
                    length = (length and 0x7f shl 8) or (buffer.get(at + 1).toInt() and 0xff)
                    at += 2
                } else {
                    at += 1
                }
                String(ByteArray(length) { buffer.get(at + it) }, Charsets.UTF_8)
            } else {
                var length = buffer.getShort(at).toInt() and 0xffff
                if (length and 0x8000 != 0) {
                    length = (length and 0x7fff shl 16) or (buffer.getShort(at + 2).toInt() and 0xffff)
                    at += 4
                } else {
                    at += 2
                }
                String(CharArray(length) { buffer.getChar(at + it * 2) })
            }
        }
    }
}

/** The signing certificates of an APK, taken from its v1 (JAR) signature. */
object ApkCertificates {
    /**
     * Only the v1 JAR signature is read, so an APK signed only with scheme v2 or later is refused
     * as unsigned here, whereas Android reads its APK signing block.
     */
    fun signingCertificates(file: File): List<X509Certificate> = JarFile(file, true).use { jar ->
        val buffer = ByteArray(8192)
        val entries = jar.entries().toList().filter { !it.isDirectory && !it.name.startsWith("META-INF/") }
        require(entries.isNotEmpty()) { "The APK has no signed entries" }
        // Every entry must be read to the end before its signers are known, and all must agree.
        val signers = entries.map { entry ->
            jar.getInputStream(entry).use { input -> while (input.read(buffer) != -1) Unit }
            entry.certificates?.filterIsInstance<X509Certificate>()?.toSet()
                ?: throw SecurityException("The APK entry ${entry.name} is not signed")
        }
        require(signers.all { it == signers.first() }) { "The APK entries have different signers" }
        signers.first().toList()
    }

    fun signingCertificate(file: File): X509Certificate = signingCertificates(file).single()

    fun fingerprint(certificate: X509Certificate): String =
        MessageDigest.getInstance("SHA-256").digest(certificate.encoded).joinToString("") { "%02x".format(it) }
}
