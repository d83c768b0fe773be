/*
 * State callback that turns the mode and an int into an int and a float, written to its two
 * holders. In mode 1 an input of -1 becomes 0 with 1.0, and any other input passes through with
 * 0.0. In every other mode the input passes through with 0.0.
 */
package app.tabs;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionUpdate extends Lambda implements Function1 {
    public final IntRef $tabState;
    public final int $selectedIndex;
    public final FloatRef $indicatorAlpha;

    @Override
    public Object invoke(Object obj) {
        TabComponent.State state = (TabComponent.State) obj;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        // TabContentSync passes a tab width here and uses the pair as LinearLayout width and
        // weight, so in mode 1 a width of -1 yields width 0 with weight 1.
        if (state.mode == 1) {
            this.$tabState.element = this.$selectedIndex == -1 ? 0 : this.$selectedIndex;
            this.$indicatorAlpha.element = this.$selectedIndex == -1 ? 1.0f : 0.0f;
        } else {
            this.$tabState.element = this.$selectedIndex;
            this.$indicatorAlpha.element = 0.0f;
        }
        return Unit.INSTANCE;
    }

    public TabSelectionUpdate(IntRef tabState, int selectedIndex, FloatRef indicatorAlpha) {
        super(1);
        this.$tabState = tabState;
        this.$selectedIndex = selectedIndex;
        this.$indicatorAlpha = indicatorAlpha;
    }
}
