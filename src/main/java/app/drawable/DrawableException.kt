package app.drawable

/**
 * Thrown by the drawable helpers when DrawableConfig.strict is set and a drawable is missing.
 */
class DrawableException(message: String, cause: Throwable?) : RuntimeException(message, cause)
