package app.state

/**
 * The pop-up that a failed request may carry in its error body ("pop_up_message"), read by Gson
 * under these field names: a title, a message, the text of its button and the link the button
 * opens.
 */
data class PopUpMessage(
    val title: String? = null,
    val message: String? = null,
    val positiveText: String? = null,
    val url: String? = null,
)
