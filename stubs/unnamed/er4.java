// Stand-in for an unidentified UI toolkit internal: a boxed index (a).
package unnamed;

public class er4 {
    public final int a;

    public er4(int a) {
        this.a = a;
    }
}
