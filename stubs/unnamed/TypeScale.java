// Stand-in for Jetpack Compose material3's Typography: the text styles; a `$default` mask bit set takes the
// default style for that slot (here all slots are the plain default style).
package unnamed;

public final class TypeScale {
    public final TextStyleSpec[] styles = new TextStyleSpec[15];

    public TypeScale(Object firstStyle, int mask) {
        for (int i = 0; i < styles.length; i++) {
            styles[i] = TextStyles.DEFAULT;
        }
        if ((mask & 1) == 0 && firstStyle instanceof TextStyleSpec) {
            styles[0] = (TextStyleSpec) firstStyle;
        }
    }
}
