/*
 * Runs the view models and the root service against device state kept in a temporary folder. setUp
 * points DeviceBackend at that folder, removes the active network and installs one package that
 * requests the superuser permission; tearDown clears the folder setting again. put writes the
 * state files each test needs. until idles the main looper in short sleeps until background work
 * reaches a given condition, and fails the test if it never does.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.os.Parcel;
import android.system.Os;
import android.system.StructUtsname;
import io.milksu.manager.AppRuntime;
import io.milksu.manager.NativeBridge;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import org.junit.Before;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Boot info, module actions and the root service's lists on a device state of each test. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    /**
     * Gives each test an empty directory, so state files written by one test never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File dev;

    /** The kernel's uname, which the host does not give. */
    @Implements(Os.class)
    public static class Uname {
        /**
         * Used only by tests that list this class in their Config shadows; it returns a fixed
         * kernel uname where the host would return its own.
         */
        @Implementation
        protected static StructUtsname uname() {
            return new StructUtsname("Linux", "localhost", "android12-5.10.198", "#1", "aarch64");
        }
    }

    /**
     * The state directory is set before any view model is built, and the one installed package is
     * why superuserCount is 1 in bootInfoReadsTheDevice.
     */
    @Before
    public void setUp() throws Exception {
        dev = folder.getRoot();
        DeviceBackend.setStateDir(dev);
        // Offline: the release check stays local.
        Shadows.shadowOf(AppRuntime.get().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        PackageInfo su = new PackageInfo();
        su.packageName = "com.example.su";
        su.applicationInfo = new ApplicationInfo();
        su.applicationInfo.packageName = su.packageName;
        su.requestedPermissions = new String[]{NativeBridge.SUPERUSER_PERMISSION};
        Shadows.shadowOf(AppRuntime.get().getPackageManager()).installPackage(su);
    }

    @After
    public void tearDown() {
        // Clears the setting so later tests do not read a folder that has been deleted.
        DeviceBackend.setStateDir(null);
    }

    /**
     * Parent directories are created so nested names such as "modules/demo/module.prop" can be
     * written; ISO-8859-1 turns each character into one byte.
     */
    private void put(String name, String text) throws Exception {
        File file = new File(dev, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.ISO_8859_1));
    }

    /**
     * Waits at most 5000 rounds of a looper idle plus a 2 ms sleep, at least about 10 seconds; the
     * final assertion fails the test instead of letting it hang.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 5000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(2);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The job must complete before uiState is read, or the state returned would not yet hold the
     * loaded values.
     */
    private static UpdateUiState loadBootInfo() throws InterruptedException {
        UpdateStatusViewModel model = new UpdateStatusViewModel();
        Job job = model.load();
        until(job::isCompleted);
        return model.uiState.getValue();
    }

    @Test
    public void bootInfoReadsTheDevice() throws Exception {
        // The comma list with a space, "android14-6.1, android15-6.6", must become two entries,
        // and "bin=magisk" must set hasMagisk.
        put("device.properties", "kmi=android14-6.1\npartitions=boot,init_boot\ndefault_partition=init_boot\n"
                + "supported_kmis=android14-6.1, android15-6.6\nab=false\nbin=magisk\n");
        UpdateUiState state = loadBootInfo();
        assertEquals(Arrays.asList("boot", "init_boot"), state.availablePartitions);
        assertEquals("android14-6.1", state.currentKmi);
        assertEquals("init_boot", state.defaultPartition);
        assertEquals(Arrays.asList("android14-6.1", "android15-6.6"), state.supportedKmis);
        assertFalse(state.isAbDevice);
        assertEquals(1, state.superuserCount);
        assertTrue(state.hasMagisk);
    }

    @Test
    @Config(shadows = Uname.class)
    public void bootInfoWithoutRootGuessesThePartition() throws Exception {
        // With root=false, the default_partition in the file is not used: the result is "boot"
        // with an empty KMI, under the shadowed uname.
        put("device.properties", "root=false\ndefault_partition=init_boot\n");
        UpdateUiState state = loadBootInfo();
        assertEquals("boot", state.defaultPartition);
        assertEquals("", state.currentKmi);
    }

    @Test
    public void noticesShowTheirMessages() throws Exception {
        // Each kind byte selects a notice whose toast text is listed at the same index.
        int[] kinds = {12, 13, 14};
        String[] texts = {"Could not read boot information", "Root access is required", "Another root manager is installed"};
        for (int i = 0; i < kinds.length; i++) {
            BootInfoWorker notice = new BootInfoWorker(2, null, (byte) kinds[i]);
            // runBlocking lets the suspending invoke finish before the latest toast is read.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, notice::invoke);
            assertEquals(texts[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void moduleActionsChangeTheModuleAndPostTheirMessage() throws Exception {
        put("modules/demo/module.prop", "id=demo\nname=Demo\nversion=1.0\n");
        ModuleViewModel model = new ModuleViewModel();
        List<String> messages = new ArrayList<>();
        // The unconfined dispatcher starts the collector before reload, so no event posted by an
        // action is missed.
        Job collector = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, c) -> model.getEvents().collect((event, c2) -> messages.add(event.getMessage()) ? Unit.INSTANCE : null, c));
        model.reload(true, false);
        until(() -> !model.getState().getValue().getModules().isEmpty());
        String[] expected = {"Module state changed", "Demo will be removed after reboot", "Demo restored"};
        // Actions 0, 1 and 2 run in order; each wait needs both a new message and a changed
        // module, so the next action starts from the updated module.
        for (int action = 0; action < 3; action++) {
            ModuleInfo before = model.getState().getValue().getModules().get(0);
            model.runAction(before, (byte) action);
            // A copy that can be used in the lambda, since the loop variable changes.
            int count = action + 1;
            until(() -> messages.size() == count && !model.getState().getValue().getModules().get(0).equals(before));
            assertEquals(expected[action], messages.get(action));
        }
        ModuleInfo demo = model.getState().getValue().getModules().get(0);
        // After the last action the module is neither enabled nor marked for removal.
        assertFalse(demo.enabled || demo.removeRequested);
        // Stops the collector, which GlobalScope would otherwise keep running after the test.
        collector.cancel(null);
    }

    @Test
    public void rootServiceListsUsersAndPackages() throws Exception {
        // The binder is called through raw transactions: each call writes the interface token
        // first, and each reply starts with the exception header that readException consumes.
        IBinder binder = new KsuService(AppRuntime.get()).onBind();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(KsuInterface.DESCRIPTOR);
        // Transaction 2 returns the user ids as an int array, here only user 0.
        assertTrue(binder.transact(2, data, reply, 0));
        reply.readException();
        assertArrayEquals(new int[]{0}, reply.createIntArray());
        // New parcels are used because the first pair has already been written and read.
        data = Parcel.obtain();
        reply = Parcel.obtain();
        data.writeInterfaceToken(KsuInterface.DESCRIPTOR);
        data.writeInt(0);
        assertTrue(binder.transact(1, data, reply, 0));
        reply.readException();
        // The int read before the list must be 1, and the list must contain the package installed
        // in setUp.
        assertEquals(1, reply.readInt());
        List<?> packages = ParceledListSlice.CREATOR.createFromParcel(reply).getList();
        assertTrue(packages.stream().anyMatch(p -> ((PackageInfo) p).packageName.equals("com.example.su")));
    }
}
