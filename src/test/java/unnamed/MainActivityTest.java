package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import io.milksu.manager.AppRuntime;
import io.milksu.manager.ui.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * MainActivity started as Android starts it shows the status screen computed from the device
 * state of the backend stand-in, and its buttons run their callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final MockWebServer registry = new MockWebServer();
    private File device;

    private void write(String name, String content) throws Exception {
        File file = new File(device, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes());
    }

    @Before
    public void setUp() throws Exception {
        device = folder.newFolder("device");
        DeviceBackend.setStateDir(device);
        // The start also refreshes the module repository: an empty registry on this machine.
        registry.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("[]");
            }
        });
        System.setProperty("milksu.registry.url", registry.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        DeviceBackend.setStateDir(null);
        System.clearProperty("milksu.registry.url");
        registry.shutdown();
    }

    @Test
    public void startShowsTheDeviceStatusAndRunsButtons() throws Exception {
        write("susfs.properties", "supported=true\nloaded=true\nversion=v1.5.5\nvariant=GKI\n");
        write("integration.properties", "configured_enabled=true\nactive=true\n");
        write("kpm/hello_kpm.properties", "name=hello_kpm\nversion=1.0\nloaded=true\n");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String shown = StartProgram.settle(activity, "SuSFS: Active | v1.5.5 (GKI)");
        assertTrue(shown, shown.contains("SuSFS: Active | v1.5.5 (GKI)\n"));
        // The KPM state the susfs label rests on was loaded through KpmManager.
        KpmUiState kpm = KernelStatusViewModel.shared().getKpmUiState().getValue();
        assertTrue(kpm.status.active && kpm.status.configuredEnabled);
        assertEquals("hello_kpm", ((KpmEntry) kpm.modules.get(0)).getId());

        // The Back button runs the screen's back callback on the activity's navigator.
        activity.navigator.navigate("modules");
        ArrayList<View> back = new ArrayList<>();
        activity.contentRoot.findViewsWithText(back, "Back", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(back.get(0).performClick());
        assertEquals(1, activity.navigator.getBackStack().size());

        // Without root the KPM state is unavailable and the label falls back; the screen still shows.
        write("device.properties", "root=false\n");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shown = StartProgram.settle(activity, "SuSFS: Unknown");
        assertTrue(shown, shown.contains("SuSFS: Unknown\n"));
        assertTrue(KernelStatusViewModel.shared().getKpmUiState().getValue().unavailable != null);
    }

    @Test
    public void screenShowsTheStoredSusfsVersion() throws Exception {
        // Stored by an earlier check; the backend no longer reports the version.
        AppRuntime.get().getSharedPreferences("system_integration", 0).edit().putBoolean("home_susfs_enabled", true)
                .putBoolean("home_susfs_runtime_available", true).putString("home_susfs_runtime_version", "v1.5.9").commit();
        write("susfs.properties", "supported=true\nloaded=true\nvariant=GKI\n");
        write("integration.properties", "configured_enabled=true\nactive=true\n");
        String shown = StartProgram.settle(Robolectric.buildActivity(MainActivity.class).setup().get(), "SuSFS: Active");
        assertTrue(shown, shown.contains("SuSFS: Active | v1.5.9 (GKI)\n"));
    }
}
