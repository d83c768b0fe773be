package app.filter

/**
 * What the product filter sheet is built with: the use case that counts the products a filter
 * selection matches, the one that loads the filter categories, and the tracker.
 */
class FilterScreenProvider<out P, out U, out T>(val productDetailApi: P, val userApi: U, val tracker: T)
