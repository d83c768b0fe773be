package screenbinder

/**
 * Marks a screen that binds its list rows itself (the switching detail); it asks for no member.
 */
interface ScreenBinderHost
