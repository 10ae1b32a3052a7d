/*
 * Drives the KPM and susfs jobs of the view model from KernelStatusViewModel.shared() against a
 * device state kept in a fresh temporary folder, which DeviceBackend is pointed at for each test.
 * A test writes property files with put, then starts a job through act, run or refresh. It waits
 * for the returned Job while pumping the main looper, then checks the KpmUiState the view model
 * publishes and, where relevant, the files the job rewrote. Documents to import come from the Docs
 * provider under the "docs" authority, with their bytes registered on Robolectric's content
 * resolver.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.content.SharedPreferences;
import io.milksu.manager.AppRuntime;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import org.junit.Before;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

/** The KPM and susfs jobs of the app-wide SystemIntegrationViewModel on a device state of each test. */
@RunWith(RobolectricTestRunner.class)
public class SystemIntegrationTest {
    /**
     * Integration properties for an engine that is configured, active and running the version it
     * has installed (0.12.0); the upgrade test writes the same keys at 0.11.0 instead.
     */
    private static final String ENGINE = "configured_enabled=true\nactive=true\ninstalled_version=0.12.0\nrunning_version=0.12.0\n";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File dev;
    private SystemIntegrationViewModel vm;
    /**
     * vm and kpm are fetched from app-wide holders, so state they keep in memory may outlive a
     * test; the generation checks below read their start value instead of assuming one.
     */
    private KpmManager kpm;

