// Stand-in for an unidentified UI toolkit internal: a boxed index.
package unnamed;

public class IndexBox {
    public final int value;

    public IndexBox(int value) {
        this.value = value;
    }
}
