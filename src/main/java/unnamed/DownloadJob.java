/*
 * Runs one of two coroutine bodies, chosen by the label fixed at construction. Label 0 turns a
 * scroll offset into three collapse fractions between 0 and 1 and stores them in float states.
 * Other labels copy an HTTP body into a pending MediaStore Downloads entry, or hand a request
 * object to the service, then post completion or failure notices. start builds a fresh job through
 * create, which copies the captured fields and stores the per-call argument, then runs
 * invokeSuspend on that copy. The nine Object fields are shared by both bodies with different
 * types, so their casts must match the label.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import io.milksu.manager.AppRuntime;
import io.milksu.manager.ui.util.DownloadService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Holds two coroutine bodies: label 0 updates the header collapse fractions from the list scroll,
 * label 1 runs a single download into the public Downloads collection.
 */
public final class DownloadJob extends SuspendTask implements SuspendBlock {
	/**
	 * Selects the body in start, create and invokeSuspend: 0 is the scroll body and every other
	 * value is the download body.
	 */
	public final byte label;
	/**
	 * For label 0 this holds the scroll offset set by create. For the download body it is the
	 * notification id, and the completion and failure notices use id plus 100000.
	 */
	public int downloadId;
	/**
	 * Holds the LazyListState for label 0. For the download body it holds the CoroutineScope
	 * passed to create, whose context is checked for cancellation between steps.
	 */
	public Object scope;

	/**
	 * The nine states are stored in the shared fields by position: thirdProgress goes into
	 * displayName, cachedHeight into url, firstStop into options, and so on. invokeSuspend reads
	 * them back with the same mapping.
	 */
	public DownloadJob(LazyListState listState, MutableFloatState thirdProgress, MutableFloatState secondProgress, MutableFloatState firstProgress, MutableFloatState cachedHeight, MutableFloatState measuredHeight, MutableFloatState firstStop, MutableFloatState secondStop, MutableFloatState thirdStop, Resumable completion) {
		super(2, completion);
		label = 0;
		scope = listState;
		displayName = thirdProgress;
		request = secondProgress;
		service = firstProgress;
		url = cachedHeight;
		mimeType = measuredHeight;
		options = firstStop;
		cookie = secondStop;
		userAgent = thirdStop;
	}

	public DownloadJob(String displayName, DownloadRequest request, DownloadService service, int downloadId, String url, String mimeType, NotificationOptions options, String cookie, String userAgent, Resumable completion) {
		super(2, completion);
		label = 1;
		this.displayName = displayName;
		this.request = request;
		this.service = service;
		this.downloadId = downloadId;
		this.url = url;
		this.mimeType = mimeType;
		this.options = options;
		this.cookie = cookie;
		this.userAgent = userAgent;
	}

	/**
	 * These shared slots change meaning with label, and their names fit only the download body.
	 */
	public final Object displayName;
	public final Object request;
	public final Object service;
	public final Object url;
	public final Object mimeType;
	public final Object options;
	public final Object cookie;
	public final Object userAgent;

	@Override
	public final Object start(Object p1, Object p2) {
		Unit unit = Unit.INSTANCE;
		switch (label) {
			case 0: {
				// create stores this offset in the new job's downloadId.
				int offset = ((Number) p1).intValue();
				((DownloadJob) create((Resumable) p2, offset)).invokeSuspend(unit);
				return unit;
			}
			default: {
				// The body runs on a fresh job, so this template's fields are never overwritten.
				// Its result is discarded and Unit is returned.
				CoroutineScope receiver = (CoroutineScope) p1;
				((DownloadJob) create((Resumable) p2, receiver)).invokeSuspend(unit);
				return unit;
			}
		}
	}

