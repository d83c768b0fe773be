package component

import app.ui.StatefulContainerComponent

/** A bindable item view of the detail screens: the stateful container, whose bind/unbind the item steps call. */
typealias BindableView<S> = StatefulContainerComponent<S, *>
