// Stand-in for Compose foundation's BringIntoViewResponder / CompositionLocalConsumerModifierNode markers:
// a node that answers bring-into-view requests and reads composition locals.
package unnamed;

public interface StateHost {
}
