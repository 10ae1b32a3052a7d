/*
 * Exercises the manager's self-update path with every GitHub request routed to a local
 * MockWebServer through the server override property. Each test starts from setUp's state: the
 * server is running, the device reports internet, a signing key exists, and the package manager
 * holds this package at versionCode 40000. Tests then drive the update check job, the install
 * action, the main screen, the installer broadcast, release parsing, asset URL pinning and the
 * download checks. Helpers build release JSON, signed APKs with a hand-built binary manifest, and
 * run coroutines by turning the main looper until they finish.
 */
package unnamed;

import static android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import io.milksu.manager.ui.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import jdk.security.jarsigner.JarSigner;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * The self-update from GitHub releases against MockWebServer (reached through milksu.github.server):
 * the update check, the download/verify/install started by the status screen's install action, and
 * the rules they rest on. APKs are built here: a binary manifest, v1-signed with a keytool key.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfUpdateTest {
    /**
     * Passed to parseLatestRelease as the address the body came from; swapping its host for
     * another makes parsing return an empty release.
     */
    static final String API = "https://api.github.com/repos/example-owner/example-app/releases/latest";
    /**
     * The name carries the tag v1.2.3 and the version code 40001; the parsed release takes its
     * version code from here, and a name whose version disagrees with the tag is rejected.
     */
    static final String ASSET = "MilkSU_v1.2.3_40001.apk";
    /**
     * Follows the pinned shape /owner/repo/releases/download/tag/asset on github.com;
     * isValidAssetUrl rejects any change to scheme, host, port, repo, tag or suffix.
     */
    static final String URL = "https://github.com/example-owner/example-app/releases/download/v1.2.3/" + ASSET;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Responses queued with enqueue are served in order until serve installs a dispatcher, which
     * then answers by path instead.
     */
    final MockWebServer server = new MockWebServer();
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Static and filled only while null, so later tests in the same class loader reuse the entry
     * and keytool runs once.
     */
    static KeyStore.PrivateKeyEntry key;

    @Before
    public void setUp() throws Exception {
        server.start();
        // From here on, update requests reach the mock server; the X-Original-Host header checked
        // in the tests still names the real host.
        System.setProperty(GitHubServerOverride.PROPERTY, server.url("/").toString());
        network(true);
        if (key == null) key = key();
        // The installed record has versionCode 40000, so an offer of 40001 counts as newer and one
        // of 40000 does not.
        PackageInfo installed = new PackageInfo();
        installed.packageName = context.getPackageName();
        installed.setLongVersionCode(40000);
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        // sourceDir points at a real APK signed with the same key as every update APK built by
        // apk().
        installed.applicationInfo.sourceDir = apk(32806, "1.0.0").getPath();
        shadowOf(context.getPackageManager()).installPackage(installed);
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so later tests do not inherit a property pointing at a server that has been shut
        // down.
        System.clearProperty(GitHubServerOverride.PROPERTY);
        server.shutdown();
    }

    @Test
    public void updateCheckPublishesTheNewerRelease() throws Exception {
        // The digest is given in upper case with a sha256: prefix; the expected release holds it
        // lower-cased without the prefix, so parsing normalises it.
        String body = release("v1.2.3", asset(ASSET, 1234, URL, "\"sha256:" + "AB".repeat(32) + "\""));
        // Two copies are queued; after both runs below, the server has seen exactly two requests.
        for (int i = 0; i < 2; i++) server.enqueue(new MockResponse().setBody(body));
        UpdateCheckModel checker = new UpdateCheckModel();
        HapticNavigator loader = new HapticNavigator();
        MutableValueState done = new MutableValueState(false);

        runMain((scope, c) -> new UpdateCheckJob(true, checker, loader, done)
                .invoke((CoroutineReceiver) TaskScope.of((CoroutineScope) scope), c));

        // Fields as parsed: version code 40001 from the asset name, "1.2.3" from the tag without
        // its leading v, size 1234, and the normalised digest.
        ReleaseInfo expected = new ReleaseInfo(40001, URL, "notes", "1.2.3", ASSET, 1234, "ab".repeat(32));
        assertEquals(List.of(expected), checker.getPublished().getValue());
        assertEquals(expected, loader.getState().getValue().getRelease());
        assertEquals(true, done.getValue());
        // Once done, the job does not load again.
        runMain((scope, c) -> new UpdateCheckJob(true, checker, loader, done)
                .invoke((CoroutineReceiver) TaskScope.of((CoroutineScope) scope), c));
        assertEquals(2, server.getRequestCount());
        // takeRequest hands back the earliest recorded request, which is the release lookup.
        RecordedRequest request = server.takeRequest();
        assertEquals("/repos/example-owner/example-app/releases/latest", request.getPath());
        assertEquals("api.github.com", request.getHeader("X-Original-Host"));
        assertEquals("2022-11-28", request.getHeader("X-GitHub-Api-Version"));
    }

    @Test
    public void installActionDownloadsVerifiesAndInstalls() throws Exception {
        byte[] apk = Files.readAllBytes(apk(40001, "1.2.3").toPath());
        // The first download answer is a 302 to another host; the assertions at the end show the
        // download follows it and the second request carries that host.
        server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "https://objects.githubusercontent.com/a/1"));
        server.enqueue(new MockResponse().setBody(new Buffer().write(apk)));
        MutableValue busy = States.mutableOf(false);
        MutableValue pending = States.mutableOf(null);
        MessageHost host = new MessageHost();
        // The action writes its progress to host and its running flag to busy.
        ActionBlock install = new ActionBlock(TaskScope.of(CoroutineScopeKt.MainScope()), busy, host, context,
                context.getResources(), pending, (byte) 2);

        install.invoke(offer(apk.length, sha(apk)));
        // Turns the looper until busy reads false, which await asserts rather than letting the
        // test continue early.
        await(() -> busy.getValue() == Boolean.FALSE);

        // history keeps the messages in order: a 100% progress line appears, and the installer
        // handoff is the last one.
        List<String> shown = host.history();
        assertEquals("The update was handed to the installer", shown.get(shown.size() - 1));
        assertTrue(shown.contains("Downloading the update: 100%"));
        // The download is kept under the cache directory in manager_updates, named after the
        // asset.
        File saved = new File(context.getCacheDir(), "manager_updates/" + ASSET);
        assertTrue(Arrays.equals(apk, Files.readAllBytes(saved.toPath())));
        // Exactly one installer session was opened for the verified file.
        assertEquals(1, context.getPackageManager().getPackageInstaller().getAllSessions().size());
        assertEquals("github.com", server.takeRequest().getHeader("X-Original-Host"));
        assertEquals("objects.githubusercontent.com", server.takeRequest().getHeader("X-Original-Host"));
    }

    /** Serves the latest release as releaseBody says (null: HTTP 500), the APK slowly, and an empty registry. */
    AtomicInteger serve(String[] releaseBody, byte[] apk) {
        // Counts APK downloads so the recreate test can tell when a download has started and how
        // many ran in all.
        AtomicInteger apkRequests = new AtomicInteger();
        // The registry address also points at the server; the dispatcher answers it with an empty
        // JSON array.
        System.setProperty("milksu.registry.url", server.url("/registry/").toString());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("/latest")) {
                    // releaseBody[0] is read on each request, so a test can change the answer
                    // between screens by writing into the array.
                    return releaseBody[0] == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(releaseBody[0]);
                }
                if (request.getPath().endsWith(ASSET)) {
                    apkRequests.incrementAndGet();
                    // Throttled to 256 bytes every 100 ms, so a download lasts long enough for the
                    // test to act while it runs.
                    return new MockResponse().setBody(new Buffer().write(apk)).throttleBody(256, 100, TimeUnit.MILLISECONDS);
                }
                return new MockResponse().setBody("[]");
            }
        });
        // The dispatcher keeps counting after serve returns, so the caller reads a live total.
        return apkRequests;
    }

    @Test
    public void screenSaysWhenTheCheckFailed() throws Exception {
        String[] releaseBody = {null};
        // The release lookup answers HTTP 500 until the array is filled in below.
        serve(releaseBody, new byte[0]);
        try {
            // settle is given the text to wait for and returns the screen's text, checked here to
            // not claim the app is up to date.
            String shown = StartProgram.settle(Robolectric.buildActivity(MainActivity.class).setup().get(), "Could not check");
            assertFalse(shown, shown.contains("up to date"));
            // A real release that is not newer is an answer.
            releaseBody[0] = release("v1.2.3", asset("MilkSU_v1.2.3_40000.apk", 10, URL.replace("40001", "40000"), null));
            shown = StartProgram.settle(Robolectric.buildActivity(MainActivity.class).setup().get(), "up to date");
            assertTrue(shown, shown.contains("The Manager is up to date\n"));
        } finally {
            // Cleared in finally so a failed assertion does not leave the registry address set for
            // other tests.
            System.clearProperty("milksu.registry.url");
        }
    }

    @Test
    public void screenInstallsToTheEndOnceAcrossARecreate() throws Exception {
        byte[] apk = Files.readAllBytes(apk(40001, "1.2.3").toPath());
        // The release advertises the exact size and SHA-256 of the built APK, so the download
        // verifies.
        AtomicInteger apkRequests = serve(new String[]{release("v1.2.3", asset(ASSET, apk.length, URL, "\"sha256:" + sha(apk) + "\""))}, apk);
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            StartProgram.settle(controller.get(), "Update available");
            click(controller.get(), "Install update");
            String shown = StartProgram.settle(controller.get(), "handed to the installer");
            // The screen still shows the install button and ends with the handoff message.
            assertTrue(shown, shown.contains("[Install update]\n") && shown.endsWith("The update was handed to the installer\n"));
            assertEquals(1, installer.getAllSessions().size());

            // Recreated while the download runs: the first run is cancelled, the saved offer resumes once.
            new File(context.getCacheDir(), "manager_updates/" + ASSET).delete();
            // The saved file was deleted just before, so this click must download again rather
            // than reuse it.
            click(controller.get(), "Install update");
            // Waits for the second APK request, so the recreate below happens while the throttled
            // body is still arriving.
            await(() -> apkRequests.get() == 2);
            controller.recreate();
            shown = StartProgram.settle(controller.get(), "handed to the installer");
            assertTrue(shown, shown.contains("[Install update]\n") && shown.endsWith("The update was handed to the installer\n"));
            // Three downloads in all: the first install, the one cut off by the recreate, and the
            // single resumed run.
            assertEquals(3, apkRequests.get());
            // One session per completed install; the interrupted run opened none.
            assertEquals(2, installer.getAllSessions().size());
        } finally {
            System.clearProperty("milksu.registry.url");
        }
    }

    static void click(MainActivity activity, String label) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the label, ignoring case; get(0)
        // throws if none matched.
        activity.contentRoot.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // performClick returns true only when a click listener handled the click.
        assertTrue(found.get(0).performClick());
    }

    @Test
    public void installerAnswerAsksToConfirmOrShowsTheFailure() {
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        // The broadcast is limited to this package and reuses one Intent; the second send
        // overwrites the status extra.
        Intent answer = new Intent(SessionUpdateInstaller.ACTION_INSTALL_STATUS).setPackage(context.getPackageName());
        context.sendBroadcast(answer.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm));
        // Idling the main looper delivers the broadcast to the receiver before the result is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // With STATUS_PENDING_USER_ACTION, the intent from EXTRA_INTENT is started so the user can
        // confirm.
        assertEquals(confirm.getAction(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        context.sendBroadcast(answer.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_CONFLICT)
                .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "conflict"));
        shadowOf(Looper.getMainLooper()).idle();
        // A failure status shows a toast built from EXTRA_STATUS_MESSAGE.
        assertEquals("The update could not be installed: conflict", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedUpdateIsReusedOnlyWhenItVerifies() throws Exception {
        byte[] apk = Files.readAllBytes(apk(40001, "1.2.3").toPath());
        ReleaseInfo offer = offer(apk.length, sha(apk));
        File saved = new File(context.getCacheDir(), "manager_updates/" + ASSET);
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), apk);
        // The saved file matches size and digest, so it is reused and the server gets no request.
        runMain((s, c) -> UpdateManager.INSTANCE.obtainVerifiedUpdate(context, offer, f -> Unit.INSTANCE, c));
        assertEquals(0, server.getRequestCount());

        // Same size, other bytes: the digest fails, so the file is removed and downloaded again.
        byte[] bad = apk.clone();
        // Flipping the lowest bit of the last byte keeps the size, so only the digest check can
        // catch it.
        bad[bad.length - 1] ^= 1;
        Files.write(saved.toPath(), bad);
        server.enqueue(new MockResponse().setBody(new Buffer().write(apk)));
        runMain((s, c) -> UpdateManager.INSTANCE.obtainVerifiedUpdate(context, offer, f -> Unit.INSTANCE, c));
        assertEquals(1, server.getRequestCount());
        assertTrue(Arrays.equals(apk, Files.readAllBytes(saved.toPath())));

        // With no release digest, a saved file that fails a non-IO check (a zip without its manifest) is removed and
        // downloaded again too.
        Files.write(saved.toPath(), new String(apk, StandardCharsets.ISO_8859_1).replace("AndroidManifest.xml", "AndroidManifest.xmm")
                .getBytes(StandardCharsets.ISO_8859_1));
        // Converting through ISO-8859-1 maps each byte to one char and back, so the renamed
        // entries keep the file length unchanged.
        server.enqueue(new MockResponse().setBody(new Buffer().write(apk)));
        // The offer has no digest here, so the saved file is refused by a check other than the
        // digest.
        runMain((s, c) -> UpdateManager.INSTANCE.obtainVerifiedUpdate(context, offer(apk.length, null), f -> Unit.INSTANCE, c));
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void releaseParsingRejectsAndPicksTheBestAsset() throws Exception {
        String good = asset(ASSET, 10, URL, null);
        // Each body differs from a valid release in one point: draft, missing prerelease flag,
        // two-part tag, asset name for another version, state other than uploaded, version code
        // 32806, size 0, http scheme, other host, query string, other tag in the path, md5 digest,
        // short digest, numeric digest.
        String[] rejected = {
                release("v1.2.3", good).replace("\"draft\":false", "\"draft\":true"),
                release("v1.2.3", good).replace("\"prerelease\":false,", ""),
                release("v1.2", good),
                release("v1.2.3", asset("MilkSU_v1.2.4_40001.apk", 10, URL, null)),
                release("v1.2.3", good.replace("uploaded", "new")),
                release("v1.2.3", asset("MilkSU_v1.2.3_32806.apk", 10, URL.replace("40001", "32806"), null)),
                release("v1.2.3", asset(ASSET, 0, URL, null)),
                release("v1.2.3", asset(ASSET, 10, URL.replace("https:", "http:"), null)),
                release("v1.2.3", asset(ASSET, 10, URL.replace("/github.com", "/example.com"), null)),
                release("v1.2.3", asset(ASSET, 10, URL + "?x=1", null)),
                release("v1.2.3", asset(ASSET, 10, URL.replace("/v1.2.3/", "/v1.2.4/"), null)),
                release("v1.2.3", asset(ASSET, 10, URL, "\"md5:" + "a".repeat(64) + "\"")),
                release("v1.2.3", asset(ASSET, 10, URL, "\"sha256:abc\"")),
                release("v1.2.3", asset(ASSET, 10, URL, "5")),
        };
        for (String body : rejected) {
            // A rejected release comes back as an empty ReleaseInfo, not as an exception.
            assertTrue(body, UpdateChecker.parseLatestRelease(200, body, API).isEmpty());
        }
        String body = release("v1.2.3", good);
        // A status other than 200 is rejected even with a valid body.
        assertTrue(UpdateChecker.parseLatestRelease(404, body, API).isEmpty());
        assertTrue(UpdateChecker.parseLatestRelease(200, body, API.replace("api.github.com", "api.example.com")).isEmpty());
        // Appending 2,097,152 spaces (2 MiB) pushes the body past the size parseLatestRelease
        // accepts.
        assertTrue(UpdateChecker.parseLatestRelease(200, body + " ".repeat(2097152), API).isEmpty());

        // Highest version code wins, a tie goes to the greater asset name.
        String tie = "MilkSU_v1.2.3_40002.apk", other = "MilkSU_v1.2.3_40002-release.apk";
        // Both 40002 names outrank 40001; between them "MilkSU_v1.2.3_40002.apk" wins because at
        // the first difference '.' (0x2E) sorts after '-' (0x2D).
        ReleaseInfo best = UpdateChecker.parseLatestRelease(200, release("v1.2.3", good + ","
                + asset(other, 10, URL.replace(ASSET, other), null) + "," + asset(tie, 10, URL.replace(ASSET, tie), null)), API);
        assertEquals(tie, best.assetName);
        // isNewerRelease is strict: 40002 beats 40001 but not 40002.
        assertTrue(UpdateChecker.isNewerRelease(best, 40001));
        assertFalse(UpdateChecker.isNewerRelease(best, 40002));

        // The release check itself (BootInfoWorker case 2) gives an empty release with no network.
        network(false);
        // A body is queued so a request would have an answer; the count of zero shows none was
        // made.
        server.enqueue(new MockResponse().setBody(body));
        @SuppressWarnings({"unchecked", "rawtypes"})
        Object info = runMain((Function2) new BootInfoWorker(2, null, (byte) 2));
        assertTrue(((ReleaseInfo) info).isEmpty());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void assetUrlIsPinnedToTheReleasePath() {
        String path = "/o/r/releases/download/v1.2.3/" + ASSET;
        // Host case is ignored and the explicit default port 443 is accepted.
        assertTrue(UpdateChecker.isValidAssetUrl("https://GitHub.com:443" + path, "o", "r", "v1.2.3", ASSET));
        // Rejected in turn: http, port 8443, user info, fragment, query, the api host, dot
        // segments, another repo, and a space in the path.
        for (String url : new String[]{"http://github.com" + path, "https://github.com:8443" + path,
                "https://u@github.com" + path, "https://github.com" + path + "#f", "https://github.com" + path + "?a",
                "https://api.github.com" + path, "https://github.com/o/r/releases/download/v1.2.3/x/../" + ASSET,
                "https://github.com/o/r2/releases/download/v1.2.3/" + ASSET, "https://github.com/o r"}) {
            assertFalse(url, UpdateChecker.isValidAssetUrl(url, "o", "r", "v1.2.3", ASSET));
        }
    }

    @Test
    public void downloadFollowsFiveRedirectsAndChecksEveryHost() throws Exception {
        // Six redirects are queued; after following five, the sixth answer is one too many.
        for (int i = 0; i < 6; i++) {
            server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "https://objects.githubusercontent.com/" + i));
        }
        assertDownloadFails(offer(10, null), "Too many update download redirects");
        // Six requests reached the server: the original plus five followed redirects.
        assertEquals(6, server.getRequestCount());

        // Rejected in turn: another host, http on an allowed host, and an allowed host on port
        // 8443.
        for (String location : new String[]{"https://example.com/x", "http://objects.githubusercontent.com/x",
                "https://objects.githubusercontent.com:8443/x"}) {
            server.enqueue(new MockResponse().setResponseCode(301).setHeader("Location", location));
            assertDownloadFails(offer(10, null), "The update download host is not allowed");
        }
        // One request per bad location, 6 + 3 = 9, so each target is refused before it is
        // requested.
        assertEquals(9, server.getRequestCount());
        server.enqueue(new MockResponse().setResponseCode(404));
        assertDownloadFails(offer(10, null), "The update download failed with HTTP 404");
    }

    @Test
    public void downloadRejectsSizeAndDigestMismatches() throws Exception {
        byte[] data = "0123456789".getBytes(StandardCharsets.UTF_8);
        server.enqueue(new MockResponse().setBody(new Buffer().write(data)));
        // Ten bytes against a published size of nine fails as too large.
        assertDownloadFails(offer(9, null), "The APK exceeds the published size");
        server.enqueue(new MockResponse().setBody(new Buffer().write(data)));
        // Ten bytes against eleven fails as incomplete once the body ends.
        assertDownloadFails(offer(11, null), "The APK download is incomplete");
        server.enqueue(new MockResponse().setBody(new Buffer().write(data)));
        // Sixty-four zeros is a well-formed digest that does not match, while sixty-three is
        // refused as malformed.
        assertDownloadFails(offer(10, "0".repeat(64)), "The update APK SHA-256 does not match");
        server.enqueue(new MockResponse().setBody(new Buffer().write(data)));
        assertDownloadFails(offer(10, "0".repeat(63)), "The release APK digest is invalid");
    }

    void assertDownloadFails(ReleaseInfo offer, String message) throws Exception {
        // A new folder per call keeps each target distinct across the repeated calls of one test.
        File target = new File(folder.newFolder(), "t.apk");
        try {
            runMain((s, c) -> UpdateManager.INSTANCE.downloadApk(offer, target, f -> Unit.INSTANCE, c));
            // fail throws an AssertionError, which is not an Exception, so it escapes the catch
            // below.
            fail("downloaded");
        } catch (Exception e) {
            assertEquals(message, e.getMessage());
        }
        // After any failure the target file must be gone, so no partial download remains.
        assertFalse(target.exists());
    }

    static ReleaseInfo offer(long size, String sha256) {
        // Always version code 40001 at the pinned URL; size and digest vary per test, and null
        // means no digest.
        return new ReleaseInfo(40001, URL, "", "1.2.3", ASSET, size, sha256);
    }

    static String release(String tag, String assets) {
        // Draft and prerelease are false; assets are joined as already-built JSON objects.
        return "{\"draft\":false,\"prerelease\":false,\"tag_name\":\"" + tag + "\",\"body\":\"notes\",\"assets\":[" + assets + "]}";
    }

    static String asset(String name, long size, String url, String digest) {
        // digest is inserted raw, so callers pass a quoted string, null for JSON null, or a bare
        // number.
        return "{\"name\":\"" + name + "\",\"state\":\"uploaded\",\"size\":" + size + ",\"browser_download_url\":\""
                + url + "\",\"digest\":" + digest + "}";
    }

    void network(boolean internet) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // Without NET_CAPABILITY_INTERNET the active network reports no internet.
        if (internet) shadowOf(capabilities).addCapability(NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Runs block on the main dispatcher, turning the main looper until it ends. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object runMain(Function2<Object, Continuation<Object>, Object> block) throws Exception {
        // Started on the main dispatcher, so it only advances while await turns the main looper.
        Deferred<Object> result = BuildersKt.async(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2) block);
        await(result::isCompleted);
        Throwable error = result.getCompletionExceptionOrNull();
        // A failed block rethrows its exception, so assertDownloadFails can read the message.
        if (error instanceof Exception) throw (Exception) error;
        return result.getCompleted();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 1500 rounds of idle plus a 10 ms sleep, roughly 15 seconds, before the final
        // assertion fails.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static String sha(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Each byte becomes two lower-case hex digits, 64 characters in all, the form the release
        // digest takes.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    KeyStore.PrivateKeyEntry key() throws Exception {
        String alias = "a";
        File store = new File(folder.getRoot(), "key.p12");
        // Uses the keytool of the running JDK to make an EC key pair in a PKCS12 store; its output
        // is discarded and only the exit code is checked.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keystore", store.getPath(), "-storepass", "secret", "-alias", alias, "-keyalg", "EC",
                "-dname", "CN=" + alias).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, "secret".toCharArray());
        }
        // The store and entry share one password, so it opens both.
        return (KeyStore.PrivateKeyEntry) keys.getEntry(alias, new KeyStore.PasswordProtection("secret".toCharArray()));
    }

    /** An APK of this package: binary manifest (package, versionCode, versionName), v1-signed. */
    File apk(int versionCode, String versionName) throws Exception {
        File plain = folder.newFile(), signed = folder.newFile();
        // The unsigned zip holds the binary manifest and a three-byte classes.dex.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(plain))) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(manifest(context.getPackageName(), versionCode, versionName));
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(new byte[]{1, 2, 3});
        }
        try (ZipFile zip = new ZipFile(plain); FileOutputStream out = new FileOutputStream(signed)) {
            // JarSigner writes a v1 (JAR) signature for the key's certificate into the second
            // file.
            new JarSigner.Builder(key.getPrivateKey(), CertificateFactory.getInstance("X.509")
                    .generateCertPath(List.of(key.getCertificate()))).build().sign(zip, out);
        }
        return signed;
    }

    static byte[] manifest(String pkg, int versionCode, String versionName) {
        // String indices used below: 0 manifest, 1 package, 2 versionCode, 3 versionName, 4 the
        // package name, 5 the version name.
        String[] pool = {"manifest", "package", "versionCode", "versionName", pkg, versionName};
        ByteBuffer b = ByteBuffer.allocate(4096).order(ByteOrder.LITTLE_ENDIAN);
        // XML chunk: type 3, header 8 bytes, total size left at 0 and filled in at offset 4 once
        // the end is known.
        b.putShort((short) 3).putShort((short) 8).putInt(0);
        // String pool: type 1, header 28, size patched later, 6 strings, no styles, flags 0x100
        // (UTF-8), string data at 28 + 4 × 6 = 52.
        b.putShort((short) 1).putShort((short) 28).putInt(0).putInt(pool.length).putInt(0).putInt(0x100)
                .putInt(28 + 4 * pool.length).putInt(0);
        int at = 0;
        for (String s : pool) {
            b.putInt(at);
            // Each entry takes length + 3 bytes: two length bytes, the text and a zero; "manifest"
            // sits at 0 and "package" at 11.
            at += s.length() + 3;
        }
        // Both length bytes use the char count, which matches the byte count only for ASCII, and
        // fits in one byte only below 128.
        for (String s : pool) b.put((byte) s.length()).put((byte) s.length()).put(s.getBytes(StandardCharsets.UTF_8)).put((byte) 0);
        while (b.position() % 4 != 0) b.put((byte) 0);
        // The pool begins at offset 8, so its size is the current position minus 8, written at
        // offset 12.
        b.putInt(12, b.position() - 8);
        // Each row: name index, raw value index (-1 for none), value type (3 string, 0x10 decimal
        // integer), value data.
        int[][] attributes = {{1, 4, 3, 4}, {2, -1, 0x10, versionCode}, {3, 5, 3, 5}};
        b.putShort((short) 0x102).putShort((short) 16).putInt(36 + 20 * attributes.length).putInt(1).putInt(-1)
                .putInt(-1).putInt(0).putShort((short) 20).putShort((short) 20).putShort((short) attributes.length)
                .putShort((short) 0).putInt(0);
        // Each attribute is 20 bytes: namespace, name, raw value, then an 8-byte typed value.
        for (int[] a : attributes) b.putInt(-1).putInt(a[0]).putInt(a[1]).putShort((short) 8).put((byte) 0).put((byte) a[2]).putInt(a[3]);
        // The XML chunk's total size is now known and written back at offset 4.
        b.putInt(4, b.position());
        return Arrays.copyOf(b.array(), b.position());
    }
}
