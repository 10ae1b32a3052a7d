// Stand-in for the Manager's JNI bridge (the native library "kernelsu" that talks to the kernel):
// the library cannot load on this machine, so the superuser count is answered from what the
// Android host (Robolectric's PackageManager and UserManager) knows about installed apps.
package io.milksu.manager

import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import android.os.UserManager
import unnamed.NativeGuard

object NativeBridge {
    /** The permission an app declares to ask for root; the stand-in grants it to every such app. */
    const val SUPERUSER_PERMISSION = "android.permission.ACCESS_SUPERUSER"

    init {
        NativeGuard.load()
    }

    /**
     * How many apps, over all users of the device, hold superuser: every installed package that
     * requests the superuser permission counts once per user that has it installed.
     */
    fun getSuperuserCount(): Int {
        val context: Context = AppRuntime.get()
        val users = (context.getSystemService(Context.USER_SERVICE) as? UserManager)?.userProfiles
            ?: listOf(Process.myUserHandle())
        val packages = context.packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
        val perUser = packages.count { info ->
            info.requestedPermissions?.contains(SUPERUSER_PERMISSION) == true
        }
        return perUser * users.size
    }
}
