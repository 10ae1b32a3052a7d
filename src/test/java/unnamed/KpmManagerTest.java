/*
 * Runs KpmManager against device state kept in a temporary folder. Each test points DeviceBackend
 * at a fresh directory, writes property files describing the integration and modules, then calls
 * manager methods inside runBlocking. The helper device creates and selects that directory, and
 * put writes files under it. The helper block runs a suspend call, and code reduces the result to
 * its error code. tearDown resets the directory to null after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * KpmManager.listKpms against the stand-in backend: a KPM is imported into a fresh device state
 * through the root shell, its auto-load is switched on, and the `kpm list` reply (checked by
 * BackendResponseParser) must decode to that one entry.
 */
public class KpmManagerTest {
    private static final String KSUD = "/data/adb/ksud";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listKpmsReturnsTheImportedModule() throws Exception {
        DeviceBackend.setStateDir(folder.newFolder("device"));
        File module = folder.newFile("picked.kpm");
        // The module ID comes from the module info inside the file, not from the file name.
        Files.write(module.toPath(), "\u007fELF\0\0.kpm.info\0name=hello_kpm\0version=1.2.0\0license=GPL\0"
                .getBytes(StandardCharsets.ISO_8859_1));
        List<String> out = new ArrayList<>();
        // Import and autoload go through the root shell before the manager is built, and both must
        // exit 0.
        assertEquals(0, RootShell.get().run(ThemeState.commandLine(Arrays.asList(KSUD, "kpm", "import", module.getPath())), out, null));
        assertEquals(0, RootShell.get().run(ThemeState.commandLine(Arrays.asList(KSUD, "kpm", "autoload", "hello_kpm", "enable")), out, null));

        KpmManager manager = new KpmManager(new ThemeState(KSUD));
        // listKpms is a suspend function, so Java hands it the runBlocking continuation directly.
        KpmResult result = BuildersKt.<KpmResult>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> manager.listKpms(continuation));

        assertNull(result.error);
        assertEquals(1, result.getEntries().size());
        KpmEntry entry = result.getEntries().get(0);
        assertEquals("hello_kpm", entry.getId());
        // Imported but not loaded, with autoload on and no reboot pending.
        assertFalse(entry.getLoaded());
        assertTrue(entry.getAutoload());
        assertFalse(entry.getPendingReboot());
        assertEquals(entry, result.modules.get(0));
    }

    @After
    public void tearDown() {
        DeviceBackend.setStateDir(null);
    }

    private File device(String integration) throws Exception {
        // Each call gets its own folder, so tests do not share device files.
        File dev = folder.newFolder();
        DeviceBackend.setStateDir(dev);
        put(dev, "integration.properties", integration);
        return dev;
    }

    private static void put(File dev, String name, String text) throws Exception {
        File file = new File(dev, name);
        // Creates parent folders so names such as kpm/idle.properties land in a kpm subfolder.
        file.getParentFile().mkdirs();
        // ISO-8859-1 writes each character as one byte, so embedded NUL characters reach the file
        // as written.
        Files.write(file.toPath(), text.getBytes(StandardCharsets.ISO_8859_1));
    }

    private static KpmResult block(Function2<CoroutineScope, Continuation<? super KpmResult>, Object> body) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
    }

    private static String code(Function2<CoroutineScope, Continuation<? super KpmResult>, Object> body) throws Exception {
        KpmResult result = block(body);
        // Null when the call succeeded; otherwise the error's code.
        return result.error == null ? null : result.error.code;
    }

    @Test
    public void commandsAreConfirmedAgainstTheDevice() throws Exception {
        // With an empty integration file, loading is expected to fail with engine_inactive even
        // though the module file exists.
        File dev = device("");
        KpmManager manager = new KpmManager(new ThemeState(KSUD));
        put(dev, "kpm/idle.properties", "name=idle\n");
        assertEquals("engine_inactive", code((s, c) -> manager.loadKpm("idle", "", false, c)));
        // From here on, the integration is configured and active, with can_unload false.
        put(dev, "integration.properties", "configured_enabled=true\nactive=true\ncan_unload=false\n");
        assertEquals("not_found", code((s, c) -> manager.loadKpm("gone", "", false, c)));
        put(dev, "kpm/wait.properties", "pending_reboot=true\n");
        // pending_reboot on the module turns a load into reboot_required.
        assertEquals("reboot_required", code((s, c) -> manager.loadKpm("wait", "", false, c)));
        put(dev, "kpm/busy.properties", "loaded=true\n");
        File file = folder.newFile("busy.kpm");
        // Overwrites the empty temp file with a name entry for busy, which the device state marks
        // loaded.
        put(file.getParentFile(), file.getName(), "name=busy\0");
        assertEquals("already_loaded", code((s, c) -> manager.runLocked(Arrays.asList("kpm", "import", file.getPath()), c)));
        assertEquals("unconfirmed_remove", code((s, c) -> manager.runLocked(Arrays.asList("kpm", "remove", "busy"), c)));
        // With the third argument true, loading idle succeeds. The returned entries show idle
        // loaded without autoload.
        KpmResult loaded = block((s, c) -> manager.loadKpm("idle", "", true, c));
        assertNull(loaded.error);
        assertTrue(loaded.getEntries().stream().anyMatch(e -> e.getId().equals("idle") && e.getLoaded() && !e.getAutoload()));
    }

    private static KpmResult read(KpmManager manager, Function0<Number> clock) throws Exception {
        // Passes the manager's backend and an injected clock so the test controls the age of the
        // cache.
        return block((s, c) -> manager.readCachedStatus(manager.getBackend(), clock, c));
    }

    @Test
    public void cachedStatusLastsFiveMinutesOfOneGeneration() throws Exception {
        File dev = device("configured_enabled=true\nactive=true\n");
        KpmManager manager = new KpmManager(new ThemeState(KSUD));
        // The clock value is in nanoseconds. It lives in an array so the lambdas can change it.
        long[] now = {1000L};
        Function0<Number> clock = () -> now[0];
        // Each read of slow adds 300 s, so any two readings within one call are five minutes
        // apart.
        Function0<Number> slow = () -> now[0] += 300_000_000_000L;
        assertEquals(Long.valueOf(1000L), read(manager, clock).completedAtNanos);
        put(dev, "integration.properties", "configured_enabled=false\n");
        // 299,999,999,999 ns is 1 ns short of five minutes, so the cached enabled status comes
        // back despite the changed file.
        now[0] += 299_999_999_999L;
        assertTrue(read(manager, clock).status.configuredEnabled);
        // At exactly 300,000,000,000 ns after the stamp, the file is read again and the new time
        // is stamped.
        now[0]++;
        KpmResult fresh = read(manager, clock);
        assertFalse(fresh.status.configuredEnabled);
        assertEquals(Long.valueOf(now[0]), fresh.completedAtNanos);
        assertTrue(manager.isCurrent(fresh));
        // After one generation bump, read yields null. After a second bump, the earlier result is
        // no longer current.
        manager.getGeneration().incrementAndGet();
        assertNull(read(manager, clock));
        manager.getGeneration().incrementAndGet();
        assertFalse(manager.isCurrent(fresh));
        // With the clock jumping five minutes per reading, read also yields null.
        assertNull(read(manager, slow));
        put(dev, "integration.properties", "supported=false\n");
        // supported=false turns the status into an unverified_integration error.
        assertEquals("unverified_integration", read(manager, clock).error.code);
    }
}
