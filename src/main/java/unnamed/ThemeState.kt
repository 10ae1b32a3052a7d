package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's runner of the root-side backend: every request runs `<ksud> <args…>` in the root shell
 * and gives back its stdout, stderr and exit code (a non-zero exit is not an exception; the reply
 * parser interprets it). It throws KpmError root_unavailable when the shell has no root.
 */
class ThemeState(private val ksud: String = ksudPath()) {

    suspend fun request(args: List<String>): SusfsResult = execute(args)

    suspend fun execute(args: List<String>): SusfsResult = withContext(Dispatchers.IO) {
        val shell = RuleMatcher.rootShell(true)
        if (!shell.isRoot) {
            throw KpmError("root_unavailable", "Root access is required", null, "")
        }
        val out = mutableListOf<String>()
        val err = mutableListOf<String>()
        val job = ShellJob(shell)
        job.add(commandLine(listOf(ksud) + args))
        job.outputs = out
        job.errors = err
        val result = job.exec()
        SusfsResult(out.joinToString("\n"), err.joinToString("\n"), result.code)
    }

    /** Whether the root shell has root. */
    fun hasRoot(): Boolean = RuleMatcher.rootShell(false).isRoot

    /** A boot image can be patched when the backend knows the kernel's KMI. */
    suspend fun canPatchBoot(): Boolean = withContext(Dispatchers.IO) {
        val (code, out) = runShell(commandLine(listOf(ksud, "boot-info", "current-kmi")))
        code == 0 && out.any { it.isNotBlank() }
    }

    /** The system booted in safe mode (ro.sys.safemode is 1). */
    suspend fun isSafeMode(): Boolean = withContext(Dispatchers.IO) {
        val (code, out) = runShell("getprop ro.sys.safemode")
        code == 0 && out.firstOrNull()?.trim() == "1"
    }

    private fun runShell(command: String): Pair<Int, List<String>> {
        val out = mutableListOf<String>()
        val job = ShellJob(RuleMatcher.rootShell(true))
        job.add(command)
        job.outputs = out
        job.errors = null
        return job.exec().code to out
    }

    companion object {
        /** The ksud binary the manager ships in its native library folder, else the one in /data/adb. */
        @JvmStatic
        fun ksudPath(): String {
            val dir = runCatching { appContext().applicationInfo.nativeLibraryDir }.getOrNull()
            return if (dir != null && java.io.File(dir, "libksud.so").exists()) "$dir/libksud.so" else "/data/adb/ksud"
        }

        /** The arguments quoted for the shell: each one single-quoted unless it is plain. */
        @JvmStatic
        fun commandLine(args: List<String>): String = args.joinToString(" ") { arg ->
            if (arg.isNotEmpty() && arg.all { it.isLetterOrDigit() || it in "-_./=:,+@" }) arg
            else "'" + arg.replace("'", "'\\''") + "'"
        }
    }
}
