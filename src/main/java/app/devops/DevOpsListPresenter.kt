package app.devops

import app.actions.ScopedViewModel

/** Presenter of the developer NavBar sample list. */
class DevOpsListPresenter(state: DevOpsListState) :
    ScopedViewModel<DevOpsListFragment, DevOpsListPresenter, DevOpsListState>(state)
