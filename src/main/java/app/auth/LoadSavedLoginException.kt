package app.auth

/** The stored login could not be read back. */
class LoadSavedLoginException(cause: Throwable) : Exception("saved login is unreadable", cause)
