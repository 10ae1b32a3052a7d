/*
 * Runs one of sixteen small suspend bodies, picked by caseIndex. Cases 3 to 7 mostly run boot-info
 * subcommands of ksud through a root shell, and turn the text output into a list, a string or a
 * boolean. Case 2 fetches and parses the latest release over HTTP, and case 9 reads a count from
 * native code. Case 10 checks through a root shell whether a binary is found, and cases 12 to 15
 * show a toast. Case 0 returns the thread's Choreographer, and cases 1, 8 and 11 only return Unit.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import android.system.Os;
import android.util.Log;
import android.view.Choreographer;
import android.widget.Toast;

import io.milksu.manager.NativeBridge;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Holds one suspend body per caseIndex, from 0 to 15. start builds a fresh instance through create and
 * runs its invokeSuspend with unit.
 */
public final class BootInfoWorker extends SuspendTask implements SuspendBlock {
    /**
     * Selects the body in start, create and invokeSuspend. It is final, so an instance runs the
     * same body every time, and any value outside 0 to 14 falls to the default branches, which
     * behave as case 15.
     */
    public final byte caseIndex;

    /**
     * Passes arity and continuation to SuspendTask unchanged; create always passes arity 2.
     */
    public BootInfoWorker(int arity, Resumable continuation, byte caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    /**
     * Casts receiver to the scope type its case expects: EventScope for 1, ChannelScope for 8 and
     * 11, and TaskScope otherwise. A wrong receiver therefore fails with ClassCastException before
     * any work. Cases 0, 2 to 7, 9 and 10 hand back invokeSuspend's value, while 1, 8 and 11 to 15
     * drop it and return Unit.
     */
    @Override
    public final Object start(Object receiver, Object continuation) {
        byte b = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                TaskScope scope = (TaskScope) receiver;
                return ((BootInfoWorker) create((Resumable) continuation, scope)).invokeSuspend(unit);
            }
            case 1: {
                EventScope scope = (EventScope) receiver;
                ((BootInfoWorker) create((Resumable) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                TaskScope scope = (TaskScope) receiver;
                return ((BootInfoWorker) create((Resumable) continuation, scope)).invokeSuspend(unit);
            }
            case 3: {
                TaskScope scope = (TaskScope) receiver;
                return ((BootInfoWorker) create((Resumable) continuation, scope)).invokeSuspend(unit);
            }
            case 4: {
                TaskScope scope = (TaskScope) receiver;
                return ((BootInfoWorker) create((Resumable) continuation, scope)).invokeSuspend(unit);
            }
            case 5: {
                TaskScope scope = (TaskScope) receiver;
                return ((BootInfoWorker) create((Resumable) continuation, scope)).invokeSuspend(unit);
            }
            case 6: {
                TaskScope scope = (TaskScope) receiver;
                return ((BootInfoWorker) create((Resumable) continuation, scope)).invokeSuspend(unit);
            }
            case 7: {
                TaskScope scope = (TaskScope) receiver;
                return ((BootInfoWorker) create((Resumable) continuation, scope)).invokeSuspend(unit);
            }
            case 8: {
                ChannelScope scope = (ChannelScope) receiver;
                ((BootInfoWorker) create((Resumable) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 9: {
                TaskScope scope = (TaskScope) receiver;
                return ((BootInfoWorker) create((Resumable) continuation, scope)).invokeSuspend(unit);
            }
            case 10: {
                TaskScope scope = (TaskScope) receiver;
                return ((BootInfoWorker) create((Resumable) continuation, scope)).invokeSuspend(unit);
            }
            case 11: {
                ChannelScope scope = (ChannelScope) receiver;
                ((BootInfoWorker) create((Resumable) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                TaskScope scope = (TaskScope) receiver;
                ((BootInfoWorker) create((Resumable) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 13: {
                TaskScope scope = (TaskScope) receiver;
                ((BootInfoWorker) create((Resumable) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 14: {
                TaskScope scope = (TaskScope) receiver;
                ((BootInfoWorker) create((Resumable) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            default: {
                TaskScope scope = (TaskScope) receiver;
                ((BootInfoWorker) create((Resumable) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Ignores value, so the scope cast in start only checks its type. The copy keeps this
     * caseIndex and receives the continuation given here.
     */
    @Override
    public final Resumable create(Resumable continuation, Object value) {
        switch (this.caseIndex) {
            case 0:
                return new BootInfoWorker(2, continuation, (byte) 0);
            case 1:
                return new BootInfoWorker(2, continuation, (byte) 1);
            case 2:
                return new BootInfoWorker(2, continuation, (byte) 2);
            case 3:
                return new BootInfoWorker(2, continuation, (byte) 3);
            case 4:
                return new BootInfoWorker(2, continuation, (byte) 4);
            case 5:
                return new BootInfoWorker(2, continuation, (byte) 5);
            case 6:
                return new BootInfoWorker(2, continuation, (byte) 6);
            case 7:
                return new BootInfoWorker(2, continuation, (byte) 7);
            case 8:
                return new BootInfoWorker(2, continuation, (byte) 8);
            case 9:
                return new BootInfoWorker(2, continuation, (byte) 9);
            case 10:
                return new BootInfoWorker(2, continuation, (byte) 10);
            case 11:
                return new BootInfoWorker(2, continuation, (byte) 11);
            case 12:
                return new BootInfoWorker(2, continuation, (byte) 12);
            case 13:
                return new BootInfoWorker(2, continuation, (byte) 13);
            case 14:
                return new BootInfoWorker(2, continuation, (byte) 14);
            default:
                return new BootInfoWorker(2, continuation, (byte) 15);
        }
    }

    /**
     * Every branch first calls throwOnFailure, so a failed result passed in is rethrown before any
     * work. counter is shared: cases 3 and 6 use it as a list index, and case 9 uses it as the
     * returned count, which stays 0 unless the native call succeeds.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        byte b = this.caseIndex;
        int counter = 0;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Choreographer.getInstance returns the instance for the calling thread, and
                // throws IllegalStateException if that thread has no Looper.
                return Choreographer.getInstance();
            case 1:
                ResultKt.throwOnFailure(result);
                return unit;
            case 2: {
                // Fetches the latest release; the response body is limited to 2 MiB.
                ResultKt.throwOnFailure(result);
                LazyHolder urlsHolder = UpdateUrls.holder;
                String url = UpdateUrls.checkedUrl("https://api.github.com/repos/example-owner/example-app/releases/latest");
                ReleaseInfo info;
                // A null from checkedUrl, or no network, yields an empty ReleaseInfo without
                // sending any request.
                if (url == null) {
                    info = new ReleaseInfo();
                } else if (!Platform.isNetworkAvailable(AppHolder.app())) {
                    info = new ReleaseInfo();
                } else {
                    Object outcome;
                    try {
                        Request.Builder builder = new Request.Builder();
                        builder.url(url);
                        // The Accept header asks for the endpoint's JSON media type, and the next
                        // header fixes the API version the parser receives.
                        builder.header("Accept", "application/vnd.github+json");
                        builder.header("X-GitHub-Api-Version", "2022-11-28");
                        Request request = builder.build();
                        OkHttpClient client = AppHolder.app().httpClient();
                        // execute blocks this thread until the response headers arrive. It throws
                        // IOException on a network failure, which the outer catch turns into a
                        // FailureResult.
                        Response response = client.newCall(request).execute();
                        try {
                            int code = response.code();
                            ResponseBody body = response.body();
                            // Any status other than 200 gives an empty ReleaseInfo without reading
                            // the body.
                            if (code != 200) {
                                outcome = new ReleaseInfo();
                            } else if (body.contentLength() <= 2097152L) {
                                // Reached when contentLength is at most 2,097,152 bytes. OkHttp
                                // reports -1 for an unknown length, which also passes, so the loop
                                // below still enforces the cap while reading.
                                InputStream source = body.byteStream();
                                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                                // Reads in 8192-byte chunks, and checks each chunk against the cap
                                // before writing it.
                                byte[] chunk = new byte[8192];
                                while (true) {
                                    int read = source.read(chunk);
                                    if (read == -1) {
                                        LazyHolder parserHolder = UpdateUrls.holder;
                                        // Decoding happens only after end of stream, so a
                                        // multi-byte UTF-8 sequence split across two chunks is
                                        // decoded whole.
                                        String text = buffer.toString(Charsets.UTF_8.name());
                                        text.getClass();
                                        // parseRelease receives the status code, the full body
                                        // text and the checked url.
                                        outcome = UpdateUrls.parseRelease(code, text, url);
                                        break;
                                    }
                                    // Example: with 2,093,056 bytes buffered and a full 8192-byte
                                    // read, the total is 2,101,248, above 2,097,152. The whole
                                    // response is then dropped for an empty ReleaseInfo rather
                                    // than parsed truncated.
                                    if ((long) buffer.size() + read > 2097152L) {
                                        outcome = new ReleaseInfo();
                                        break;
                                    }
                                    buffer.write(chunk, 0, read);
                                }
                            } else {
                                outcome = new ReleaseInfo();
                            }
                        } catch (Throwable error) {
                            // On any error while reading, closeFinally closes the response and
                            // adds any close failure as suppressed. The error is then rethrown to
                            // the outer catch.
                            CloseableKt.closeFinally(response, error);
                            throw error;
                        }
                        // The normal path closes the response here, after outcome has been set.
                        response.close();
                    } catch (Throwable error) {
                        // Catching Throwable means errors from building the request, the call, the
                        // read or parseRelease all end as a FailureResult.
                        outcome = new FailureResult(error);
                    }
                    ReleaseInfo fallback = new ReleaseInfo();
                    // A FailureResult is swapped for an empty ReleaseInfo, so this case returns a
                    // ReleaseInfo rather than throwing for request or read failures.
                    info = (ReleaseInfo) (outcome instanceof FailureResult ? fallback : outcome);
                }
                return info;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                RootShell shell = ShellTools.rootShell(false);
                ShellJob job = new ShellJob(shell);
                job.add(ShellTools.ksudPath().concat(" boot-info available-partitions"));
                // Before exec, output goes to a fresh list and errors is set to null; the result's
                // output lines are then filtered and trimmed.
                job.outputs = new ArrayList<>();
                job.errors = null;
                Iterable iterable = job.exec().output();
                iterable.getClass();
                ArrayList lines = new ArrayList<>();
                for (Object element : iterable) {
                    String line = (String) element;
                    line.getClass();
                    // Blank lines are dropped first, then every remaining line is trimmed. For
                    // output lines "  boot ", "" and "init_boot", the result is ["boot",
                    // "init_boot"].
                    if (!StringsKt.isBlank(line)) {
                        lines.add(element);
                    }
                }
                // The initial capacity equals the count of non-blank lines, since
                // collectionSizeOrDefault returns a collection's size.
                ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
                int size = lines.size();
                while (counter < size) {
                    Object element = lines.get(counter);
                    counter++;
                    String line = (String) element;
                    line.getClass();
                    trimmed.add(StringsKt.trim(line).toString());
                }
                return trimmed;
            }
            case 4:
                ResultKt.throwOnFailure(result);
                // Unlike cases 5 and 7, the command output is returned as is, without trimming.
                return ShellCommands.runCommand(ShellTools.rootShell(false), ShellTools.ksudPath().concat(" boot-info current-kmi"));
            case 5: {
                ResultKt.throwOnFailure(result);
                RootShell shell = ShellTools.rootShell(false);
                String partition;
                // With a root shell the answer comes from ksud; otherwise it is derived from the
                // kernel release string.
                if (shell.isRoot()) {
                    String output = ShellCommands.runCommand(shell, ShellTools.ksudPath().concat(" boot-info default-partition"));
                    output.getClass();
                    partition = StringsKt.trim(output).toString();
                } else {
                    String release = Os.uname().release;
                    release.getClass();
                    // A release starting with "android12-" gives "boot"; any other, for example
                    // "android13-x", gives "init_boot".
                    partition = !StringsKt.startsWith(release, "android12-", false) ? "init_boot" : "boot";
                }
                return partition;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                RootShell shell = ShellTools.rootShell(false);
                ShellJob job = new ShellJob(shell);
                // Uses the same collection, blank-line filtering and trimming as case 3, for the
                // supported-kmis subcommand.
                job.add(ShellTools.ksudPath().concat(" boot-info supported-kmis"));
                job.outputs = new ArrayList<>();
                job.errors = null;
                Iterable iterable = job.exec().output();
                iterable.getClass();
                ArrayList lines = new ArrayList<>();
                for (Object element : iterable) {
                    String line = (String) element;
                    line.getClass();
                    if (!StringsKt.isBlank(line)) {
                        lines.add(element);
                    }
                }
                ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
                int size = lines.size();
                while (counter < size) {
                    Object element = lines.get(counter);
                    counter++;
                    String line = (String) element;
                    line.getClass();
                    trimmed.add(StringsKt.trim(line).toString());
                }
                return trimmed;
            }
            case 7: {
                ResultKt.throwOnFailure(result);
                String output = ShellCommands.runCommand(ShellTools.rootShell(false), ShellTools.ksudPath().concat(" boot-info is-ab-device"));
                output.getClass();
                // parseBoolean is true only for "true" in any letter case, so empty or unexpected
                // output reads as false.
                return Boolean.parseBoolean(StringsKt.trim(output).toString());
            }
            case 8:
                // Cases 1, 8 and 11 do nothing beyond rethrowing a failed result.
                ResultKt.throwOnFailure(result);
                return unit;
            case 9: {
                ResultKt.throwOnFailure(result);
                LazyHolder shellHolder = ShellTools.holder;
                try {
                    // The native call runs only when NativeGuard recorded no load error. A
                    // LinkageError from the call, such as an unsatisfied link, is swallowed and
                    // the count stays 0.
                    if (NativeGuard.loadError == null) {
                        counter = NativeBridge.INSTANCE.getSuperuserCount();
                    }
                } catch (LinkageError e) {
                }
                return new Integer(counter);
            }
            case 10: {
                ResultKt.throwOnFailure(result);
                // Only this case passes true to rootShell. exec runs once, and its success both
                // feeds the log line and is returned.
                RootShell shell = ShellTools.rootShell(true);
                ShellJob job = new ShellJob(shell);
                job.add("which magisk");
                ShellResult shellResult = job.exec();
                Log.i("KsuCli", "has magisk: " + shellResult.isSuccess());
                return shellResult.isSuccess();
            }
            case 11:
                ResultKt.throwOnFailure(result);
                return unit;
            case 12:
                ResultKt.throwOnFailure(result);
                // Case 12 and the default case show the same message resource.
                Toast.makeText(AppHolder.app(), 2131362234, Toast.LENGTH_LONG).show();
                return unit;
            case 13:
                ResultKt.throwOnFailure(result);
                // Cases 12 to 14 and the default each show a long toast built from a string
                // resource id, using the application from AppHolder as context.
                Toast.makeText(AppHolder.app(), 2131362219, Toast.LENGTH_LONG).show();
                return unit;
            case 14:
                ResultKt.throwOnFailure(result);
                Toast.makeText(AppHolder.app(), 2131362274, Toast.LENGTH_LONG).show();
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                Toast.makeText(AppHolder.app(), 2131362234, Toast.LENGTH_LONG).show();
                return unit;
        }
    }
}
