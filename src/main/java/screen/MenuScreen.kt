package screen

/**
 * Marks a screen that is a menu of other screens (the developer menu, DevOpsMenuFragment); nothing
 * calls it.
 */
interface MenuScreen
