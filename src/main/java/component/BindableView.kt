package component

import app.ui.StatefulComponent

/** A bindable item view of the detail screens: the stateful atom, whose patchState/clearState the item steps call. */
typealias BindableView<S> = StatefulComponent<S>
