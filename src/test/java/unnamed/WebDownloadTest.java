/*
 * Exercises DownloadService against a MockWebServer and Robolectric's shadow content resolver and
 * notification manager, then calls several small web UI callbacks directly. Each download test
 * builds a start intent for id 7 pointing at the server and starts the service. It then polls
 * until notification 100007, which carries the outcome, appears, while notification 7 shows only
 * as the download runs. Checks cover the stored bytes, the insert marked is_pending 1 and the
 * update back to 0, the deleted URIs and DownloadNotifications' status map keyed by 7. The
 * remaining tests build a callback object, invoke it and read the states, clipboard, toasts or
 * lifecycle calls it changed.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;

import io.milksu.manager.ui.util.DownloadService;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

/** The web UI's downloads (DownloadService) and its small callbacks: header collapse, shortcut copy, lifecycle, picker. */
@RunWith(RobolectricTestRunner.class)
public class WebDownloadTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server; it starts on the
     * first url() call and is shut down in tearDown.
     */
    final MockWebServer server = new MockWebServer();
    final Context context = RuntimeEnvironment.getApplication();
    final ShadowContentResolver resolver = shadowOf(context.getContentResolver());
    final ShadowNotificationManager notices = shadowOf(context.getSystemService(NotificationManager.class));
    /**
     * The URI the tests expect the first insert into the downloads collection to give; stored
     * bytes, updates and deletes are all checked against it.
     */
    final Uri entry = Uri.parse("content://media/external_primary/downloads/1");

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void downloadServiceSavesTheFileToDownloads() throws Exception {
        // 20000 zero bytes with only the last set to 7, so a truncated or shifted copy fails the
        // array check.
        byte[] data = new byte[20000];
        data[19999] = 7;
        server.enqueue(new MockResponse().setBody(new Buffer().write(data)));
        start(intent("module.zip"));

        Notification done = notices.getNotification(100007);
        assertEquals("module.zip", done.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Download complete", done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The progress notice 7 is gone once the outcome notice is posted.
        assertNull(notices.getNotification(7));
        try (InputStream stored = context.getContentResolver().openInputStream(entry)) {
            assertArrayEquals(data, stored.readAllBytes());
        }
        // The entry is inserted with is_pending 1 and updated to 0 when the write is done, keeping
        // a half-written file hidden from other apps until then.
        assertEquals("module.zip", resolver.getInsertStatements().get(0).getContentValues().getAsString("_display_name"));
        assertEquals(1, (int) resolver.getInsertStatements().get(0).getContentValues().getAsInteger("is_pending"));
        assertEquals(0, (int) resolver.getUpdateStatements().get(0).getContentValues().getAsInteger("is_pending"));
        assertEquals(new DownloadStatus.Completed(entry), DownloadNotifications.INSTANCE.getStatuses().getValue().get(7));
        // The cookie extra is sent as the request's Cookie header.
        assertEquals("s=1", server.takeRequest().getHeader("Cookie"));
        assertTrue(resolver.getDeletedUris().isEmpty());
    }

    @Test
    public void failedDownloadNotifiesAndRemovesThePartialEntry() throws Exception {
        // The server drops the connection part way through the body, after the entry has been
        // created, so the failure must clean it up.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[20000]))
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        start(intent("cut.zip"));
        assertEquals("Download failed", notices.getNotification(100007).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notice comes first, then the partial entry goes.
        SelfUpdateTest.await(() -> !resolver.getDeletedUris().isEmpty());
        assertEquals(List.of(entry), resolver.getDeletedUris());
        assertTrue(DownloadNotifications.INSTANCE.getStatuses().getValue().get(7) instanceof DownloadStatus.Failed);

        // A refused request fails before any entry is made.
        context.getSystemService(NotificationManager.class).cancelAll();
        server.enqueue(new MockResponse().setResponseCode(404));
        // start waits for notification 100007, so the earlier outcome notice is cancelled first;
        // otherwise start would return at once.
        start(intent("missing.zip"));
        // A 404 ends as Failed with the message "HTTP 404" and no second value, and the insert
        // count stays at the one from cut.zip.
        assertEquals(new DownloadStatus.Failed("HTTP 404", null), DownloadNotifications.INSTANCE.getStatuses().getValue().get(7));
        assertEquals(1, resolver.getInsertStatements().size());
    }

    @Test
    public void cancelledDownloadLeavesNoEntryAndNoFailure() throws Exception {
        // 1024 bytes per 100 ms makes the 20000 bytes take about two seconds, time enough to
        // cancel after the progress notice appears.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[20000])).throttleBody(1024, 100, TimeUnit.MILLISECONDS));
        // The service is built here rather than through start, since start waits for an outcome
        // notice that a cancelled download never posts.
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class, intent("slow.zip")).create().startCommand(0, 1);
        SelfUpdateTest.await(() -> notices.getNotification(7) != null);
        // The cancel is a second start command on the same service instance, with ACTION_CANCEL,
        // the same id 7 and start id 2.
        service.withIntent(new Intent(context, DownloadService.class).setAction(DownloadService.ACTION_CANCEL)
                .putExtra(DownloadService.EXTRA_ID, 7)).startCommand(0, 2);
        SelfUpdateTest.await(() -> !resolver.getDeletedUris().isEmpty());
        assertEquals(List.of(entry), resolver.getDeletedUris());
        // A cancel posts no outcome notice and then removes the progress notice.
        assertNull(notices.getNotification(100007));
        SelfUpdateTest.await(() -> notices.getNotification(7) == null);
    }

    @Test
    public void requestDownloadSendsItsMethodHeadersAndBody() throws Exception {
        server.enqueue(new MockResponse().setBody("saved"));
        Bundle headers = new Bundle();
        headers.putString("X-Token", "t1");
        // Method, header bundle, body bytes and body type all travel as intent extras; the server
        // then sees them as a POST with the X-Token and Content-Type headers and body a=1.
        start(intent("form.txt").putExtra(DownloadService.EXTRA_METHOD, "POST").putExtra(DownloadService.EXTRA_HEADERS, headers)
                .putExtra(DownloadService.EXTRA_BODY, "a=1".getBytes()).putExtra(DownloadService.EXTRA_BODY_TYPE, "text/plain"));
        assertEquals("Download complete", notices.getNotification(100007).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        try (InputStream stored = context.getContentResolver().openInputStream(entry)) {
            assertEquals("saved", new String(stored.readAllBytes()));
        }
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("t1", request.getHeader("X-Token"));
        assertEquals("text/plain", request.getHeader("Content-Type"));
        assertEquals("a=1", request.getBody().readUtf8());
    }

    /** The start intent of DownloadService for fileName, as the web UI sends it. */
    Intent intent(String fileName) {
        // Every download uses id 7 and cookie s=1, and the URL path ends in the file name.
        return new Intent(context, DownloadService.class)
                .putExtra(DownloadService.EXTRA_URL, server.url("/files/" + fileName).toString())
                .putExtra(DownloadService.EXTRA_FILE_NAME, fileName)
                .putExtra(DownloadService.EXTRA_ID, 7)
                .putExtra(DownloadService.EXTRA_COOKIE, "s=1");
    }

    /** Starts DownloadService with intent and waits for its outcome notice. */
    void start(Intent intent) throws Exception {
        Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
        // Returns only after the outcome notice exists, so callers may assert at once; polling
        // goes through SelfUpdateTest.await.
        SelfUpdateTest.await(() -> notices.getNotification(100007) != null);
    }

    @Test
    public void headerCollapsesWithTheListScroll() {
        LazyListState list = new LazyListState();
        MutableFloatState third = new MutableFloatState(0), second = new MutableFloatState(0), first = new MutableFloatState(0), cached = new MutableFloatState(0), measured = new MutableFloatState(200);
        DownloadJob collector = new DownloadJob(list, third, second, first, cached, measured,
                new MutableFloatState(100), new MutableFloatState(60), new MutableFloatState(20), null);

        // At offset 75 the first stage is half collapsed, the other two are open, and the measured
        // height 200 is cached.
        collector.invoke(75, null);
        assertArrayEquals(new float[]{0.5f, 0, 0, 200}, new float[]{first.getFloatValue(), second.getFloatValue(), third.getFloatValue(), cached.getFloatValue()}, 0.001f);
        // The first measured height stays in use.
        measured.setFloatValue(50);
        // At offset 160 the first two stages are fully collapsed and the third is halfway, even
        // though measured changed to 50.
        collector.invoke(160, null);
        assertArrayEquals(new float[]{1, 1, 0.5f}, new float[]{first.getFloatValue(), second.getFloatValue(), third.getFloatValue()}, 0.001f);
        list.scrollTo(1, 0);
        // Once the list has scrolled past its first item, all three stages read fully collapsed
        // whatever the offset.
        collector.invoke(0, null);
        assertArrayEquals(new float[]{1, 1, 1}, new float[]{first.getFloatValue(), second.getFloatValue(), third.getFloatValue()}, 0.001f);
    }

    @Test
    public void copyShortcutUrlPutsTheDeepLinkOnTheClipboard() {
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        // The two copies differ in their link path, webui for the first state and module for the
        // second, and each shows one toast.
        new CopyShortcutUrlAction(new ModuleShortcutState("zygisk", "Zygisk", true), context, context.getResources(), (byte) 0).invoke();
        assertEquals("milksu://webui/zygisk", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("MilkSU deep link", clipboard.getPrimaryClip().getDescription().getLabel().toString());
        assertEquals(context.getString(2131362097), ShadowToast.getTextOfLatestToast());

        new CopyShortcutUrlAction(new ModuleShortcutState("lsp", "LSP", false), context, context.getResources(), (byte) 1).invoke();
        assertEquals("milksu://module/lsp", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(2, ShadowToast.shownToastCount());
        // A module without an id has no link: nothing is copied or shown.
        new CopyShortcutUrlAction(new ModuleShortcutState(" ", "None", false), context, context.getResources(), (byte) 0).invoke();
        assertEquals("milksu://module/lsp", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void webUiFollowsTheLifecycleAndTakesThePickedUri() {
        WebHolder web = new WebHolder();
        web.webView = new WebView(context);
        WebViewLifecycleObserver webObserver = new WebViewLifecycleObserver(web, (byte) 2);
        // With a WebHolder, ON_RESUME and ON_PAUSE are forwarded to the WebView's own onResume and
        // onPause.
        webObserver.onStateChanged(null, Lifecycle.Event.ON_RESUME);
        assertTrue(shadowOf(web.webView).wasOnResumeCalled());
        assertFalse(shadowOf(web.webView).wasOnPauseCalled());
        webObserver.onStateChanged(null, Lifecycle.Event.ON_PAUSE);
        assertTrue(shadowOf(web.webView).wasOnPauseCalled());

        VisibilityHolder visibility = new VisibilityHolder();
        WebViewLifecycleObserver visibilityObserver = new WebViewLifecycleObserver(visibility, (byte) 1);
        // With a VisibilityHolder, the flag turns true after ON_START and ON_RESUME and false on
        // ON_STOP.
        visibilityObserver.onStateChanged(null, Lifecycle.Event.ON_START);
        visibilityObserver.onStateChanged(null, Lifecycle.Event.ON_RESUME);
        assertTrue(visibility.visible);
        visibilityObserver.onStateChanged(null, Lifecycle.Event.ON_STOP);
        assertFalse(visibility.visible);

        List<Lifecycle.State> states = new ArrayList<>();
        LifecycleHolder navEntry = new LifecycleHolder(states::add);
        navEntry.maxState = Lifecycle.State.STARTED;
        WebViewLifecycleObserver entryObserver = new WebViewLifecycleObserver(navEntry, (byte) 0);
        entryObserver.onStateChanged(null, Lifecycle.Event.ON_CREATE);
        // With maxState STARTED, ON_RESUME reports STARTED rather than RESUMED, so the entry never
        // goes past its cap.
        entryObserver.onStateChanged(null, Lifecycle.Event.ON_RESUME);
        assertEquals(List.of(Lifecycle.State.CREATED, Lifecycle.State.STARTED), states);

        UriTarget picked = new UriTarget(new MutableValueState("old"));
        UriValueCallback callback = new UriValueCallback(picked, (byte) 0);
        // The picked URI is stored as its string; a null pick clears the stored value to null.
        callback.invoke(Uri.parse("content://docs/tree/1"));
        assertEquals("content://docs/tree/1", picked.output.getValue());
        callback.invoke(null);
        assertNull(picked.output.getValue());
    }
}
