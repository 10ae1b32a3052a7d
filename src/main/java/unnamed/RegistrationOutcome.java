/*
 * Four registration outcomes, with SUCCESSFUL first and ALREADY_SELECTED last in ordinal order.
 */
package unnamed;

public enum RegistrationOutcome {
   SUCCESSFUL,
   REREGISTER,
   CANCELLED,
   ALREADY_SELECTED;
}
