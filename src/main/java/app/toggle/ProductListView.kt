package app.toggle

/** The label view of a selection block, as the switching checkout's "switch all" row names it. */
typealias ProductListView = app.widget.CaptionView
