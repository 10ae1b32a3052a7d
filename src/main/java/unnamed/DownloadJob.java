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
	public final byte label;
	public int downloadId;
	public Object scope;

	/**
	 * The scroll body stores its states in the download-named fields. downloadId carries the
	 * scroll offset and scope carries the list state.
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
		Unit u1 = Unit.INSTANCE;
		switch (label) {
			case 0: {
				int offset = ((Number) p1).intValue();
				((DownloadJob) create((Resumable) p2, offset)).invokeSuspend(u1);
				return u1;
			}
			default: {
				CoroutineScope receiver = (CoroutineScope) p1;
				((DownloadJob) create((Resumable) p2, receiver)).invokeSuspend(u1);
				return u1;
			}
		}
	}

	@Override
	public final Resumable create(Resumable c, Object p2) {
		DownloadJob r0;
		switch (label) {
			case 0:
				r0 = new DownloadJob((LazyListState) scope, (MutableFloatState) displayName, (MutableFloatState) request, (MutableFloatState) service, (MutableFloatState) url, (MutableFloatState) mimeType, (MutableFloatState) options, (MutableFloatState) cookie, (MutableFloatState) userAgent, c);
				// Each run gets a fresh copy. The scroll offset arrives as the argument and is
				// kept in downloadId.
				r0.downloadId = ((Number) p2).intValue();
				return r0;
			default:
				r0 = new DownloadJob((String) displayName, (DownloadRequest) request, (DownloadService) service, downloadId, (String) url, (String) mimeType, (NotificationOptions) options, (String) cookie, (String) userAgent, c);
				// The receiver is kept in scope for the download body.
				r0.scope = p2;
				return r0;
		}
	}

	@Override
	public final Object invokeSuspend(Object p1) {
		try {
			Unit u1 = Unit.INSTANCE;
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
					if (((MutableIntState) ((LazyListState) scope).scrollPosition.index).getIntValue() > 0) {
						// Scrolled past the first item: everything is fully collapsed
						if (thirdProgress.getFloatValue() != 1.0F) {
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
						// Worked example: a height of 200 and firstStop of 100 give firstRange
						// 100. The first progress then starts at offset 50 and spans 50, so offset
						// 75 gives 0.5. The second progress starts once the offset passes
						// firstRange.
						float firstRange = (cachedHeight.getFloatValue() > 0.0F ? cachedHeight.getFloatValue() : measuredHeight.getFloatValue()) - firstStop.getFloatValue();
						float secondRange = firstStop.getFloatValue() - secondStop.getFloatValue();
						float thirdRange = secondStop.getFloatValue() - ((MutableFloatState) userAgent).getFloatValue();
						float firstStart = 0.5F * firstRange;
						float offset = scrollOffset;
						float firstSpan = firstRange - firstStart;
						// Each divisor is at least 1, so a zero or negative range never divides by
						// zero.
						firstProgress.setFloatValue(RangesKt.coerceIn((offset - firstStart) / (firstSpan < 1.0F ? 1.0F : firstSpan), 0.0F, 1.0F));
						float pastFirst = offset - firstRange;
						secondProgress.setFloatValue(RangesKt.coerceIn(pastFirst / (secondRange < 1.0F ? 1.0F : secondRange), 0.0F, 1.0F));
						thirdProgress.setFloatValue(RangesKt.coerceIn((pastFirst - secondRange) / (thirdRange < 1.0F ? 1.0F : thirdRange), 0.0F, 1.0F));
					}
					return u1;
				}
				default: {
					String downloadUrl = (String) url;
					int i3 = downloadId;
					DownloadService a9 = (DownloadService) service;
					CoroutineScope receiver = (CoroutineScope) scope;
					ResultKt.throwOnFailure(p1);
					String fileName = (String) displayName;
					// Set while a created entry would be left behind on failure
					Uri u2 = null;
					try {
						DownloadRequest downloadRequest = (DownloadRequest) request;
						if (downloadRequest == null) {
							OkHttpClient client = AppRuntime.get().httpClient().newBuilder().build();
							Request.Builder builder = new Request.Builder();
							builder.url(downloadUrl);
							String s1 = (String) cookie;
							String s2 = (String) userAgent;
							if (s1 != null && s1.length() > 0) {
								builder.header("Cookie", s1);
							}
							if (s2 != null && s2.length() > 0) {
								builder.header("User-Agent", s2);
							}
							Request httpRequest = builder.build();
							Call call = client.newCall(httpRequest);
							a9.downloadClients.put(i3, call);
							JobKt.ensureActive(receiver.getCoroutineContext());
							Response response = call.execute();
							String mime = (String) mimeType;
							try {
								if (!response.isSuccessful()) {
									throw new IOException("HTTP " + response.code());
								}
								ResponseBody body = response.body();
								long l20 = body.contentLength();
								JobKt.ensureActive(receiver.getCoroutineContext());
								ContentValues values = new ContentValues();
								values.put("_display_name", fileName);
								values.put("mime_type", MimeUtils.resolveMimeType(fileName, mime));
								values.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
								// The entry stays pending until the body is fully written. If
								// publishing fails, u2 is still set and the catch blocks delete
								// the entry.
								values.put("is_pending", 1);
								u2 = a9.getContentResolver().insert(MediaStore.Downloads.getContentUri("external_primary"), values);
								if (u2 == null) {
									throw new IOException("Failed to create download");
								}
								// The provider may store a different name than the one requested,
								// for example on a duplicate, so the stored name is read back for
								// the notifications.
								String s11 = UriUtils.getDisplayName(a9, u2);
								if (s11 != null) {
									fileName = s11;
								}
								OutputStream g5 = a9.getContentResolver().openOutputStream(u2);
								if (g5 == null) {
									throw new IOException("Failed to open download");
								}
								try {
									byte[] buffer = new byte[8192];
									InputStream g6 = body.source().inputStream();
									long l1 = 0L;
									int i5 = -1;
									while (true) {
										JobKt.ensureActive(receiver.getCoroutineContext());
										int i6 = g6.read(buffer);
										if (i6 == -1) {
											break;
										}
										g5.write(buffer, 0, i6);
										l1 += i6;
										if (l20 > 0L) {
											// The percentage is computed only when the length is
											// positive. 100L keeps the product in long before
											// dividing, e.g. 4096 of 8192 bytes gives 50.
											int i7 = RangesKt.coerceIn((int) (100L * l1 / l20), 0, 100);
											DownloadNotifications.updateProgress(i3, i7);
											// i5 starts at -1, so 0% is never posted and the first
											// notice comes at 1%. After that a notice is posted
											// only when the percentage rises by at least 2 or
											// reaches 100, e.g. 1, 3, 5 and so on.
											if (i7 - i5 >= 2 || i7 == 100) {
												NotificationManager manager = a9.notificationManager;
												manager.notify(i3, a9.buildProgressNotification(i3, fileName, i7));
												i5 = i7;
											}
										}
									}
									g5.flush();
								} catch (Throwable throwable) {
									CloseableKt.closeFinally(g5, throwable);
									throw throwable;
								}
								g5.close();
							} catch (Throwable throwable) {
								CloseableKt.closeFinally(response, throwable);
								throw throwable;
							}
							response.close();
							JobKt.ensureActive(receiver.getCoroutineContext());
							ContentValues r2 = new ContentValues();
							r2.put("is_pending", 0);
							// Publishing must change exactly one row. Any other count is treated
							// as a failure, so the pending entry is deleted.
							if (a9.getContentResolver().update(u2, r2, null, null) != 1) {
								throw new IOException("Failed to publish download");
							}
							String s18 = UriUtils.getDisplayName(a9, u2);
							if (s18 != null) {
								fileName = s18;
							}
						} else {
							// No entry is tracked on this path, so a throw from downloadFile
							// deletes nothing here.
							u2 = a9.downloadFile(receiver, downloadId, downloadUrl, fileName, downloadRequest);
						}
						JobKt.ensureActive(receiver.getCoroutineContext());
						// The download is published from here on, so later failures keep it
						Uri u3 = u2;
						u2 = null;
						DownloadNotifications.markCompleted(i3, u3);
						NotificationManager r1 = a9.notificationManager;
						r1.cancel(i3);
						NotificationManager manager = a9.notificationManager;
						int id = downloadId;
						// The completion notice uses the id plus 100000, so it stays a separate
						// notification from the progress one, which is cancelled just above.
						manager.notify(id + 100000, a9.buildCompletionNotification(id, fileName, u3, (String) mimeType, (NotificationOptions) options));
						return u1;
					} catch (CancellationException e) {
						if (u2 != null) {
							a9.deletePartialDownload(u2);
						}
						throw e;
					} catch (Exception e) {
						try {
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
							if (reason != null) {
								Log.w("DownloadService", "Rejected download " + downloadUrl + ": " + e.getMessage());
							}
							String message = e.getMessage();
							// A null exception message is shown as "Unknown error".
							DownloadNotifications.markFailed(i3, message == null ? "Unknown error" : message, reason);
							NotificationManager r1 = a9.notificationManager;
							r1.cancel(i3);
							NotificationManager manager = a9.notificationManager;
							manager.notify(i3 + 100000, a9.buildFailureNotification(reason, fileName));
						} catch (Throwable t2) {
							if (u2 != null) {
								a9.deletePartialDownload(u2);
							}
							throw t2;
						}
						if (u2 != null) {
							a9.deletePartialDownload(u2);
						}
						return u1;
					} catch (Throwable t9) {
						if (u2 != null) {
							a9.deletePartialDownload(u2);
						}
						throw t9;
					}
				}
			}
		} catch (Throwable t1) {
			// This rethrows checked exceptions unchanged, without wrapping them, although
			// invokeSuspend declares none.
			throw sneakyThrow(t1);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