	@Override
	public final Resumable create(Resumable c, Object p2) {
		DownloadJob job;
		switch (label) {
			case 0:
				job = new DownloadJob((LazyListState) scope, (MutableFloatState) displayName, (MutableFloatState) request, (MutableFloatState) service, (MutableFloatState) url, (MutableFloatState) mimeType, (MutableFloatState) options, (MutableFloatState) cookie, (MutableFloatState) userAgent, c);
				// The per-call argument goes only into the copy, which leaves the template
				// reusable.
				job.downloadId = ((Number) p2).intValue();
				return job;
			default:
				// downloadId comes from the template, because here the per-call argument is the
				// scope.
				job = new DownloadJob((String) displayName, (DownloadRequest) request, (DownloadService) service, downloadId, (String) url, (String) mimeType, (NotificationOptions) options, (String) cookie, (String) userAgent, c);
				job.scope = p2;
				return job;
		}
	}

	@Override
	public final Object invokeSuspend(Object p1) {
		try {
			Unit unit = Unit.INSTANCE;
			switch (label) {
				case 0: {
					MutableFloatState secondStop = (MutableFloatState) cookie;
					MutableFloatState firstStop = (MutableFloatState) options;
					MutableFloatState measuredHeight = (MutableFloatState) mimeType;
					MutableFloatState firstProgress = (MutableFloatState) service;
					MutableFloatState secondProgress = (MutableFloatState) request;
					MutableFloatState thirdProgress = (MutableFloatState) displayName;
					MutableFloatState cachedHeight = (MutableFloatState) url;
					int scrollOffset = downloadId;
					ResultKt.throwOnFailure(p1);
					// The index of the first visible item picks the case. At index 0 the offset
					// within that item drives the fractions.
					if (((LazyListState) scope).scrollPosition.index.getIntValue() > 0) {
						// Scrolled past the first item: everything is fully collapsed
						if (thirdProgress.getFloatValue() != 1.0F) {
							// Each write is guarded, so a state already at 1 is left untouched.
							thirdProgress.setFloatValue(1.0F);
						}
						if (secondProgress.getFloatValue() != 1.0F) {
							secondProgress.setFloatValue(1.0F);
						}
						if (firstProgress.getFloatValue() != 1.0F) {
							firstProgress.setFloatValue(1.0F);
						}
					} else {
						// Remember the first non-zero measured height
						if (cachedHeight.getFloatValue() == 0.0F && measuredHeight.getFloatValue() > 0.0F) {
							cachedHeight.setFloatValue(measuredHeight.getFloatValue());
						}
						// The ranges are the gaps between successive stops. They start from the
						// cached height if it is set, else from the measured height. Example:
						// height 300 with stops 200, 120 and 60 gives ranges of 100, 80 and 60.
						float firstRange = (cachedHeight.getFloatValue() > 0.0F ? cachedHeight.getFloatValue() : measuredHeight.getFloatValue()) - firstStop.getFloatValue();
						float secondRange = firstStop.getFloatValue() - secondStop.getFloatValue();
						float thirdRange = secondStop.getFloatValue() - ((MutableFloatState) userAgent).getFloatValue();
						// The first fraction starts moving only halfway through the first range.
						// With firstRange 100 it starts at offset 50 and spans 50.
						float firstStart = 0.5F * firstRange;
						float offset = scrollOffset;
						float firstSpan = firstRange - firstStart;
						// Divisors below 1 are raised to 1, so a zero or negative range cannot
						// divide by zero. With offset 75 in the example, (75 - 50) / 50 gives 0.5.
						firstProgress.setFloatValue(RangesKt.coerceIn((offset - firstStart) / (firstSpan < 1.0F ? 1.0F : firstSpan), 0.0F, 1.0F));
						float pastFirst = offset - firstRange;
						// The second fraction starts where the first range ends. Offset 140 gives
						// (140 - 100) / 80 = 0.5, and the third gives (40 - 80) / 60, which is
						// clamped to 0.
						secondProgress.setFloatValue(RangesKt.coerceIn(pastFirst / (secondRange < 1.0F ? 1.0F : secondRange), 0.0F, 1.0F));
						thirdProgress.setFloatValue(RangesKt.coerceIn((pastFirst - secondRange) / (thirdRange < 1.0F ? 1.0F : thirdRange), 0.0F, 1.0F));
					}
					return unit;
				}
				default: {
					String downloadUrl = (String) url;
					int notificationId = downloadId;
					DownloadService downloadService = (DownloadService) service;
					CoroutineScope receiver = (CoroutineScope) scope;
					ResultKt.throwOnFailure(p1);
					String fileName = (String) displayName;
					// Set while a created entry would be left behind on failure
					Uri entryUri = null;
					try {
						DownloadRequest downloadRequest = (DownloadRequest) request;
						// A null request means a plain GET is built here. Otherwise downloadFile
						// on the service does the whole transfer and returns the entry Uri.
						if (downloadRequest == null) {
							OkHttpClient client = AppRuntime.get().httpClient().newBuilder().build();
							Request.Builder builder = new Request.Builder();
							builder.url(downloadUrl);
							String cookieHeader = (String) cookie;
							String userAgentHeader = (String) userAgent;
							if (cookieHeader != null && cookieHeader.length() > 0) {
								builder.header("Cookie", cookieHeader);
							}
							if (userAgentHeader != null && userAgentHeader.length() > 0) {
								builder.header("User-Agent", userAgentHeader);
							}
							Request httpRequest = builder.build();
							Call call = client.newCall(httpRequest);
							// The call is registered under the notification id before the blocking
							// execute runs.
							downloadService.downloadClients.put(notificationId, call);
							// A cancellation that arrives before the request starts stops the job
							// here, before any network call.
							JobKt.ensureActive(receiver.getCoroutineContext());
							Response response = call.execute();
							String mime = (String) mimeType;
							try {
								// A non-2xx status becomes an IOException carrying the code, and
								// the generic catch turns it into a failure notice.
								if (!response.isSuccessful()) {
									throw new IOException("HTTP " + response.code());
								}
								ResponseBody body = response.body();
								// contentLength is -1 when the size is unknown, and then no
								// progress is reported.
								long totalBytes = body.contentLength();
								JobKt.ensureActive(receiver.getCoroutineContext());
								ContentValues values = new ContentValues();
								values.put("_display_name", fileName);
								values.put("mime_type", MimeUtils.resolveMimeType(fileName, mime));
								values.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
								// The entry stays pending until the body is fully written. If
								// publishing fails, entryUri is still set and the catch blocks delete
								// the entry.
								values.put("is_pending", 1);
								entryUri = downloadService.getContentResolver().insert(MediaStore.Downloads.getContentUri("external_primary"), values);
								if (entryUri == null) {
									throw new IOException("Failed to create download");
								}
								// The display name is read back because the stored name can differ
								// from the one requested.
								String storedName = UriUtils.getDisplayName(downloadService, entryUri);
								if (storedName != null) {
									fileName = storedName;
								}
								OutputStream output = downloadService.getContentResolver().openOutputStream(entryUri);
								if (output == null) {
									throw new IOException("Failed to open download");
								}
								try {
									byte[] buffer = new byte[8192];
									InputStream input = body.source().inputStream();
									long bytesWritten = 0L;
									int lastPosted = -1;
									while (true) {
										// Cancellation is checked before every read. The
										// CancellationException it throws reaches the catch that
										// deletes the pending entry.
										JobKt.ensureActive(receiver.getCoroutineContext());
										int chunkSize = input.read(buffer);
										if (chunkSize == -1) {
											break;
										}
										output.write(buffer, 0, chunkSize);
										bytesWritten += chunkSize;
										if (totalBytes > 0L) {
											// The percentage is computed in long arithmetic before
											// narrowing. With 3,000 of 10,000 bytes it is 30, and
											// a body longer than announced is clamped to 100.
											int percent = RangesKt.coerceIn((int) (100L * bytesWritten / totalBytes), 0, 100);
											DownloadNotifications.updateProgress(notificationId, percent);
											// lastPosted starts at -1, so 0% is never posted and the first
											// notice comes at 1%. After that a notice is posted
											// only when the percentage rises by at least 2 or
											// reaches 100, e.g. 1, 3, 5 and so on.
											if (percent - lastPosted >= 2 || percent == 100) {
												NotificationManager manager = downloadService.notificationManager;
												manager.notify(notificationId, downloadService.buildProgressNotification(notificationId, fileName, percent));
												lastPosted = percent;
											}
										}
									}
									output.flush();
								} catch (Throwable throwable) {
									// closeFinally closes the stream, adds any close error as
									// suppressed, and then the original error is rethrown.
									CloseableKt.closeFinally(output, throwable);
									throw throwable;
								}
								output.close();
							} catch (Throwable throwable) {
								CloseableKt.closeFinally(response, throwable);
								throw throwable;
							}
							response.close();
							// A final cancellation check before publishing means a cancelled job
							// does not clear the pending flag.
							JobKt.ensureActive(receiver.getCoroutineContext());
							ContentValues publishValues = new ContentValues();
							publishValues.put("is_pending", 0);
							// Clearing is_pending publishes the file. Any row count other than
							// exactly 1 counts as a failure, and the pending entry is then
							// deleted.
							if (downloadService.getContentResolver().update(entryUri, publishValues, null, null) != 1) {
								throw new IOException("Failed to publish download");
							}
							String publishedName = UriUtils.getDisplayName(downloadService, entryUri);
							if (publishedName != null) {
								fileName = publishedName;
							}
						} else {
							entryUri = downloadService.downloadFile(receiver, downloadId, downloadUrl, fileName, downloadRequest);
						}
						JobKt.ensureActive(receiver.getCoroutineContext());
						// The download is published from here on, so later failures keep it
						Uri publishedUri = entryUri;
						entryUri = null;
						DownloadNotifications.markCompleted(notificationId, publishedUri);
						NotificationManager progressManager = downloadService.notificationManager;
						// The progress notice is removed and replaced by a separate notice at id
						// plus 100000.
						progressManager.cancel(notificationId);
						NotificationManager manager = downloadService.notificationManager;
						int id = downloadId;
						manager.notify(id + 100000, downloadService.buildCompletionNotification(id, fileName, publishedUri, (String) mimeType, (NotificationOptions) options));
						return unit;
					} catch (CancellationException e) {
						if (entryUri != null) {
							downloadService.deletePartialDownload(entryUri);
						}
						throw e;
					} catch (Exception e) {
						try {
							// If the job is already cancelled, this throws. The inner catch then
							// deletes the entry and rethrows, so no failure notice is posted.
							JobKt.ensureActive(receiver.getCoroutineContext());
							DownloadException failure;
							if (e instanceof DownloadException) {
								failure = (DownloadException) e;
							} else {
								failure = null;
							}
							RejectionReason reason;
							if (failure != null) {
								reason = failure.reason;
							} else {
								reason = null;
							}
							// Only failures with a rejection reason are logged, but every failure
							// that gets past the check above is passed to markFailed and noticed.
							if (reason != null) {
								Log.w("DownloadService", "Rejected download " + downloadUrl + ": " + e.getMessage());
							}
							String message = e.getMessage();
							// A null message falls back to "Unknown error".
							DownloadNotifications.markFailed(notificationId, message == null ? "Unknown error" : message, reason);
							NotificationManager progressManager = downloadService.notificationManager;
							progressManager.cancel(notificationId);
							NotificationManager manager = downloadService.notificationManager;
							manager.notify(notificationId + 100000, downloadService.buildFailureNotification(reason, fileName));
						} catch (Throwable noticeError) {
							if (entryUri != null) {
								downloadService.deletePartialDownload(entryUri);
							}
							throw noticeError;
						}
						// After the notice, the failure is swallowed, so the job completes
						// normally with Unit.
						if (entryUri != null) {
							downloadService.deletePartialDownload(entryUri);
						}
						return unit;
					} catch (Throwable lateError) {
						if (entryUri != null) {
							downloadService.deletePartialDownload(entryUri);
						}
						throw lateError;
					}
				}
			}
		} catch (Throwable throwable) {
			// This rethrows checked exceptions unchanged, without wrapping them, although
			// invokeSuspend declares none.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * The cast to T is erased, so the throwable is thrown as it is. The RuntimeException return
	 * type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
