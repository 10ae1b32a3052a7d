/*
 * Runs one of 29 branches chosen by a byte tag fixed at construction. Each branch casts the two
 * captured objects, target and argument, to the types it needs, and some also use the single call
 * argument: an index, a checked flag, a key event, a request or a scope owner. Branches that
 * change shared state do it under that state's own lock: closing a group of input connections,
 * dropping frame callbacks or awaiters, and issuing task ids. Side-effect branches return Unit;
 * the others return a mapped list element, a fixed string, a Boolean or a new Task.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// One function object shared by many call sites; kind selects which body runs on the two captured values.
public final class DispatchFunction implements Function1 {
    /**
     * Picks the branch in invoke. Values 0 to 28 have their own case; any other byte value,
     * negative ones included, falls through to the default branch.
     */
    public final byte kind;

    /**
     * Its meaning depends on kind. A branch cast that does not match the stored object throws
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object argument;
    public final Object target;


    /**
     * Parameter order (target, argument, kind) differs from the field order, so callers must pass
     * the values in this order.
     */
    public DispatchFunction(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * What arg0 must be depends on kind: a Number index, a Boolean, a key event holder, a request,
     * a scope owner or a data package. Many branches ignore it.
     */
    @Override
    public final Object invoke(Object arg0) {
        byte kind = this.kind;

        switch (kind) {
            case 0: {
                ConnectionGroup group = (ConnectionGroup) this.target;
                ServiceHolder serviceHolder = (ServiceHolder) this.argument;

                // Setting closed and emptying the list happen under one hold of the group lock, so
                // another thread using that lock sees either the open group with its connections
                // or the closed, empty group.
                synchronized (group.lock) {
                    group.closed = true;

                    MutableNodeList connections = group.connections;
                    // Reads the backing array directly. Only the first size slots count, and any
                    // slots past that are never touched.
                    Object[] items = connections.items;
                    int size = connections.size;

                    for (int i = 0; i < size; i++) {
                        Object item = items[i];
                        // get() can yield null, and those entries are skipped. The list is still
                        // cleared afterwards, so they are dropped as well.
                        ConnectionRef holder = (ConnectionRef) ((ReferenceHolder) item).get();

                        if (holder != null) {
                            InputConnection connection = holder.connection;

                            if (connection != null) {
                                connection.closeConnection();
                                // Nulling the field after closing means no holder is closed twice
                                // if the same holder is reached again.
                                holder.connection = null;
                            }
                        }
                    }

                    group.connections.clear();
                }

                // Runs after the group lock is released. The pending value is cleared before the
                // worker is shut down.
                SessionDispatcher dispatcher = serviceHolder.dispatcher;
                dispatcher.pending.set(null);
                dispatcher.worker.shutdown();
                return Unit.INSTANCE;
            }
            case 1: {
                FrameCallbackRegistry registry = (FrameCallbackRegistry) this.target;
                FrameCallbackEntry callbackRole = (FrameCallbackEntry) this.argument;

                synchronized (registry.lock) {
                    // Removal happens under the registry lock, so it cannot interleave with other
                    // code that changes the list under the same lock.
                    registry.callbacks.remove(callbackRole);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                ChoreographerHolder holder = (ChoreographerHolder) this.target;
                FrameCallbackEntry callback = (FrameCallbackEntry) this.argument;

                Choreographer choreographer = (Choreographer) holder.choreographer;
                // Uses the same entry object that was posted, because the Choreographer matches
                // callbacks by identity.
                choreographer.removeFrameCallback(callback);

                return Unit.INSTANCE;
            }
            case 3: {
                MutableValueHolder valueHolder = (MutableValueHolder) this.target;
                String str = (String) this.argument;

                valueHolder.setValue(str);
                return Unit.INSTANCE;
            }
            case 4: {
                ResourceHolder resHolder = (ResourceHolder) this.target;
                File file = (File) this.argument;

                // The holder is released first and the file deleted second. The boolean returned
                // by File.delete is not used.
                resHolder.release();
                file.delete();

                return Unit.INSTANCE;
            }
            case 5: {
                KeyEventHolder eventHolder = (KeyEventHolder) arg0;
                ModeProvider provider = (ModeProvider) this.target;
                SelectionController controller = (SelectionController) this.argument;

                KeyEvent event = eventHolder.event;
                InputMode mode = provider.currentMode();
                boolean handled = false;

                // All three tests must pass. For example, a BACK press in selection mode gives
                // ACTION_DOWN then ACTION_UP: the down event returns false and passes on, and only
                // the up event clears the selection and returns true. Any other mode or key
                // returns false.
                if (mode == InputMode.Selection &&
                        event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
                        ScopeUtils.actionOf(event) == KeyEvent.ACTION_UP) {
                    controller.clearSelection(null);
                    handled = true;
                }

                boolean returnValue = handled;
                return returnValue;
            }
            case 6: {
                ScopeOwner owner = (ScopeOwner) arg0;
                ScopeBase newSelf = (ScopeBase) this.target;

                // The current scope is swapped to the captured one for the duration of attach. The
                // finally block puts the old scope back even when attach throws.
                ScopeBase oldSelf = owner.getScope().getCurrent();
                owner.getScope().setCurrent(newSelf);

                try {
                    ScopeAction action = (ScopeAction) this.argument;
                    action.attach(owner, action.scopeState);
                    return Unit.INSTANCE;
                } finally {
                    owner.getScope().setCurrent(oldSelf);
                }
            }
            case 7: {
                Request request = (Request) arg0;
                long nextId;

                // Post-increment under a static lock hands out distinct, increasing ids across
                // threads. The first call receives the starting value, then the counter moves on
                // by one.
                synchronized (IdGenerator.lock) {
                    nextId = IdGenerator.nextId++;
                }

                Function1 block = (Function1) this.target;
                Function1 completion = (Function1) this.argument;

                Task task = new Task(nextId, request, block, completion);
                Task result = task;

                return result;
            }
            case 8: {
                // Gets the element at the index and maps it. An index outside 0 to size-1 throws
                // IndexOutOfBoundsException from list.get.
                int index = ((Number) arg0).intValue();
                Mapper mapper = (Mapper) this.target;
                ArrayList list = (ArrayList) this.argument;

                Object rawData = list.get(index);
                return mapper.map(rawData);
            }
            case 9: {
                AwaiterRegistry registry = (AwaiterRegistry) this.target;
                Object lock = registry.lock;
                Awaiter awaiter = (Awaiter) this.argument;

                synchronized (lock) {
                    // ArrayList.remove(Object) drops the first equal entry and does nothing if the
                    // awaiter is absent.
                    ArrayList list = (ArrayList) registry.awaiters;
                    list.remove(awaiter);
                }

                return Unit.INSTANCE;
            }
            case 10: {
                ModuleManager manager = (ModuleManager) this.target;
                ModuleInfo module = (ModuleInfo) this.argument;

                manager.store.add(module);
                return Unit.INSTANCE;
            }
            case 11: {
                DataPackage pkg = (DataPackage) arg0;
                Function2 block = (Function2) this.target;
                ModuleInfo module = (ModuleInfo) this.argument;

                // The captured module is passed as the first argument and the call's data package
                // as the second.
                block.invoke(module, pkg);
                return Unit.INSTANCE;
            }
            case 12: {
                // Cases 12, 15, 17, 19, 21, 23 and 25 are identical index-to-transformed-element
                // lookups; they differ only in the declared list type.
                int index = ((Number) arg0).intValue();
                Transformer transformer = (Transformer) this.target;
                List list = (List) this.argument;

                Object rawData = list.get(index);

                return transformer.transform(rawData);
            }
            case 13: {
                int index = ((Number) arg0).intValue();
                Transformer transformer = (Transformer) this.target;
                List list = (List) this.argument;

                Object rawData = list.get(index);
                // The transform still runs, but its result is discarded. Every valid index yields
                // the same constant string.
                transformer.transform(rawData);

                return "module";
            }
            case 14: {
                DataPackage dataPackage = (DataPackage) arg0;
                MutableValueHolder valueHolder = (MutableValueHolder) this.argument;
                Function2 block = (Function2) this.target;

                // The holder is read at invocation time, so the block gets the value current then,
                // not the value at construction.
                block.invoke(valueHolder.getValue(), dataPackage);
                return Unit.INSTANCE;
            }
            case 15: {
                int index = ((Number) arg0).intValue();
                Transformer transformer = (Transformer) this.target;
                List list = (List) this.argument;

                Object rawData = list.get(index);

                return transformer.transform(rawData);
            }
            case 16: {
                int index = ((Number) arg0).intValue();
                Transformer transformer = (Transformer) this.target;
                List list = (List) this.argument;

                Object rawData = list.get(index);
                transformer.transform(rawData);

                return "module";
            }
            case 17: {
                int index = ((Number) arg0).intValue();
                Transformer transformer = (Transformer) this.target;
                ArrayList list = (ArrayList) this.argument;

                Object rawData = list.get(index);

                return transformer.transform(rawData);
            }
            case 18: {
                int index = ((Number) arg0).intValue();
                Transformer transformer = (Transformer) this.target;
                ArrayList list = (ArrayList) this.argument;

                Object rawData = list.get(index);
                transformer.transform(rawData);

                // Same pattern as case 13, but the constant returned is "release".
                return "release";
            }
            case 19: {
                int index = ((Number) arg0).intValue();
                Transformer transformer = (Transformer) this.target;
                List list = (List) this.argument;

                Object rawData = list.get(index);

                return transformer.transform(rawData);
            }
            case 20: {
                int index = ((Number) arg0).intValue();
                Transformer transformer = (Transformer) this.target;
                List list = (List) this.argument;

                Object rawData = list.get(index);
                transformer.transform(rawData);

                return "module";
            }

            case 21: {
                int index = ((Number) arg0).intValue();
                Transformer transformer = (Transformer) this.target;
                List list = (List) this.argument;

                Object rawData = list.get(index);

                return transformer.transform(rawData);
            }
            case 22: {
                int index = ((Number) arg0).intValue();
                Transformer transformer = (Transformer) this.target;
                List list = (List) this.argument;

                Object rawData = list.get(index);
                transformer.transform(rawData);

                return "module";
            }
            case 23: {
                int index = ((Number) arg0).intValue();
                Transformer transformer = (Transformer) this.target;
                List list = (List) this.argument;

                Object rawData = list.get(index);

                return transformer.transform(rawData);
            }
            case 24: {
                int index = ((Number) arg0).intValue();
                Transformer transformer = (Transformer) this.target;
                List list = (List) this.argument;

                Object rawData = list.get(index);
                transformer.transform(rawData);

                return "module";
            }
            case 25: {
                int index = ((Number) arg0).intValue();
                Transformer transformer = (Transformer) this.target;
                ArrayList list = (ArrayList) this.argument;

                Object rawData = list.get(index);

                return transformer.transform(rawData);
            }
            case 26: {
                int index = ((Number) arg0).intValue();
                Transformer transformer = (Transformer) this.target;
                ArrayList list = (ArrayList) this.argument;

                Object rawData = list.get(index);
                transformer.transform(rawData);

                return "release";
            }
            case 27: {
                boolean checked = (Boolean) arg0;
                MutableValueHolder holder = (MutableValueHolder) this.target;

                Object oldValue = holder.getValue();

                // toMutableSet builds a new set from the current value, so the old collection is
                // never changed in place, and the holder receives a different object. Example:
                // current {a, b}, checked c gives {a, b, c}; unchecked b gives {a}. Adding an
                // element already present leaves the contents unchanged.
                Set set = CollectionsKt.toMutableSet((Iterable) oldValue);
                ModuleEntry item = (ModuleEntry) this.argument;

                if (checked) {
                    set.add(item);
                } else {
                    set.remove(item);
                }

                holder.setValue(set);
                return Unit.INSTANCE;
            }
            case 28: {
                boolean isActive = (Boolean) arg0;
                ConfigEntry configItem = (ConfigEntry) this.argument;
                MutableValueHolder valueHolder = (MutableValueHolder) this.target;
                Object currentSet = valueHolder.getValue();
                Set set = CollectionsKt.toMutableSet((Iterable) currentSet);
                if (isActive) {
                    // Caps the set at 32 entries. Example: with 31 entries, checking adds a 32nd;
                    // with 32, checking changes nothing, though a fresh copy is still stored.
                    // Unchecking always removes.
                    if (set.size() < 32) {
                        set.add(configItem);
                    }
                } else {
                    set.remove(configItem);
                }

                // A new set is stored even when nothing was added or removed.
                valueHolder.setValue(set);
                return Unit.INSTANCE;
            }
            default: {
                int index = ((Number) arg0).intValue();
                IndexedSelector selector = (IndexedSelector) this.target;
                List data = (List) this.argument;

                Object item = data.get(index);

                // Unlike the numbered index cases, the selector receives both the index and the
                // element.
                return selector.select(index, item);
            }
        }
    }
}
