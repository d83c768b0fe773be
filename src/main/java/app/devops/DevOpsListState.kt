package app.devops

/** State of the developer NavBar sample list (DevOpsListFragment): its rows are fixed. */
class DevOpsListState : java.io.Serializable
