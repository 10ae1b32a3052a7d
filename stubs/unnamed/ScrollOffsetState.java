// Stand-in for a Compose scroll/drag state whose current offset (a boxed Float, px) is read by a lambda
// `{ state.offset }`; the owner moves it with scrollBy.
package unnamed;

public class ScrollOffsetState {
    public Object offset = 0.0F;

    public void scrollBy(float delta) {
        offset = ((Float) offset) + delta;
    }
}
