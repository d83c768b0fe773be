/*
 * Two indicator modes as a closed hierarchy: Hidden is one shared object, and Paged carries only
 * its index.
 */
package carousel.base

/**
 * How a carousel shows its page indicator: Hidden, or Paged at the index of the current item (the
 * carousel then wraps around with a copy of the last item in front and of the first at the end).
 */
sealed class IndicatorMode {
    object Hidden : IndicatorMode()

    class Paged(val index: Int) : IndicatorMode()
}
