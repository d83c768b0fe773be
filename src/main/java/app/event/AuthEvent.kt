/*
 * Fills the event's properties: invoke stores type under "type", replacing any earlier value, and
 * name is always "auth".
 */
package app.event

/**
 * The event that is tracked when the app stores a token; [type] tells which kind of auth it was.
 */
class AuthEvent(val type: Int) : (HashMap<String, Any>) -> Unit {
    val name: String
        get() = "auth"

    override fun invoke(properties: HashMap<String, Any>) {
        properties["type"] = type
    }
}
