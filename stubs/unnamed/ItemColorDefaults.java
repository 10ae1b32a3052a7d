// Stand-in for Jetpack Compose material3's ListItemColors type as ListItemDefaults hands it out.
package unnamed;

public class ItemColorDefaults {
    public final long[] colors;

    public ItemColorDefaults(long[] colors) {
        this.colors = colors;
    }
}
