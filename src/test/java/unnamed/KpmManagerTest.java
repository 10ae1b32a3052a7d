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

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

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
        assertEquals(0, RootShell.get().run(ThemeState.commandLine(Arrays.asList(KSUD, "kpm", "import", module.getPath())), out, null));
        assertEquals(0, RootShell.get().run(ThemeState.commandLine(Arrays.asList(KSUD, "kpm", "autoload", "hello_kpm", "enable")), out, null));

        KpmManager manager = new KpmManager(new ThemeState(KSUD));
        KpmResult result = BuildersKt.<KpmResult>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> manager.listKpms(continuation));

        assertNull(result.error);
        assertEquals(1, result.getEntries().size());
        KpmEntry entry = result.getEntries().get(0);
        assertEquals("hello_kpm", entry.getId());
        assertFalse(entry.getLoaded());
        assertTrue(entry.getAutoload());
        assertFalse(entry.getPendingReboot());
        assertEquals(entry, result.modules.get(0));
    }
}
