/*
 * Four placeholder modes, declared in the order DEFAULT, EMPTY, LOAD, SHOW.
 */
package unnamed;

public enum PlaceholderMode {
   DEFAULT,
   EMPTY,
   LOAD,
   SHOW;
}
