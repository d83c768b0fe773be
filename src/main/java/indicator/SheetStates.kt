package indicator

/** The looks of a sheet's drag indicator; DEFAULT is the plain handle bar. */
enum class SheetStates { DEFAULT }
