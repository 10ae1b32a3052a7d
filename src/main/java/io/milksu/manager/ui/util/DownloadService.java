/*
 * Runs each download as a coroutine on an IO scope. The scope's supervisor job keeps one failed
 * download from cancelling the others. Each download's job and HTTP call are tracked by id, so a
 * cancel intent can stop both. onStartCommand turns an intent into a DownloadJob, which works
 * through downloadFile and the notification builders here. downloadFile streams the response into
 * a pending MediaStore entry and publishes it only after the last byte is written. When a job
 * ends, its id is dropped from both maps, and the service stops itself once no job remains.
 */
package io.milksu.manager.ui.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.DownloadException;
import unnamed.DownloadJob;
import unnamed.DownloadNotifications;
import unnamed.DownloadRequest;
import unnamed.MimeUtils;
import unnamed.NotificationOptions;
import unnamed.RejectionReason;
import unnamed.UriUtils;
import io.milksu.manager.AppRuntime;

/**
 * Downloads files into the public Downloads collection, one DownloadJob per start: the entry stays
 * pending until the file is complete, progress and the outcome are shown as notifications, and a
 * download can be cancelled by id (ACTION_CANCEL with EXTRA_ID). A start with EXTRA_METHOD runs a
 * DownloadRequest: that method, the headers in the EXTRA_HEADERS bundle, EXTRA_BODY of EXTRA_BODY_TYPE.
 */
public class DownloadService extends Service {
    public static final String CHANNEL_ID = "downloads";
    public static final String ACTION_CANCEL = "io.milksu.manager.action.CANCEL_DOWNLOAD";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_FILE_NAME = "fileName";
    public static final String EXTRA_MIME_TYPE = "mimeType";
    public static final String EXTRA_COOKIE = "cookie";
    public static final String EXTRA_USER_AGENT = "userAgent";
    public static final String EXTRA_OPEN_ON_TAP = "openOnTap";
    public static final String EXTRA_METHOD = "method";
    public static final String EXTRA_HEADERS = "headers";
    public static final String EXTRA_BODY = "body";
    public static final String EXTRA_BODY_TYPE = "bodyType";

    /** The running HTTP call of each download, so that a download can be cancelled by id. */
    public final Map<Integer, Call> downloadClients = new ConcurrentHashMap<>();
    public NotificationManager notificationManager;

