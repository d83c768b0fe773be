package app.information;

import androidx.fragment.app.Fragment;

import app.ui.action.SingleActionView;
import com.quadenex.android.R;
import kotlin.Unit;

/**
 * Configures the single action button; the title comes from the sheet title, falling back to the
 * localized apply label.
 */
public final class ApplyActionBinder extends mk.i_2 implements lk.l_2 {
    public final InformationViewState $parent;
    public final ProductRiskFragment $state;

    public ApplyActionBinder(InformationViewState parent, ProductRiskFragment productRiskFragment) {
        super(1);
        this.$parent = parent;
        this.$state = productRiskFragment;
    }

    @Override
    public Object k(Object o) {
        SingleActionView.SingleActionState item = (SingleActionView.SingleActionState) o;
        rg.f_2.k(item, "$this$newItem");
        String text = this.$parent.sheetTitle;
        Fragment fragment = this.$state;
        // A blank sheet title would give an empty button, so the default apply string is used
        // instead.
        if (an.j_2.J(text)) {
            text = fragment.getString(R.string.action_apply);
            rg.f_2.i(text, "getString(R.string.action_apply)");
        }
        item.title = text;
        item.action = new ClickTrackHandler(this.$state);
        return Unit.INSTANCE;
    }
}
