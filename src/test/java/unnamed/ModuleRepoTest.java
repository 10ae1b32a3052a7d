/*
 * Runs the module repository view model against a MockWebServer registry whose base URL, with a
 * second server for release checks, is set through system properties before each test. Helpers
 * build registry JSON, start the activity so the view model's first refresh fetches the queued
 * list, and poll the main looper until the ui state settles; each test then enqueues responses and
 * checks the list, error text, search results, sort order or decoded detail. The view model lives
 * in the application's ViewModelStore, so clearing the store gives the next lookup a new instance
 * that reads the sort settings again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import io.milksu.manager.AppRuntime;
import io.milksu.manager.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The online module repository screen's view model against a registry served by MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class ModuleRepoTest {
    /**
     * Serves the registry; each test enqueues responses in the order requests will arrive.
     */
    private final MockWebServer server = new MockWebServer();
    /** The start also checks GitHub for a release: answered 404 on this machine. */
    private final MockWebServer github = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // With the /reg/ base the list is fetched at /reg/modules.json and detail paths resolve
        // under it.
        System.setProperty("milksu.registry.url", server.url("/reg/").toString());
        ((QueueDispatcher) github.getDispatcher()).setFailFast(true);
        System.setProperty("milksu.github.server", github.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("milksu.registry.url");
        System.clearProperty("milksu.github.server");
        server.shutdown();
        github.shutdown();
    }

    /** The view model as the screen's viewModel() gets it from the application's store. */
    private static ModuleRepoViewModel vm() {
        AppRuntime app = AppRuntime.get();
        // Same store as the screen uses, so this returns the instance the activity created until
        // the store is cleared.
        return (ModuleRepoViewModel) ResultUtils.obtainViewModel(JvmClassMappingKt.getKotlinClass(ModuleRepoViewModel.class), app, null, ViewModels.defaultExtras(app), null);
    }

    /** Starts the app with the registry serving list; the view model the start obtained, its first refresh done. */
    private ModuleRepoViewModel started(String list) throws InterruptedException {
        // Queued before the activity starts, because starting it fires the first refresh.
        server.enqueue(new MockResponse().setBody(list));
        Robolectric.buildActivity(MainActivity.class).setup();
        ModuleRepoViewModel vm = vm();
        await(() -> !vm.getUiState().getValue().isRefreshing());
        return vm;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds; each round idles the main looper so
        // posted state updates run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle, then the condition must hold or the test fails.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * more is inserted raw before stable, so it must end with a comma when not empty.
     */
    private static String module(String id, String name, String more, long size, String updatedAt) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\"," + more + "\"stable\":{\"version\":\"1.0\",\"versionCode\":1,\"zipUrl\":\"z\",\"size\":" + size
                + "},\"detail\":\"m/" + id + ".json\",\"updatedAt\":\"" + updatedAt + "\"}";
    }

    private static String str(int id) {
        return AppRuntime.get().getString(id);
    }

    private static List<String> ids(List<RepoModule> modules) {
        List<String> out = new ArrayList<>();
        for (RepoModule m : modules) {
            out.add(m.getModuleId());
        }
        return out;
    }

    private static ModuleRepoState refreshed(ModuleRepoViewModel vm) throws InterruptedException {
        vm.refresh();
        await(() -> !vm.getUiState().getValue().isRefreshing());
        return vm.getUiState().getValue();
    }

    private static void search(ModuleRepoViewModel vm, String text) {
        // Copies the current search status with new text and hands it over as the screen would.
        vm.onSearchChanged(SearchStatus.copy(vm.getUiState().getValue().getSearchStatus(), text, null, 0f, null, 28));
    }

    private static ModuleRepoViewModel fresh(String sortName, Integer sortOrdinal) {
        // Clearing the store makes vm() build a new view model, which reads the sort setting when
        // created.
        AppRuntime.get().getViewModelStore().clear();
        sortSetting(sortName, sortOrdinal);
        return vm();
    }

    private static void sortSetting(String name, Integer ordinal) {
        // clear() drops earlier keys, so only the given name and ordinal remain.
        android.content.SharedPreferences.Editor e = AppRuntime.get().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().clear();
        if (name != null) e.putString("module_repo_sort", name);
        if (ordinal != null) e.putInt("module_repo_sort_order", ordinal);
        e.commit();
    }

    private static String detailDoc(String without) {
        // without is cut out of the document, so one required field can be removed at a time.
        return ("{\"schemaVersion\":1,\"buildId\":\"b1\",\"id\":\"a\",\"stable\":{\"version\":\"1.0\",\"versionCode\":1,\"zipUrl\":\"z\"},\"detail\":\"m/a.json\","
                + "\"updatedAt\":\"1\",\"source\":{\"host\":\"github.com\",\"fullName\":\"o/a\",\"url\":\"u\",\"commit\":\"c\"}}").replace(without, "");
    }

    private ModuleRepoState detailLoaded(ModuleRepoViewModel vm, String body) throws Exception {
        server.enqueue(new MockResponse().setBody(body));
        // loadModuleDetail suspends, so runBlocking waits for it before the state is read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> ModuleRegistryClientKt.loadModuleDetail(vm, "a", cont));
        return vm.getUiState().getValue();
    }

    @Test
    public void refreshLoadsTheRegistryListOnce() throws Exception {
        ModuleRepoViewModel vm = started("[" + module("a", "Alpha", "", 1, "1") + "," + module("b", "Beta", "", 2, "2") + "]");
        ModuleRepoState state = vm.getUiState().getValue();
        assertEquals("/reg/modules.json", server.takeRequest().getPath());
        assertEquals(List.of("a", "b"), ids(state.getModules()));
        assertFalse(state.isOffline());
        assertNull(state.getError());
        // The 200 ms delay keeps this refresh running while the next one is asked for.
        server.enqueue(new MockResponse().setBody("[" + module("b", "Beta", "", 2, "2") + "]").setBodyDelay(200, TimeUnit.MILLISECONDS));
        vm.refresh();
        // A refresh while one runs is skipped.
        assertEquals(List.of("b"), ids(refreshed(vm).getModules()));
        // Only two requests reached the server: the start's and the delayed one.
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void refreshFailuresGiveTheirMessagesInOrderAndKeepTheLastList() throws Exception {
        server.enqueue(new MockResponse().setBody("[" + module("a", "Alpha", "", 1, "1") + "]"));
        // A first view model loads a list; clearing the store then gives the next one nothing
        // loaded.
        refreshed(vm());
        AppRuntime.get().getViewModelStore().clear();
        ModuleRepoViewModel vm = vm();
        server.enqueue(new MockResponse().setResponseCode(500).setBody("[]"));
        ModuleRepoState state = refreshed(vm);
        // An HTTP 500 gives one error string.
        assertEquals(str(2131362080), state.getError());
        // Nothing loaded yet: the list fetched last is shown.
        assertEquals(List.of("a"), ids(state.getModules()));
        server.enqueue(new MockResponse().setBody("{\"id\":"));
        // A truncated JSON body fails parsing and gives a different string from the HTTP error.
        assertEquals(str(2131362082), refreshed(vm).getError());
        server.shutdown();
        // With the server down the request cannot connect, and with no network capability the
        // state is marked offline.
        state = refreshed(vm);
        assertEquals(str(2131362115), state.getError());
        assertTrue(state.isOffline());
        ConnectivityManager cm = (ConnectivityManager) AppRuntime.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Once the active network has the internet capability, the same failure is not offline and
        // gets its own string.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        state = refreshed(vm);
        assertEquals(str(2131362070), state.getError());
        assertFalse(state.isOffline());
    }

    @Test
    public void searchQueriesReachTheResultsOneAtATime() throws Exception {
        ModuleRepoViewModel vm = started("[" + module("a", "Alpha", "", 1, "1") + "," + module("b", "Alps", "", 2, "2") + "]");
        search(vm, "al");
        // Two searches in a row: only the later query's results show, and Alps does not match
        // alph.
        search(vm, "alph");
        await(() -> vm.getUiState().getValue().getSearchStatus().resultStatus == PlaceholderMode.SHOW);
        assertEquals(List.of("a"), ids(vm.getUiState().getValue().getSearchResults()));
        search(vm, "zzz");
        // A query with no hits ends in the EMPTY placeholder with an empty list.
        await(() -> vm.getUiState().getValue().getSearchStatus().resultStatus == PlaceholderMode.EMPTY);
        assertEquals(List.of(), vm.getUiState().getValue().getSearchResults());
    }

    @Test
    public void filterMatchesEveryField() throws Exception {
        server.enqueue(new MockResponse().setBody("[" + module("zygisk_next", "Zygisk Next", "", 1, "1") + ","
                + module("b", "Caf\u00e9", "\"authors\":[\"Jane\"],\"summary\":\"Root tool\",\"tags\":[\"net\"],", 2, "2") + "]"));
        ModuleRepoViewModel vm = vm();
        List<RepoModule> modules = refreshed(vm).getModules();
        // Matching ignores case, so GISK_N is found inside the id.
        assertEquals(List.of("zygisk_next"), ids(vm.filterModules("GISK_N", modules)));
        // Underscores and spaces are ignored, so the joined query still matches.
        assertEquals(List.of("zygisk_next"), ids(vm.filterModules("zygisknext", modules)));
        // Accents are ignored, so cafe matches the accented name.
        assertEquals(List.of("b"), ids(vm.filterModules("cafe", modules)));
        // Authors, summary and tags are searched too; root t matches across the space in Root
        // tool.
        assertEquals(List.of("b"), ids(vm.filterModules("jane", modules)));
        assertEquals(List.of("b"), ids(vm.filterModules("root t", modules)));
        assertEquals(List.of("b"), ids(vm.filterModules("NET", modules)));
        // An empty query matches nothing rather than everything.
        assertEquals(List.of(), ids(vm.filterModules("", modules)));
    }

    @Test
    public void clearingTheSearchKeepsTheBarAndShowsTheDefaultPlaceholder() throws Exception {
        ModuleRepoViewModel vm = started("[" + module("a", "Alpha", "", 1, "1") + "]");
        // The bar is expanded and offset by 12 before searching, so the test can check that
        // clearing keeps both.
        vm.onSearchChanged(SearchStatus.copy(vm.getUiState().getValue().getSearchStatus(), "alpha", CollapseState.EXPANDED, 12f, null, 16));
        await(() -> vm.getUiState().getValue().getSearchStatus().resultStatus == PlaceholderMode.SHOW);
        // Invoking this dispatcher on the view model clears the search.
        new TaskDispatcher(vm, (byte) 13).invoke();
        await(() -> vm.getUiState().getValue().getSearchStatus().resultStatus == PlaceholderMode.DEFAULT);
        SearchStatus bar = vm.getUiState().getValue().getSearchStatus();
        assertEquals("", bar.searchText);
        assertEquals(CollapseState.EXPANDED, bar.current);
        assertEquals(12f, bar.offsetY, 0f);
        assertEquals(List.of(), vm.getUiState().getValue().getSearchResults());
    }

    @Test
    public void sortOrderFromSettingsOrdersTheResults() throws Exception {
        String all = "\"tags\":[\"all\"],";
        sortSetting("NAME", null);
        ModuleRepoViewModel vm = started("[" + module("b", "b", all, 1, "3") + "," + module("a2", "\u00c1", all, 3, "1") + "," + module("a", "a", all, 2, "2") + "]");
        search(vm, "all");
        await(() -> vm.getUiState().getValue().getSearchStatus().resultStatus == PlaceholderMode.SHOW);
        // NAME ordering ignores the accent, so the accented A sorts between a and b.
        assertEquals(List.of("a", "a2", "b"), ids(vm.getUiState().getValue().getSearchResults()));
    }

    @Test
    public void sortOrderRestoresFromNameThenOrdinalAndSortsByItsKey() throws Exception {
        assertEquals(SortOrder.UPDATED, fresh(null, null).getUiState().getValue().getSortOrder());
        // A valid stored name wins over the ordinal.
        assertEquals(SortOrder.SIZE, fresh("SIZE", 1).getUiState().getValue().getSortOrder());
        // An unknown name falls back to the stored ordinal, 1, which is NAME.
        assertEquals(SortOrder.NAME, fresh("gone", 1).getUiState().getValue().getSortOrder());
        // With no name the ordinal alone decides: 2 is SIZE.
        assertEquals(SortOrder.SIZE, fresh(null, 2).getUiState().getValue().getSortOrder());
        // An out-of-range ordinal falls back to UPDATED.
        assertEquals(SortOrder.UPDATED, fresh(null, 7).getUiState().getValue().getSortOrder());
        server.enqueue(new MockResponse().setBody("[" + module("b", "b", "", 1, "3") + "," + module("c", "c", "", 3, "1") + "," + module("a", "a", "", 2, "2") + "]"));
        ModuleRepoViewModel vm = vm();
        List<RepoModule> modules = refreshed(vm).getModules();
        // UPDATED orders by updatedAt: c at 1, a at 2, b at 3.
        assertEquals(List.of("c", "a", "b"), ids(vm.sortModules(modules, SortOrder.UPDATED)));
        // SIZE orders by size: b at 1, a at 2, c at 3.
        assertEquals(List.of("b", "a", "c"), ids(vm.sortModules(modules, SortOrder.SIZE)));
    }

    @Test
    public void detailDocumentDecodesWithItsDefaults() throws Exception {
        ModuleRepoViewModel vm = started("[" + module("a", "Alpha", "", 1, "1") + "]");
        server.takeRequest();
        ApiModuleDetail detail = detailLoaded(vm, detailDoc("")).getDetails().get("a");
        // The detail path m/a.json resolves against the registry base.
        assertEquals("/reg/m/a.json", server.takeRequest().getPath());
        assertEquals("b1", detail.buildId);
        // Fields absent from the document take defaults: empty name, kind module, empty lists,
        // false, null license and size 0.
        assertEquals("", detail.name);
        assertEquals("module", detail.kind);
        assertEquals(List.of(), detail.authors);
        assertEquals(List.of(), detail.releases);
        assertFalse(detail.metamodule);
        assertNull(detail.license);
        assertEquals(0L, detail.stable.size);
        assertEquals("o/a", detail.source.fullName);
    }

    @Test
    public void missingRequiredRegistryFieldsAreParseFailures() throws Exception {
        ModuleRepoViewModel vm = vm();
        // Each pass drops one required field of the list entry, including zipUrl inside stable.
        for (String key : new String[] {"\"id\":\"a\",", "\"stable\":{\"version\":\"1.0\",\"versionCode\":1,\"zipUrl\":\"z\",\"size\":1},",
                "\"detail\":\"m/a.json\",", ",\"updatedAt\":\"1\"", "\"zipUrl\":\"z\","}) {
            server.enqueue(new MockResponse().setBody("[" + module("a", "Alpha", "", 1, "1").replace(key, "") + "]"));
            // The key is the assertion message, so a failure names the missing field.
            assertEquals(key, str(2131362082), refreshed(vm).getError());
        }
        server.enqueue(new MockResponse().setBody("[" + module("a", "Alpha", "", 1, "1") + "]"));
        // A complete list clears the earlier error.
        assertNull(refreshed(vm).getError());
        // Required detail fields, including commit inside source, are dropped one at a time.
        for (String key : new String[] {"\"schemaVersion\":1,", "\"buildId\":\"b1\",", ",\"source\":{\"host\":\"github.com\",\"fullName\":\"o/a\",\"url\":\"u\",\"commit\":\"c\"}", ",\"commit\":\"c\""}) {
            ModuleRepoState state = detailLoaded(vm, detailDoc(key));
            assertEquals(key, str(2131362082), state.getError());
            // A detail that fails to decode is not stored.
            assertTrue(state.getDetails().isEmpty());
        }
    }
}
