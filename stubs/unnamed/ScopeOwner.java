// Stand-in for a Jetpack Compose node owner whose current density/draw scope can be swapped while an action
// runs against it: getScope() gives the slot holding the current ScopeBase.
package unnamed;

public interface ScopeOwner {
    ScopeSlot getScope();

    /** The owner's current scope, replaceable for the duration of an action. */
    final class ScopeSlot {
        private ScopeBase current;

        public ScopeSlot(ScopeBase current) {
            this.current = current;
        }

        public ScopeBase getCurrent() {
            return this.current;
        }

        public void setCurrent(ScopeBase current) {
            this.current = current;
        }
    }
}
