/*
 * A shared, do-nothing patch function that accepts any state.
 */
package component

/**
 * The state patch that keeps a component's default state: updateState(DefaultComponentState)
 * renders the component with the state its createState gives.
 */
object DefaultComponentState : (Any?) -> Unit {
    /**
     * Takes any state, null included, and returns without touching it.
     */
    override fun invoke(state: Any?) = Unit
}
