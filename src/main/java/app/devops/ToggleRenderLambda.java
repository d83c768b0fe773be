/*
 * Callback capturing a presenter, a toggle and a flag. It triggers a full render of the
 * presenter's toggle list state, then passes a ToggleUpdateLogger for that toggle and flag to
 * runOnFragment. The argument is ignored.
 */
package app.devops;

import com.rensavan.android.lib.neo.lib.model.NeoToggle;
import app.mvi.MviActions;
import kotlin.Unit;

public final class ToggleRenderLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final NeoToggleModifierPresenter presenter;
    public final NeoToggle toggle;
    public final boolean enabled;

    public ToggleRenderLambda(NeoToggleModifierPresenter neoToggleModifierPresenter, NeoToggle neoToggle, boolean z) {
        super(1);
        this.presenter = neoToggleModifierPresenter;
        this.toggle = neoToggle;
        this.enabled = z;
    }

    @Override
    public Object invoke(Object p1) {
        MviActions actions = this.presenter;
        ToggleListHolder state = (ToggleListHolder) (actions.state = (ToggleListHolder) actions.state);
        actions.render(MviActions.RenderType.fullRender, MviActions.StateUpdater(state, actions));
        // The logger gets the toggle and flag captured at construction, not values read from
        // state, and is handed over only after the render call.
        this.presenter.runOnFragment(new ToggleUpdateLogger(this.toggle, this.enabled));
        return Unit.INSTANCE;
    }
}
