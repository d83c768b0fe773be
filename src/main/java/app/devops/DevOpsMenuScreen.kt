package app.devops

import app.actions.ScopedViewModel

/** State of the developer menu (DevOpsMenuFragment): its rows are fixed, so it holds nothing. */
class DevOpsMenuState : java.io.Serializable

/** Presenter of the developer menu; its rows open the other screens themselves. */
class DevOpsPresenter(state: DevOpsMenuState) :
    ScopedViewModel<DevOpsMenuFragment, DevOpsPresenter, DevOpsMenuState>(state)

/** State of the developer NavBar sample list (DevOpsListFragment): its rows are fixed. */
class DevOpsListState : java.io.Serializable

/** Presenter of the developer NavBar sample list. */
class DevOpsListPresenter(state: DevOpsListState) :
    ScopedViewModel<DevOpsListFragment, DevOpsListPresenter, DevOpsListState>(state)
