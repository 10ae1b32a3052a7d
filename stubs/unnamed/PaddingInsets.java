// Stand-in for Jetpack Compose foundation's PaddingValues: the four paddings in dp.
package unnamed;

public interface PaddingInsets {
    float getStart();

    float getTop();

    float getEnd();

    float getBottom();
}
