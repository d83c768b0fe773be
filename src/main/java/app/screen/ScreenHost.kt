package app.screen

/** A screen that a host activity shows full size (the switching checkout is one); it adds no members. */
interface ScreenHost
