/*
 * Exercises bundled library code: a regex wrapper and a digest check, a byte-array JSON
 * serializer, an ASN.1 writer, a Deflate64 stored-block reader, a colour scheme config, a
 * classpath scanner for directories and zip archives, and small helpers. Each test builds its
 * input in memory or in the temporary folder, runs one component and checks its output or the
 * exception it raises.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.net.URL
import java.net.URLClassLoader
import java.util.Collections
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okio.Buffer
import okio.Path.Companion.toPath
import org.commonmark.parser.Parser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** The bundled library copies, each called as its library's callers call it. */
class LibraryCopiesTest {
    @get:Rule val tmp = TemporaryFolder()

    /**
     * Returns what block threw; if nothing is thrown the !! fails the test.
     */
    private fun thrown(block: () -> Unit) = runCatching(block).exceptionOrNull()!!

    @Test
    fun regexMatchesReplacesSplitsAndChecksDigests() {
        val r = Regex("(\\d+)", 1)
        // The lambda runs once per match, on 1 and 22; unmatched text is kept.
        assertEquals("a<1>b<22>", r.replaceWith("a1b22") { "<" + (it as MatchOutcome).matcher.group(1) + ">" })
        assertEquals("xyz", r.replaceWith("xyz") { "!" })
        // x* matches empty at both ends of a, so each empty match gets a dash.
        assertEquals("-a-", Regex("x*", 1).replaceWith("a") { "-" })
        // The trailing empty field after the last comma is kept.
        assertEquals(listOf("a", "b", ""), Regex(",", 1).split("a,b,"))
        assertEquals(3, r.matchAt(2, "ab12").range().last)
        // The match must start at the given index, and index 0 is a letter.
        assertNull(r.matchAt(0, "ab12"))
        // matchWhole needs the whole input to match, so the trailing a gives null.
        assertNull(r.matchWhole("12a"))
        assertEquals("1234", Regex().matchWhole("BYTES 0-0/1234")!!.matcher.group(1))
        // ApkVerifier's SHA-256 check: 64 hex digits, compared ignoring case; null skips it
        val digest = "ab".repeat(32)
        ApkVerifier.checkDigest(digest, digest.uppercase())
        ApkVerifier.checkDigest(digest, null)
        assertEquals("The update APK SHA-256 does not match", thrown { ApkVerifier.checkDigest(digest, "cd".repeat(32)) }.message)
        // A 63-digit value is rejected with IOException even though both sides are equal.
        assertTrue(thrown { ApkVerifier.checkDigest(digest.dropLast(1), digest.dropLast(1)) } is IOException)
    }

    @Test
    fun ubyteArrayCodecRoundTripsThroughJson() {
        @Suppress("UNCHECKED_CAST") val codec = ByteArrayCodec.INSTANCE as KSerializer<Any>
        // Signed bytes encode as unsigned values, so -1 becomes 255, and decoding turns 128 back
        // into -128.
        assertEquals("[1,255,0]", Json.encodeToString(codec, UnsignedBytes(byteArrayOf(1, -1, 0))))
        assertEquals(UnsignedBytes(byteArrayOf(7, -128)), Json.decodeFromString(codec, "[7,128]"))
        assertEquals(UnsignedBytes(ByteArray(0)), Json.decodeFromString(codec, "[]"))
    }

