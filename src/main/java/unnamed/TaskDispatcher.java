/*
 * Runs one of many unrelated small actions, chosen by a byte kind fixed at construction and
 * applied to a single stored receiver that each branch casts to the type it needs. Kinds 0 to 28
 * each have a numbered case, and any other value falls to the default branch. Branches that only
 * change state return UnitValue.INSTANCE; the others return a computed value such as a boolean, a
 * map, an input connection or a list of class path entries. The largest branch lists the class
 * path: it turns file-protocol directory roots into entries, then finds jar archives through their
 * manifests and parses each archive's ZIP central directory into an index. Any throwable, checked
 * or not, leaves invoke unchanged through rethrow.
 */
package unnamed;

import kotlin.ExceptionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import io.milksu.manager.ui.MainActivity;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/**
 * Each instance is bound to one kind for life, so the same receiver wrapped with two kinds gives
 * two different callbacks.
 */
public final class TaskDispatcher implements Function0 {
    /**
     * Selects the switch branch in invoke; it is final, so one instance always runs the same
     * branch.
     */
    public final byte $kind;
    /**
     * Receiver for the chosen branch, cast on every call; a receiver of the wrong type makes the
     * cast throw ClassCastException, which is then rethrown.
     */
    public final Object $this;

    /**
     * Arguments come receiver first, then kind, the reverse of the field order.
     */
    public TaskDispatcher(Object object, byte b) {
        this.$kind = b;
        this.$this = object;
    }

