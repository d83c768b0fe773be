/*
 * Captures one tab layout and one position, and applies them together each time it is invoked with
 * no arguments.
 */
package indicator

import com.rensavan.android.lib.component.widget.viewgroup.TabLayoutBase

/**
 * Commits a tab change of TabLayoutBase after its indicator animation: the tab becomes the
 * selected position, the animation flag is cleared and the tab itself is selected.
 */
class TabPositionSetter(private val tabLayout: TabLayoutBase, private val position: Int) : () -> Unit {
    override fun invoke() {
        tabLayout.selectedPosition = position
        tabLayout.animating = false
        // With no tab at the position only the fields change; a tab that is already selected isn't
        // selected again.
        tabLayout.getTabAt(position)?.apply {
            if (!isSelected) select()
        }
        // Asks for a redraw so that the new position and the cleared flag show.
        tabLayout.invalidate()
    }
}
