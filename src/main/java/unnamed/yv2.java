package unnamed;

/** Where a laid-out element sits (Compose LayoutCoordinates): its window position and size in px. */
public interface yv2 {
    float getLeft();

    float getTop();

    float getWidth();

    float getHeight();
}