    @Test
    fun graphicStringEncodesThroughTheAsn1Writer() {
        val out = ByteArrayOutputStream()
        val value = OctetStringValue("hi".toByteArray())
        ProtoOutput(out).writeIndefinite(true, 0x30, arrayOf<Submessage>(value))
        assertEquals("3080190268690000", out.toByteArray().joinToString("") { "%02x".format(it) })
        assertTrue(value.string == "hi" && value == OctetStringValue("hi".toByteArray()))
        // long form lengths and high tag numbers
        out.reset()
        val long = OctetStringValue(ByteArray(300))
        // With false the output starts at the length, so the first three bytes are the long-form
        // length of 300.
        long.encode(ProtoOutput(out), false)
        ProtoOutput(out).writeTag(0xA0, 200)
        val bytes = out.toByteArray()
        assertEquals(long.encodedLength(false) + 3, bytes.size)
        // 0x82 says two length bytes follow, and 0x01 0x2C is 256 + 44 = 300.
        assertEquals(listOf(0x82, 0x01, 0x2C), bytes.take(3).map { it.toInt() and 0xff })
        // Tag 200 exceeds five bits, so the first byte is 0xA0 with all low bits set (0xBF), then
        // 200 in base-128 digits: 1 with the continuation bit (0x81) and 72 (0x48).
        assertEquals(listOf(0xBF, 0x81, 0x48), bytes.takeLast(3).map { it.toInt() and 0xff })
        // Length of length: 0 takes 1 byte, 200 takes 2 (over 127), 300 takes 3 (over 255); tag
        // length: 30 fits in 1, 31 takes 2, 200 takes 3.
        assertEquals(listOf(1, 2, 3, 1, 2, 3), listOf(0, 200, 300).map { ProtoOutput.lengthOfLength(it) } + listOf(30, 31, 200).map { ProtoOutput.tagLength(it) })
        assertTrue(thrown { OctetStringValue(null) } is NullPointerException)
    }

    @Test
    fun deflate64StoredBlockCopiesIntoTheWindow() {
        val decoder = Deflate64Decoder(ByteArrayInputStream("ABCDEFG".toByteArray()))
        val block = StoredBlockState(decoder, 5)
        assertEquals(2 to 5, block.state() to block.available())
        val buf = ByteArray(8)
        assertEquals(3, block.read(buf, 1, 3))
        // Asking for 8 returns only the 2 bytes left in the block.
        assertEquals(2, block.read(buf, 4, 8))
        assertEquals("ABCDE", String(buf, 1, 5))
        // Every byte read is also copied into the history window, and head advances past it.
        assertEquals("ABCDE", String(decoder.history.window, 0, 5))
        assertEquals(5, decoder.history.head)
        assertTrue(!block.hasData() && block.state() == 1)
        assertEquals(0, block.read(buf, 0, 4))
        // The stream was read only up to the block length, so the next 8 bits are the sixth byte.
        assertEquals("F", String(byteArrayOf(Deflate64Decoder.readBits(decoder.reader, 8).toByte())))
        // Input shorter than the block length ends in EOFException.
        assertTrue(thrown { StoredBlockState(Deflate64Decoder(ByteArrayInputStream(ByteArray(2))), 4).read(ByteArray(4), 0, 4) } is EOFException)
    }

    @Test
    fun colourSchemeConfigPinsSpecPerVariant() {
        val p = PaletteFactory.create(1.0, 2.0)
        fun config(v: SchemeVariant, error: ColorPalette?) =
            SessionConfig(SourceColor(0xFF336699.toInt()), v, true, 0.5, DeviceType.DEFAULT, SpecRevision.SPEC_2025, p, p, p, p, p, error)
        val mono = config(SchemeVariant.MONOCHROME, null)
        // Monochrome is pinned to the 2021 spec although 2025 was requested.
        assertEquals(SpecRevision.SPEC_2021, mono.spec)
        assertEquals(ColorPalette(25.0, 84.0), mono.colorF)
        assertEquals(0xFF336699.toInt(), mono.size)
        val tonal = config(SchemeVariant.TONAL_SPOT, p)
        assertEquals(SpecRevision.SPEC_2025, tonal.spec)
        // Tonal spot keeps the requested spec and palette, gets its own cache, and DEFAULT device
        // type becomes PHONE.
        assertTrue(tonal.colorF === p && tonal.cache !== mono.cache && tonal.policy == DeviceType.PHONE)
    }

