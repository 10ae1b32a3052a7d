// Stand-in for Jetpack Compose's boxed Color (the packed colour in value).
package unnamed;

public final class PackedColor {
    public final long value;

    public PackedColor(long value) {
        this.value = value;
    }
}
