// Stand-in for Compose foundation's BringIntoViewSpec.DefaultScrollAnimationSpec (a default spring).
package unnamed;

public final class Specs {
    public static final MotionSpec defaultSpec = new SpringConfig(1.0f, 1500.0f, 0.01f);

    private Specs() {
    }
}
