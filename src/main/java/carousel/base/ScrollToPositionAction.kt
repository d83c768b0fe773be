/*
 * A state patch that writes two results at once: position = index, and the shared IntRef = index +
 * 1. For example, index 2 targets adapter row 3.
 */
package carousel.base

import kotlin.jvm.internal.Ref

/**
 * Moves a paged carousel to the item at index: the state remembers the item as its position, and
 * the scroll target becomes the item's adapter row, one past the index because of the copy of the
 * last item in front.
 */
class ScrollToPositionAction(
    private val scrollIndex: Ref.IntRef,
    private val index: Int,
    private val carousel: CarouselView
) : (CarouselView.CarouselState) -> Unit {
    override fun invoke(state: CarouselView.CarouselState) {
        state.position = index
        scrollIndex.element = index + 1
    }
}
