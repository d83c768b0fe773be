/*
 * Has a single value, so every caller gets the same gap.
 */
package app.spacing

/**
 * The gap between the rows under an accordion row; the detail screens use the default one.
 */
enum class ItemSpacing {
    DEFAULT
}
