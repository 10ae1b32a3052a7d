package unnamed;

/** Where a laid-out element sits: its window position and size in px. */
public interface LayoutCoordinates {
    float getLeft();

    float getTop();

    float getWidth();

    float getHeight();
}