    @Override
    public final Object invoke() {
        try {
            // The switch is on a byte, so negative kinds also reach the default branch.
            switch (this.$kind) {
                case 0: {
                    ((SystemIntegrationViewModel) this.$this).refresh(false, false);
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    LayoutNodeCoordinator coordinator = ((CoordinatedNode) this.$this).coordinator;
                    // The owner is marked dirty even when there is no measure request; only the
                    // pending flag depends on one existing.
                    coordinator.owner.isDirty = true;
                    MeasureRequest measureRequest = coordinator.request;
                    if (measureRequest != null) {
                        measureRequest.pending = true;
                    }
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    SheetController sheetController = (SheetController) this.$this;
                    // The job is cancelled only while the expanded state reads false; when it is
                    // true, a running job is left alone.
                    if (!(Boolean) sheetController.isExpandedState.getValue()) {
                        Job job = sheetController.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    InputViewHolder inputHolder = (InputViewHolder) this.$this;
                    // A new connection is built on every call, with false as the full-editor flag
                    // of the platform's BaseInputConnection.
                    BaseInputConnection baseInputConnection = new BaseInputConnection(inputHolder.view, false);
                    return baseInputConnection;
                }
                case 4: {
                    ManagedValuesStore managedValuesStore = (ManagedValuesStore) ((SlotHolder) this.$this).holder.store;
                    // Entering happens at most once per store: after enter sets isEntered, later
                    // calls do nothing.
                    if (!managedValuesStore.isEntered) {
                        // Being composing while not yet entered is reported, yet the store is
                        // still entered and marked composing afterwards.
                        if (managedValuesStore.isComposing) {
                            ComposerErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        managedValuesStore.enter();
                        managedValuesStore.isComposing = true;
                    }
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    MainActivity mainActivity = (MainActivity) this.$this;
                    // The flag guards against adding the pre-draw and attach listeners more than
                    // once; it is set before any listener is added.
                    if (!mainActivity.shouldRefresh) {
                        mainActivity.shouldRefresh = true;
                        View decorView = mainActivity.getWindow().getDecorView();
                        WindowCallbacks windowCallbacks = new WindowCallbacks(decorView, mainActivity);
                        DecorPreDrawListener decorPreDrawListener = new DecorPreDrawListener(decorView, windowCallbacks);
                        decorView.getViewTreeObserver().addOnPreDrawListener(decorPreDrawListener);
                        // The same listener object is registered both as a pre-draw listener and
                        // for attach-state changes.
                        decorView.addOnAttachStateChangeListener(decorPreDrawListener);
                    }
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    ((Dispatchable) this.$this).dispatch(0);
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    // The size comes back boxed as an Integer.
                    return ((ArrayList) this.$this).size();
                }
                case 8: {
                    SizeTracker sizeTracker = (SizeTracker) this.$this;
                    SizeState anchorHeight = sizeTracker.anchorHeight;
                    Float offset;
                    // No offset is produced while the anchor height does not exceed the max
                    // height; for example, an anchor of 300 against a max of 300 gives null.
                    if (anchorHeight.size() <= sizeTracker.maxHeight.size()) {
                        offset = null;
                    } else {
                        // read for its side effect only
                        sizeTracker.heightState.getValue();
                        int height = anchorHeight.size();
                        // Example: anchor height 500 and getOffset() of -40 give 460.0.
                        offset = (float) (sizeTracker.getOffset() + height);
                    }
                    return offset;
                }
                case 9: {
                    TimestampedValue value = (TimestampedValue) ((TimestampedHolder) this.$this).state.getValue();
                    long timestamp = value.timestamp;
                    return value;
                }
                case 10: {
                    ((ToggleState) this.$this).flag.setValue(Boolean.FALSE);
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    // Any value other than Hidden, null included, gives true.
                    return ((SheetStateHolder) this.$this).draggableState.currentValue.getValue() != SheetPosition.Hidden;
                }
                case 12: {
                    ((DispatcherHolder) this.$this).dispatcher.flush();
                    return UnitValue.INSTANCE;
                }
                case 13: {
                    ModuleRepoViewModel moduleRepoViewModel = (ModuleRepoViewModel) this.$this;
                    // The current search status is copied with an empty string as its text
                    // argument, and the copy is passed to onSearchChanged.
                    moduleRepoViewModel.onSearchChanged(SearchStatus.copy(moduleRepoViewModel.getUiState().getValue().getSearchStatus(), "", null, 0.0F, null, 29));
                    return UnitValue.INSTANCE;
                }
                case 14: {
                    return ((ApplyObserverHolder) this.$this).applyObserver.snapshot();
                }
                case 15: {
                    return ((OffsetAnimatable) this.$this).value.getValue() != null;
                }
                case 16: {
                    StateCell state = ((ExpandToggle) this.$this).state;
                    ExpansionState value = (ExpansionState) state.getValue();
                    ExpansionState expanded = ExpansionState.Expanded;
                    // Only Expanded turns into Collapsed; every other value, null included,
                    // becomes Expanded.
                    state.setValue(value == expanded ? ExpansionState.Collapsed : expanded);
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    ExpansionState expansionState = (ExpansionState) this.$this;
                    // Here the receiver is an ExpansionState, not a holder, and a new ExpandToggle
                    // wraps it on every call.
                    return new ExpandToggle(expansionState);
                }
                case 18: {
                    return ((ScrollOffsetState) this.$this).offset;
                }
                case 19: {
                    return ((ScrollNode) this.$this).getCoroutineScope();
                }
                case 20: {
                    DragHandler dragHandler = (DragHandler) this.$this;
                    return new DragConnection(dragHandler);
                }
                case 21: {
                    AnimationDriver animationDriver = (AnimationDriver) this.$this;
                    // The absolute value makes the check the same in both directions; for example,
                    // velocity -0.5 against threshold 1.0 settles, while 1.5 does not.
                    if (Math.abs(animationDriver.velocity) <= animationDriver.threshold) {
                        animationDriver.settle();
                    }
                    return UnitValue.INSTANCE;
                }
                case 22: {
                    return ComputedState.compute((ComputedState) this.$this);
                }
                case 23: {
                    return ((ValueProvider) this.$this).getValue();
                }
                case 24: {
                    // Written as a negated comparison, so a NaN fraction also gives 0.3; only a
                    // fraction of at least 1.0 gives 1.0.
                    return !(((FractionSource) this.$this).fraction() >= 1.0F) ? 0.3F : 1.0F;
                }
                case 25: {
                    PositionedDispatcher positionedDispatcher = (PositionedDispatcher) this.$this;
                    // The pending reference is cleared before dispatching, so it is already null
                    // while dispatch runs.
                    positionedDispatcher.pending = null;
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        positionedDispatcher.dispatch();
                    } finally {
                        Trace.endSection();
                    }
                    return UnitValue.INSTANCE;
                }
                case 26: {
                    Iterable iterable = ((EntryHolder) this.$this).entries;
                    // The initial map capacity comes from the entry count, with 10 used when the
                    // iterable's size is unknown, and is raised to at least 16.
                    int calculateCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    int capacity = calculateCapacity < 16 ? 16 : calculateCapacity;
                    Map linkedHashMap = new LinkedHashMap<>(capacity);
                    for (Object next : iterable) {
                        // Entries are keyed by their key field; with duplicate keys the later
                        // entry replaces the earlier value, while the key keeps the position of
                        // its first insertion.
                        linkedHashMap.put(((KeyedEntry) next).key, next);
                    }
                    return linkedHashMap;
                }
                case 27: {
                    ClasspathScanner classpathScanner = (ClasspathScanner) this.$this;
                    ClassLoader classLoader = classpathScanner.classLoader;
                    FileAccess filter = classpathScanner.filter;

                    // directories on the class path
                    Enumeration<URL> resources = classLoader.getResources("");
                    // Roots are copied into a list so the loop can index them; the order of the
                    // result follows this enumeration.
                    ArrayList<URL> directoryUrls = Collections.list(resources);
                    ArrayList directoryEntries = new ArrayList<>();
                    int size = directoryUrls.size();
                    int index = 0;
                    while (index < size) {
                        URL url = directoryUrls.get(index);
                        index++;
                        ClasspathEntry entry;
                        // Only file-protocol roots become entries; any other protocol gives null
                        // and is skipped below.
                        if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                            entry = null;
                        } else {
                            String separator = ResourcePath.separator;
                            ResourcePath path = PathsUtil.toPath(new File(url.toURI()));
                            // Directory entries pair the scanner's filter with the root
                            // directory's path.
                            entry = new ClasspathEntry(filter, path);
                        }
                        if (entry != null) {
                            directoryEntries.add(entry);
                        }
                    }

                    // archives on the class path, found through their manifests
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    ArrayList<URL> manifestUrls = Collections.list(manifests);
                    ArrayList archiveEntries = new ArrayList<>();
                    int manifestCount = manifestUrls.size();
                    int manifestIndex = 0;
                    while (manifestIndex < manifestCount) {
                        URL url = manifestUrls.get(manifestIndex);
                        manifestIndex++;
                        // A manifest inside a jar looks like
                        // jar:file:/a/b.jar!/META-INF/MANIFEST.MF; only such locations are
                        // handled.
                        String location = url.toString();
                        ClasspathEntry entry = null;
                        if (StringsKt.startsWith(location, "jar:file:", false)) {
                            // The last "!" is used, so for a location with several separators
                            // everything before the final one forms the archive URI.
                            int separatorIndex = location.lastIndexOf("!");
                            if (separatorIndex != -1) {
                                String separator = ResourcePath.separator;
                                // substring(4, ...) drops the leading "jar:", so the example above
                                // yields file:/a/b.jar, which is turned into a File and then a
                                // path.
                                ResourcePath archivePath = PathsUtil.toPath(new File(URI.create(location.substring(4, separatorIndex))));
                                ZipSource zipSource = filter.open(archivePath);
                                ZipIndex zipIndex;
                                try {
                                    long fileSize = zipSource.size();
                                    // The first candidate is 22 bytes before the end; a 100-byte
                                    // file starts at offset 78, and anything shorter than 22 bytes
                                    // is rejected.
                                    long scanOffset = fileSize - 22L;
                                    if (scanOffset < 0L) {
                                        throw new IOException("not a zip: size=" + zipSource.size());
                                    }
                                    // The search stops at 65558 bytes before the end, or at 0 for
                                    // smaller files; the 100-byte file is scanned from 78 down to
                                    // 0.
                                    long stopOffset = Math.max(fileSize - 65558L, 0L);

                                    // scan backwards for the end of central directory record
                                    ZipReader eocdReader;
                                    int diskNumber;
                                    int centralDirectoryDisk;
                                    long entryCount;
                                    long totalEntryCount;
                                    while (true) {
                                        eocdReader = new ZipReader(zipSource.slice(scanOffset));
                                        try {
                                            // A candidate is accepted at the first offset, moving
                                            // backwards, whose first int matches the signature;
                                            // the four unsigned shorts after it are then read.
                                            if (eocdReader.readInt() == 101010256) {
                                                diskNumber = eocdReader.readShort() & 0xffff;
                                                centralDirectoryDisk = eocdReader.readShort() & 0xffff;
                                                entryCount = eocdReader.readShort() & 0xffff;
                                                totalEntryCount = eocdReader.readShort() & 0xffff;
                                                break;
                                            }
                                        } catch (Throwable eocdError) {
                                            eocdReader.close();
                                            // The reader is closed before the error propagates, so
                                            // each candidate slice is released on both paths.
                                            throw eocdError;
                                        }
                                        eocdReader.close();
                                        scanOffset += -1L;
                                        // The check comes after stepping back, so the offset equal
                                        // to stopOffset is still tried before giving up.
                                        if (scanOffset < stopOffset) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }

                                    CentralDirectoryInfo directoryInfo;
                                    int commentLength;
                                    try {
                                        // Differing per-disk and total counts, or any non-zero
                                        // disk number, mark an archive split over several disks,
                                        // which is refused.
                                        if (entryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                            throw new IOException("unsupported zip: spanned");
                                        }
                                        // The four bytes skipped sit before the directory offset;
                                        // the offset is read as an unsigned int, so values above
                                        // 2^31 stay positive.
                                        eocdReader.skip(4L);
                                        long centralDirectoryOffset = eocdReader.readInt() & 0xffffffffL;
                                        commentLength = eocdReader.readShort() & 0xffff;
                                        directoryInfo = new CentralDirectoryInfo(entryCount, centralDirectoryOffset, commentLength);
                                        // The comment bytes are skipped, not kept; only their
                                        // length goes into the directory info.
                                        eocdReader.skipBytes(commentLength);
                                    } catch (Throwable eocdError) {
                                        eocdReader.close();
                                        throw eocdError;
                                    }
                                    eocdReader.close();

                                    // a zip64 locator, if present, replaces the record's values
                                    long locatorOffset = scanOffset - 20L;
                                    // The locator is read from the 20 bytes just before the
                                    // accepted end record, and only when that offset is above
                                    // zero.
                                    if (locatorOffset > 0L) {
                                        ZipReader locatorReader = new ZipReader(zipSource.slice(locatorOffset));
                                        try {
                                            if (locatorReader.readInt() == 117853008) {
                                                int startDisk = locatorReader.readInt();
                                                long recordOffset = locatorReader.readLong();
                                                // Besides the start disk, the int after the record
                                                // offset must be exactly 1, otherwise the archive
                                                // counts as spanned.
                                                if (locatorReader.readInt() != 1 || startDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                ZipReader recordReader = new ZipReader(zipSource.slice(recordOffset));
                                                try {
                                                    int signature = recordReader.readInt();
                                                    if (signature != 101075792) {
                                                        throw new IOException("bad zip: expected "
                                                                + ZipParser.hex(101075792) + " but was "
                                                                + ZipParser.hex(signature));
                                                    }
                                                    // The twelve bytes after the signature are skipped,
                                                    // then the disk numbers and two 64-bit counts are
                                                    // read and compared as in the plain record.
                                                    recordReader.skip(12L);
                                                    int recordDiskNumber = recordReader.readInt();
                                                    int recordDirectoryDisk = recordReader.readInt();
                                                    long recordEntryCount = recordReader.readLong();
                                                    if (recordEntryCount != recordReader.readLong() || recordDiskNumber != 0 || recordDirectoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Eight more bytes are skipped before the 64-bit
                                                    // directory offset, which with the 64-bit count
                                                    // replaces the values from the plain record.
                                                    recordReader.skip(8L);
                                                    long recordDirectoryOffset = recordReader.readLong();
                                                    // The comment length from the plain end record is
                                                    // carried over unchanged.
                                                    directoryInfo = new CentralDirectoryInfo(recordEntryCount, recordDirectoryOffset, commentLength);
                                                } catch (Throwable recordError) {
                                                    try {
                                                        recordReader.close();
                                                    } catch (Throwable closeError) {
                                                        // A failure to close is attached to the original
                                                        // error as suppressed, so the first cause stays the
                                                        // one thrown.
                                                        ExceptionsKt.addSuppressed(recordError, closeError);
                                                    }
                                                    throw recordError;
                                                }
                                                recordReader.close();
                                            }
                                        } catch (Throwable locatorError) {
                                            try {
                                                locatorReader.close();
                                            } catch (Throwable closeError) {
                                                ExceptionsKt.addSuppressed(locatorError, closeError);
                                            }
                                            throw locatorError;
                                        }
                                        locatorReader.close();
                                    }

                                    CentralDirectoryInfo centralDirectory = directoryInfo;
                                    ArrayList entries = new ArrayList<>();
                                    ZipReader directoryReader = new ZipReader(zipSource.slice(centralDirectory.centralDirectoryOffset));
                                    try {
                                        long count = centralDirectory.entryCount;
                                        // Exactly entryCount entries are read in order from the
                                        // start of the central directory, since each read leaves
                                        // the reader at the next entry.
                                        for (long entryIndex = 0L; entryIndex < count; entryIndex += 1L) {
                                            ArchiveEntry archiveEntry = ZipParser.readEntry(directoryReader);
                                            // Every local header must start before the central
                                            // directory; an entry pointing at or past it stops the
                                            // whole archive with an IOException.
                                            if (archiveEntry.offset >= centralDirectory.centralDirectoryOffset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            ResourcePath rootPath = ClasspathScanner.root;
                                            // Entries whose path is a class name are left out of the index.
                                            // They are still read, so the reader stays aligned,
                                            // and then dropped.
                                            if (!ClassNames.isClassName(archiveEntry.path)) {
                                                entries.add(archiveEntry);
                                            }
                                        }
                                    } catch (Throwable directoryError) {
                                        try {
                                            directoryReader.close();
                                        } catch (Throwable closeError) {
                                            ExceptionsKt.addSuppressed(directoryError, closeError);
                                        }
                                        throw directoryError;
                                    }
                                    directoryReader.close();
                                    // The index is built from the kept entries only, and the
                                    // archive's path and filter are stored with it.
                                    LinkedHashMap index1 = ZipParser.buildIndex(entries);
                                    zipIndex = new ZipIndex(archivePath, filter, index1);
                                } catch (Throwable archiveError) {
                                    // Closing the source on failure keeps a half-parsed archive
                                    // from holding it open; close errors are suppressed onto the
                                    // parse error.
                                    if (zipSource != null) {
                                        try {
                                            zipSource.close();
                                        } catch (Throwable closeError) {
                                            ExceptionsKt.addSuppressed(archiveError, closeError);
                                        }
                                    }
                                    throw archiveError;
                                }
                                // a failure to close the archive is ignored here
                                try {
                                    zipSource.close();
                                } catch (Throwable ignored) {
                                }
                                ResourcePath rootPath = ClasspathScanner.root;
                                // Archive entries are rooted at the scanner's shared root path,
                                // while directory entries use their own directory path.
                                entry = new ClasspathEntry(zipIndex, rootPath);
                            }
                        }
                        if (entry != null) {
                            archiveEntries.add(entry);
                        }
                    }
                    // Directory entries always come first, then archive entries, each group in
                    // class loader order.
                    return CollectionsKt.plus(directoryEntries, archiveEntries);
                }
                case 28: {
                    LazyValueHolder lazyValueHolder = (LazyValueHolder) this.$this;
                    ValueInitializer initializer = lazyValueHolder.initializer;
                    Object pendingValue = lazyValueHolder.pendingValue;
                    Object result;
                    if (pendingValue != null) {
                        // The initializer receives the holder itself together with the pending
                        // value.
                        result = initializer.initialize(lazyValueHolder, pendingValue);
                    } else {
                        // A null pending value is reported, and null is returned instead of
                        // initializing.
                        Failures.report("Value should be initialized");
                        result = null;
                    }
                    return result;
                }
                default: {
                    BundleWriter bundleWriter = ((BundleHolder) this.$this).bundleWriter;
                    if (bundleWriter != null) {
                        // The bundle starts out empty because it is built from a zero-length
                        // array.
                        Bundle bundle = Bundles.of(Arrays.copyOf(new ClasspathEntry[0], 0));
                        bundleWriter.write(bundle);
                        // An empty bundle is treated as nothing written and gives null, the same
                        // result as a missing writer.
                        if (!bundle.isEmpty()) {
                            return bundle;
                        }
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Lets IOException and other checked exceptions raised inside the cases leave invoke,
            // which declares none.
            throw rethrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original throwable itself is thrown;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
