// Stand-in for Jetpack Compose material3's list-item vertical alignment of leading/trailing content.
package unnamed;

public final class Placement {
    public final String name;

    public Placement(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
