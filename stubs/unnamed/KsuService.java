// Stand-in for the manager's root service (run by the root shell library as root): it lists the
// device's users and each user's installed packages. Here it reads them from the Context's
// UserManager and PackageManager (what Robolectric's shadows hold).
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class KsuService {
    public final Context context;

    public KsuService(Context context) {
        this.context = context;
    }

    /** What a client binding to the service gets. */
    public IBinder onBind() {
        return new KsuInterfaceStub(this);
    }

    public static int[] collectUserIds(KsuService service) {
        UserManager users = service.context.getSystemService(UserManager.class);
        List<UserHandle> profiles = users != null ? users.getUserProfiles() : null;
        if (profiles == null || profiles.isEmpty()) {
            return new int[]{Process.myUserHandle().getIdentifier()};
        }
        int[] ids = new int[profiles.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = profiles.get(i).getIdentifier();
        }
        return ids;
    }

    /** The packages installed for the user (the calling user's, or another's through the hidden AsUser call). */
    @SuppressWarnings("unchecked")
    public static ArrayList collectPackages(KsuService service, int userId) {
        PackageManager packages = service.context.getPackageManager();
        if (userId == Process.myUserHandle().getIdentifier()) {
            return new ArrayList<>(packages.getInstalledPackages(0));
        }
        try {
            Method asUser = PackageManager.class.getMethod("getInstalledPackagesAsUser", int.class, int.class);
            return new ArrayList<>((List<PackageInfo>) asUser.invoke(packages, 0, userId));
        } catch (ReflectiveOperationException | RuntimeException e) {
            return new ArrayList<>();
        }
    }
}
