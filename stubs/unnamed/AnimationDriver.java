// Stand-in for a Compose animation driver: its value, target and velocity; settle() snaps to the target.
package unnamed;

public class AnimationDriver {
    public float value;
    public float target;
    public float velocity;
    public final float threshold;
    public boolean running;

    public AnimationDriver(float value, float target, float velocity, float threshold) {
        this.value = value;
        this.target = target;
        this.velocity = velocity;
        this.threshold = threshold;
        this.running = true;
    }

    public void settle() {
        value = target;
        velocity = 0.0F;
        running = false;
    }
}
