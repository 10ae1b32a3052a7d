// Stand-in for the pointer changes (Compose's LongSparseArray<PointerInputChange>) passed down the hit path.
package unnamed;

public final class ChangeScope {
}
