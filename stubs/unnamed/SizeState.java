// Stand-in for a Compose measured-size holder (IntSize component) read with size().
package unnamed;

public class SizeState {
    public int value;

    public SizeState(int value) {
        this.value = value;
    }

    public int size() {
        return value;
    }
}
