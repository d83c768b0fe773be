package app.devops

/** State of the developer menu (DevOpsMenuFragment): its rows are fixed, so it holds nothing. */
class DevOpsMenuState : java.io.Serializable