    private fun scan(loader: ClassLoader) = TaskDispatcher(ClasspathScanner(loader, FileAccess()), 27).invoke() as List<*>

    @Test
    fun classpathScanIndexesDirectoriesAndJars() {
        val dir = tmp.newFolder("classes")
        val jar = tmp.newFile("lib.jar")
        ZipOutputStream(jar.outputStream()).use { zip ->
            for ((name, text) in listOf("META-INF/MANIFEST.MF" to "Manifest-Version: 1.0\n", "a/B.class" to "x", "res/x.txt" to "hello")) {
                zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()); zip.closeEntry()
            }
        }
        // A null parent loader limits the roots to the directory and the jar.
        val roots = scan(URLClassLoader(arrayOf(dir.toURI().toURL(), jar.toURI().toURL()), null))
        assertEquals(2, roots.size)
        assertEquals(PathsUtil.toPath(dir), (roots[0] as ClasspathEntry).second)
        val zipFs: okio.FileSystem = ((roots[1] as ClasspathEntry).first as ZipIndex).fileSystem
        assertEquals(listOf("/res/x.txt".toPath()), zipFs.list("/res".toPath()))
        assertEquals("hello", zipFs.read("/res/x.txt".toPath()) { readUtf8() })
        // Class file entries are not exposed through the zip file system.
        assertFalse(zipFs.exists("/a/B.class".toPath()))
    }

    @Test
    fun classpathScanRejectsArchivesWithoutASingleDiskDirectory() {
        fun reject(bytes: ByteArray): String? {
            val f = File(tmp.root, "bad${bytes.size}.jar").apply { writeBytes(bytes) }
            // Any non-empty resource name resolves inside the given file, so the scanner opens it
            // as an archive.
            val loader = object : ClassLoader(null) {
                override fun getResources(name: String) = Collections.enumeration(
                    if (name.isEmpty()) emptyList() else listOf(URL("jar:" + f.toURI() + "!/META-INF/MANIFEST.MF")))
            }
            return (thrown { scan(loader) } as IOException).message
        }
        // 10 bytes is shorter than the 22-byte end-of-central-directory record.
        assertEquals("not a zip: size=10", reject(ByteArray(10)))
        assertEquals("not a zip: end of central directory signature not found", reject(ByteArray(100)))
        // The record begins with the end-of-central-directory signature, and the next byte sets
        // the disk number to 1.
        val spanned = ByteArray(22).also { byteArrayOf(0x50, 0x4b, 5, 6, 1).copyInto(it) }
        assertEquals("unsupported zip: spanned", reject(spanned))
    }

    @Test
    fun smallCopiesDoTheirLibraryJob() {
        val source = Buffer().writeUtf8("hello")
        // The null sink consumes 3 bytes from the source, leaving lo.
        NullSink().write(source, 3)
        assertEquals("lo", source.readUtf8())
        var runs = 0
        val lazy = SynchronizedLazy { if (++runs == 1) throw IllegalStateException() else "v$runs" }
        assertTrue(thrown { lazy.value } is IllegalStateException)
        assertEquals("Lazy value not initialized yet.", lazy.toString())
        // The failed first run cached nothing, so the initializer runs again; the cached v2 is
        // then returned without a third run.
        assertEquals("v2", lazy.value)
        assertEquals("v2", lazy.value)
        assertTrue(lazy.isInitialized() && lazy.initializer == null)
        val alt = TextAccumulator()
        Parser.builder().build().parse("A *b*  \n`c`\nd").accept(alt)
        // Emphasis and code marks are dropped; the hard and soft breaks both become newlines.
        assertEquals("A b\nc\nd", alt.buffer.toString())
        assertTrue(SerializableIntCombiner().combine(3, 5) in 3..4)
        // Equal bounds give an empty range and are rejected.
        assertTrue(thrown { SerializableIntCombiner().combine(5, 5) } is IllegalArgumentException)
    }
}
