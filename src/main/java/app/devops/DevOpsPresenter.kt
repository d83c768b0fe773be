package app.devops

import app.actions.ScopedViewModel

/** Presenter of the developer menu; its rows open the other screens themselves. */
class DevOpsPresenter(state: DevOpsMenuState) :
    ScopedViewModel<DevOpsMenuFragment, DevOpsPresenter, DevOpsMenuState>(state)
