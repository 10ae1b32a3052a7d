// Stand-in for the layout state a text field's measure policy is given (it reads it as a CollapsibleState).
package unnamed;

public interface LayoutStateHolder {
}