    /** Documents named by their URI's last segment. */
    public static class Docs extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(p);
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }
        /**
         * Type, insert, delete and update do nothing here; the tests only read documents through
         * this provider.
         */
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        dev = folder.getRoot();
        DeviceBackend.setStateDir(dev);
        vm = KernelStatusViewModel.shared();
        kpm = ThemeHolder.kpmBridge();
        ShadowContentResolver.registerProviderInternal("docs", new Docs());
    }

    /**
     * Clears the state dir so later code does not keep using this test's folder, which
     * TemporaryFolder removes after the test.
     */
    @After
    public void tearDown() {
        DeviceBackend.setStateDir(null);
    }

    /**
     * Writes text as ISO-8859-1 under the state dir, creating parent folders first so nested names
     * such as kpm/hello.properties work; an existing file is replaced.
     */
    private void put(String name, String text) throws Exception {
        File file = new File(dev, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.ISO_8859_1));
    }

    /**
     * isCompleted turns true for a cancelled or failed job as well, so this waits for any end of
     * the job, not only success.
     */
    private static void await(Job job) throws InterruptedException {
        until(job::isCompleted);
    }

    /**
     * Polls up to 20000 times, each pass running the main looper's queued tasks and sleeping 2 ms
     * (about 40 s of sleep at most) so background work can progress; done is checked once more at
     * the end, so a condition reached on the last pass still passes and one never reached fails
     * the test.
     */
    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 20000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(2);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * action takes a Kotlin Continuation, the Java shape of a suspend function; the view model
     * runs it as a KPM action and, once its job ends, the state it then holds is returned.
     */
    private KpmUiState act(Function1<Continuation<? super Object>, Object> action) throws InterruptedException {
        await(vm.runKpmAction(action));
        return vm.getKpmState().getValue();
    }

    /**
     * Passes args as one command line to kpm.runLocked, e.g. run("kpm", "remove", "hello").
     */
    private KpmUiState run(String... args) throws InterruptedException {
        return act(c -> kpm.runLocked(Arrays.asList(args), c));
    }

    /**
     * The first listed module; it throws if the list is empty, so callers use it only where one
     * module is expected.
     */
    private static KpmEntry entry(KpmUiState state) {
        return (KpmEntry) state.modules.get(0);
    }

    private KpmUiState importDoc(String name, byte[] bytes) throws InterruptedException {
        Uri uri = Uri.parse("content://docs/" + name);
        Shadows.shadowOf(AppRuntime.get().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes));
        return act(c -> new KpmImportCoroutine(AppRuntime.get(), uri, kpm).invoke(c));
    }

    /**
     * Begins with the ELF magic, then NUL-separated name=hello and version=1.0 fields; the import
     * tests expect it to give a module with id hello.
     */
    private static final byte[] KPM = "\u007fELF\0name=hello\0version=1.0\0".getBytes(StandardCharsets.ISO_8859_1);

    @Test
    public void importMarksTheNewModulePending() throws Exception {
        KpmUiState state = importDoc("hello.kpm", KPM);
        assertNull(state.error);
        assertEquals("hello", state.pendingImport.getId());
        assertTrue(state.pendingImportIsNew);
        assertEquals("hello", entry(state).getId());
    }

    @Test
    public void importChecksTheDocument() throws Exception {
        assertEquals("invalid_uri", act(c -> new KpmImportCoroutine(AppRuntime.get(), Uri.parse("file:///x.kpm"), kpm).invoke(c)).error.code);
        assertEquals("invalid_file", importDoc("notes.txt", KPM).error.code);
        assertEquals("empty_file", importDoc("empty.kpm", new byte[0]).error.code);
        assertEquals("file_too_large", importDoc("big.kpm", new byte[32 * 1024 * 1024 + 1]).error.code);
        assertTrue(importDoc("hello.kpm", KPM).pendingImportIsNew);
        // Importing the same module again is no error, but the pending import is no longer marked
        // new.
        KpmUiState again = importDoc("hello.kpm", KPM);
        assertNull(again.error);
        assertFalse(again.pendingImportIsNew);
        // No copies named milksu-kpm-* are left in the cache dir after all these imports, the
        // failed ones included.
        assertEquals(0, AppRuntime.get().getCacheDir().list((d, n) -> n.startsWith("milksu-kpm-")).length);
    }

    @Test
    public void loadAppliesArgumentsAndAutoload() throws Exception {
        put("integration.properties", ENGINE);
        put("kpm/hello.properties", "name=hello\n");
        // Loads hello with the argument string "debug"; afterwards the module is loaded, set to
        // autoload, and its properties file holds args=debug.
        KpmUiState state = act(c -> kpm.loadKpm("hello", "debug", false, c));
        assertNull(state.error);
        assertTrue(entry(state).getLoaded() && entry(state).getAutoload());
        assertTrue(new String(Files.readAllBytes(new File(dev, "kpm/hello.properties").toPath())).contains("args=debug"));
    }

    @Test
    public void autoloadTurnsOnAndOff() throws Exception {
        put("kpm/hello.properties", "name=hello\n");
        assertTrue(entry(run("kpm", "autoload", "hello", "enable")).getAutoload());
        assertFalse(entry(run("kpm", "autoload", "hello", "disable")).getAutoload());
    }

    @Test
    public void removeDropsTheModule() throws Exception {
        put("kpm/hello.properties", "name=hello\n");
        KpmUiState state = run("kpm", "remove", "hello");
        assertNull(state.error);
        assertTrue(state.modules.isEmpty());
    }

    @Test
    public void controlShowsItsOutput() throws Exception {
        put("kpm/hello.properties", "name=hello\nversion=1.0\nloaded=true\n");
        // The control output joins the module's name and version from its properties file with the
        // control argument.
        assertEquals("hello 1.0: control 'ping' handled", run("kpm", "control", "hello", "ping").output);
    }

    @Test
    public void integrationChangesKeepAVerifiedCache() throws Exception {
        long before = kpm.getGeneration().get();
        KpmUiState on = run("kpm", "integration", "enable");
        assertTrue(on.status.configuredEnabled && on.status.rebootRequired);
        // After enabling, the status asks for a reboot, yet it still resolves as verified and
        // counts as fresh.
        assertTrue(on.resolveVerification().integrationVerified && on.hasFreshIntegrationStatus);
        // Worked example: with before = 10, enable leaves the cache at generation 12, and disable
        // then brings the counter to 14.
        assertEquals(before + 2, kpm.getCache().getGeneration());
        KpmUiState off = run("kpm", "integration", "disable");
        assertFalse(off.status.configuredEnabled || off.status.rebootRequired);
        assertEquals(before + 4, kpm.getGeneration().get());
        assertFalse(kpm.getCache().getStatus().configuredEnabled);
    }

    @Test
    public void refreshReadsFullOrRuntimeStatus() throws Exception {
        put("integration.properties", ENGINE);
        await(vm.refresh(true, false));
        KpmUiState full = vm.getKpmState().getValue();
        assertTrue(full.status.integrationVerified && full.isReadyToPatch());
        // A runtime-only refresh leaves status.integrationVerified false, yet resolveVerification
        // still reports verified and the state stays ready to patch.
        await(vm.refresh(false, false));
        KpmUiState runtime = vm.getKpmState().getValue();
        assertFalse(runtime.status.integrationVerified);
        assertTrue(runtime.resolveVerification().integrationVerified && runtime.isReadyToPatch());
    }

    @Test
    public void upgradeEnablesTheNewEngineAndReboots() throws Exception {
        put("integration.properties", "configured_enabled=true\nactive=true\ninstalled_version=0.11.0\nrunning_version=0.11.0\n");
        await(vm.refresh(true, false));
        assertTrue(vm.getKpmState().getValue().canImportNow());
        // The upgrade, started from an engine at 0.11.0, ends with it active at 0.12.0 and no
        // reboot pending, and device.properties records boot_count=1.
        KpmUiState state = act(c -> new KpmUpgradeCoroutine(vm, (byte) 0).invoke(c));
        assertNull(state.error);
        assertTrue(state.status.active && !state.status.rebootRequired);
        assertEquals("0.12.0", state.status.version);
        assertTrue(new String(Files.readAllBytes(new File(dev, "device.properties").toPath())).contains("boot_count=1"));
    }

    @Test
    public void susfsStatusIsStoredAndLabelled() throws Exception {
        put("susfs.properties", "supported=true\nloaded=true\nbuiltin=true\nversion=v1.5.5\nvariant=gki\n");
        // The update screen's load effect fetches it (offline, so its release check stays local).
        Shadows.shadowOf(AppRuntime.get().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Runs the effect's body directly with Unit as its result, which starts the status job
        // that is waited on next.
        new LoadEffect(new UpdateStatusViewModel(), new KernelStatusViewModel(), null, (byte) 5).invokeSuspend(kotlin.Unit.INSTANCE);
        await(vm.getStatusJob());
        // The status job ending is not enough: this also waits until the job lock's mutex is free,
        // so the checks below run after any work still holding it.
        until(() -> !vm.getJobLock().getMutex().isLocked());
        SharedPreferences prefs = vm.getPrefs();
        // The susfs version, variant and builtin flag from susfs.properties land in the
        // preferences under these home_susfs_runtime_ keys.
        assertEquals("v1.5.5", prefs.getString("home_susfs_runtime_version", null));
        assertEquals("gki", prefs.getString("home_susfs_runtime_variant", null));
        assertTrue(prefs.getBoolean("home_susfs_runtime_builtin", false));
        assertEquals(Boolean.TRUE, vm.getSusfsUiState().getValue().getHomeEnabled());
        KernelStatus status = new KernelStatusViewModel().status.getValue();
        SusfsInfo info = new SusfsInfo().withStatus(new SusfsSnapshot(status.susfs, status.isSucceeded(), status.unavailable));
        ComposerImpl composer = new ComposerImpl();
        // statusText reads the composition's Context, so it must be provided before the label is
        // built; the expected label joins the active state with version and variant.
        AndroidLocals.provideTo(composer, AppRuntime.get());
        assertEquals("Active | v1.5.5 (gki)", UpdateStatusUi.statusText(info, composer));
    }
}
