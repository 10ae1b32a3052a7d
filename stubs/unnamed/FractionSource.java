// Stand-in for a Compose progress source (0..1).
package unnamed;

public interface FractionSource {
    float fraction();
}
