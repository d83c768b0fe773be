package app.devops

/**
 * State of the developer-menu password sheet: the sheet keeps the typed text itself (its title),
 * so the state holds nothing.
 */
class DevOpsPasswordState : java.io.Serializable