    /**
     * The launched job of each download id; whether this map is empty decides if the service may
     * stop.
     */
    private final Map<Integer, Job> jobs = new ConcurrentHashMap<>();
    /**
     * Created in onCreate and cancelled in onDestroy; every download coroutine runs in it.
     */
    private CoroutineScope scope;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = getSystemService(NotificationManager.class);
        // Low importance keeps progress updates quiet; creating a channel again with the same id
        // leaves the existing one in place.
        notificationManager.createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_LOW));
        // SupervisorJob lets a single download fail without cancelling the rest, and the IO
        // dispatcher carries the blocking network and file calls.
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no download, so it only gives the service a chance to stop when
        // idle.
        if (intent == null) {
            stopSelfIfIdle(startId);
            return START_NOT_STICKY;
        }
        if (ACTION_CANCEL.equals(intent.getAction())) {
            // An intent without EXTRA_ID uses -1, which finds a job or call only if a start was
            // given that id.
            int id = intent.getIntExtra(EXTRA_ID, -1);
            // The job first, so that the worker sees the failed read as a cancel.
            Job job = jobs.get(id);
            if (job != null) job.cancel(null);
            // Cancelling the call makes a read blocked on the network fail, so the job ends
            // instead of waiting for more data.
            Call call = downloadClients.remove(id);
            if (call != null) call.cancel();
            // The cancelled job's completion handler also calls stopSelfIfIdle, so if the job is
            // still listed here the service stops later, when that job ends.
            stopSelfIfIdle(startId);
            return START_NOT_STICKY;
        }
        String url = intent.getStringExtra(EXTRA_URL);
        if (url == null) {
            stopSelfIfIdle(startId);
            return START_NOT_STICKY;
        }
        // Without EXTRA_ID the start id names the download, and the notifications and cancel
        // intent use it.
        int id = intent.getIntExtra(EXTRA_ID, startId);
        String fileName = intent.getStringExtra(EXTRA_FILE_NAME);
        // A blank or missing name falls back to the URL's last path segment, e.g. a link ending in
        // /files/app.zip gives app.zip, and to "download" when there is no usable segment.
        if (fileName == null || fileName.isBlank()) {
            String last = Uri.parse(url).getLastPathSegment();
            fileName = last == null || last.isBlank() ? "download" : last;
        }
        // Open-on-tap defaults to true when the extra is absent.
        NotificationOptions options = new NotificationOptions(intent.getBooleanExtra(EXTRA_OPEN_ON_TAP, true), true);
        DownloadRequest request = null;
        String method = intent.getStringExtra(EXTRA_METHOD);
        // Without EXTRA_METHOD the request stays null, and DownloadJob receives none.
        if (method != null) {
            Map<String, String> headers = new LinkedHashMap<>();
            Bundle given = intent.getBundleExtra(EXTRA_HEADERS);
            if (given != null) {
                // Bundle.getString gives null for a value that is not a String, so such a header
                // is copied with a null value.
                for (String name : given.keySet()) headers.put(name, given.getString(name));
            }
            request = new DownloadRequest(method, headers, intent.getByteArrayExtra(EXTRA_BODY), intent.getStringExtra(EXTRA_BODY_TYPE));
        }
        DownloadJob body = new DownloadJob(fileName, request, this, id, url, intent.getStringExtra(EXTRA_MIME_TYPE),
                options, intent.getStringExtra(EXTRA_COOKIE), intent.getStringExtra(EXTRA_USER_AGENT), null);
        // CoroutineStart.DEFAULT schedules the job at once on the IO dispatcher, so it may already
        // be running before it is put into jobs.
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body);
        jobs.put(id, job);
        // invokeOnCompletion on a job that has already finished runs the handler immediately, so
        // the cleanup happens even if the download ended before this line.
        job.invokeOnCompletion(cause -> {
            jobs.remove(id);
            downloadClients.remove(id);
            // Only a cancelled download has its notification removed; other outcomes leave
            // whatever is shown under this id.
            if (cause instanceof java.util.concurrent.CancellationException) notificationManager.cancel(id);
            // stopSelf(startId) stops the service only if startId is the latest start, so an older
            // job finishing cannot stop a service that has since received a new start.
            stopSelfIfIdle(startId);
            return kotlin.Unit.INSTANCE;
        });
        return START_NOT_STICKY;
    }

    /**
     * Looks only at jobs; a start still being set up is protected by stopSelf(int) ignoring any
     * start id older than the latest.
     */
    private void stopSelfIfIdle(int startId) {
        if (jobs.isEmpty()) stopSelf(startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public void onDestroy() {
        // Cancelling the calls first unblocks reads waiting on the network, and then the scope's
        // jobs are cancelled.
        for (Call call : downloadClients.values()) call.cancel();
        if (scope != null) CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    /**
     * The request code id gives each download its own cancel PendingIntent, and
     * FLAG_UPDATE_CURRENT keeps its extras current. Ongoing keeps the notification from being
     * swiped away, and onlyAlertOnce stops every update from alerting.
     */
    public Notification buildProgressNotification(int id, String fileName, int percent) {
        Intent cancel = new Intent(this, DownloadService.class).setAction(ACTION_CANCEL).putExtra(EXTRA_ID, id);
        PendingIntent cancelIntent = PendingIntent.getService(this, id, cancel,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(fileName)
                .setContentText(percent + "%")
                .setProgress(100, percent, false)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .addAction(new Notification.Action.Builder(null, getString(android.R.string.cancel), cancelIntent).build())
                .build();
    }

    /**
     * A null options value counts as both auto-cancel and open-on-tap switched on.
     */
    public Notification buildCompletionNotification(int id, String fileName, Uri uri, String mimeType, NotificationOptions options) {
        Notification.Builder builder = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(fileName)
                .setContentText("Download complete")
                .setAutoCancel(options == null || options.autoCancel);
        if (options == null || options.openOnTap) {
            // A tap opens the saved entry with the MIME type resolved from the name and the given
            // type, and grants the viewer read access to it.
            Intent view = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, MimeUtils.resolveMimeType(fileName, mimeType))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.setContentIntent(PendingIntent.getActivity(this, id, view,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }

    public Notification buildFailureNotification(RejectionReason reason, String fileName) {
        String text;
        // A null reason is a plain failure; any reason other than UNSUPPORTED_SCHEME gets the
        // empty-response text.
        if (reason == null) {
            text = "Download failed";
        } else if (reason == RejectionReason.UNSUPPORTED_SCHEME) {
            text = "Download refused: only http and https links can be saved";
        } else {
            text = "Download refused: the server sent nothing to save";
        }
        return new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle(fileName)
                .setContentText(text)
                .setAutoCancel(true)
                .build();
    }

    /** Removes an entry that was created but never completed. */
    public void deletePartialDownload(Uri uri) {
        // Errors are swallowed because this runs while another exception is already on its way to
        // the caller.
        try {
            getContentResolver().delete(uri, null, null);
        } catch (RuntimeException ignored) {
            // The entry is already gone or the provider refused; nothing is left to undo here.
        }
    }

    /**
     * Runs request (method, headers, body) against url and saves the answer as fileName in
     * Downloads, with progress notifications. Gives the published entry; on failure the entry is
     * deleted and the error is thrown.
     */
    public Uri downloadFile(CoroutineScope scope, int id, String url, String fileName, DownloadRequest request) throws IOException {
        // The scheme check ignores case, so HTTPS passes. A file or content link, or a relative
        // one with no scheme, is refused before any request is sent or entry is made.
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || !(scheme.toLowerCase(Locale.ROOT).equals("http") || scheme.toLowerCase(Locale.ROOT).equals("https"))) {
            throw new DownloadException(RejectionReason.UNSUPPORTED_SCHEME, "Unsupported download link: " + url);
        }
        Request.Builder builder = new Request.Builder().url(url);
        // header() replaces any earlier value with the same name.
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        RequestBody body = null;
        if (request.body != null) {
            // A missing or unparsable bodyType gives a body with no content type.
            body = RequestBody.create(request.body, request.bodyType == null ? null : MediaType.parse(request.bodyType));
        }
        // OkHttp's method() throws if a method that needs a body has none, or if GET or HEAD is
        // given one; this happens before any entry exists.
        builder.method(request.method, body);
        OkHttpClient client = AppRuntime.get().httpClient();
        Call call = client.newCall(builder.build());
        // The call is registered before the active check. A cancel that arrived earlier is caught
        // by ensureActive, and one that arrives later finds the call and cancels it.
        downloadClients.put(id, call);
        JobKt.ensureActive(scope.getCoroutineContext());
        // Stays null until the entry exists, which tells the catch block whether there is anything
        // to delete.
        Uri uri = null;
        try (Response response = call.execute()) {
            // A non-2xx status fails before any MediaStore entry is created.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                throw new DownloadException(RejectionReason.EMPTY_RESPONSE, "Empty download response");
            }
            String mime = responseBody.contentType() == null ? null : responseBody.contentType().toString();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, MimeUtils.resolveMimeType(fileName, mime));
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            // IS_PENDING 1 keeps the entry hidden from other apps until it is published at the
            // end.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            uri = getContentResolver().insert(MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
            if (uri == null) throw new IOException("Failed to create download");
            // The provider may store a display name different from the one requested, so the
            // notifications show the stored name when one can be read.
            String stored = UriUtils.getDisplayName(this, uri);
            String shownName = stored != null ? stored : fileName;
            // contentLength is -1 when the server gives no length, and then no progress is
            // reported.
            long length = responseBody.contentLength();
            try (OutputStream output = getContentResolver().openOutputStream(uri);
                 InputStream input = responseBody.byteStream()) {
                if (output == null) throw new IOException("Failed to open download");
                byte[] buffer = new byte[8192];
                long total = 0;
                int shown = -1;
                int read;
                while (true) {
                    // Checking before each 8 KiB read turns a cancel into a CancellationException,
                    // which is a RuntimeException, so the catch below deletes the partial entry.
                    JobKt.ensureActive(scope.getCoroutineContext());
                    read = input.read(buffer);
                    if (read == -1) break;
                    output.write(buffer, 0, read);
                    total += read;
                    if (length > 0) {
                        // The multiply is done in long and clamped to 0-100 because the body may
                        // run past the declared length; e.g. 24,576 of 1,000,000 bytes gives 2.
                        int percent = (int) Math.max(0, Math.min(100, 100L * total / length));
                        DownloadNotifications.updateProgress(id, percent);
                        // shown starts at -1, so a notification is first posted at 1% or above,
                        // then after each rise of at least 2 points, and always at 100%.
                        // DownloadNotifications receives every value.
                        if (percent - shown >= 2 || percent == 100) {
                            notificationManager.notify(id, buildProgressNotification(id, shownName, percent));
                            shown = percent;
                        }
                    }
                }
            }
            ContentValues publish = new ContentValues();
            publish.put(MediaStore.MediaColumns.IS_PENDING, 0);
            // Clearing IS_PENDING publishes the file; any result other than exactly one updated
            // row counts as a failure.
            if (getContentResolver().update(uri, publish, null, null) != 1) {
                throw new IOException("Failed to publish download");
            }
            return uri;
        } catch (IOException | RuntimeException e) {
            // The unpublished entry is removed and the same exception is rethrown, so the caller
            // sees the original error.
            if (uri != null) deletePartialDownload(uri);
            throw e;
        }
    }
}
