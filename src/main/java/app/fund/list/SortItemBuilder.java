/*
 * Binds the sort tag on the filter result screen. It sets the label, tinted sort icon, gray style
 * and margin, plus a click that opens an information sheet set up by a SortSheetInitializer built
 * from the sort state and fragment. A right chevron is shown only when a sort option has been
 * chosen.
 */
package app.fund.list;

import android.view.View;
import app.information.InformationSheet;
import app.information.InformationPresenter;
import app.sheet2.Sheet;
import app.sticky.ActionKeys;
import app.sticky.Dimens;
import app.ui.block.TagWithIconView;
import app.util.AppUtils;
import com.quadenex.android.R;
import app.drawable.DrawableProvider;
import app.drawable.DrawableWrapper;
import java.util.Objects;
import kotlin.Unit;

public final class SortItemBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FilterResultFragment fragment;
    public final SortState state;

    public SortItemBuilder(FilterResultFragment filterResultFragment, SortState sortState) {
        super(1);
        this.fragment = filterResultFragment;
        this.state = sortState;
    }

    @Override
    public final Object invoke(Object obj) {
        TagWithIconView.TagWithIconState tagWithIconState = (TagWithIconView.TagWithIconState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagWithIconState, "$this$newItem");
        tagWithIconState.setText(this.fragment.getString(R.string.action_sort));
        DrawableProvider drawableProvider = DrawableProvider.instance;
        DrawableWrapper drawableWrapper = new DrawableWrapper(DrawableProvider.sortIcon());
        drawableWrapper.setTint(ActionKeys.colorMuted);
        // PROPERTIES[1] goes with leftIconDelegate and PROPERTIES[2] with rightIconDelegate; each
        // index must match the delegate it is passed with.
        AppUtils.setDelegateValue(tagWithIconState.leftIconDelegate, TagWithIconView.TagWithIconState.PROPERTIES[1], drawableWrapper);
        tagWithIconState.setColor(TagWithIconView.TagColor.GRAY);
        tagWithIconState.margin = (int) Dimens.tagMargin;
        // Final copies let the anonymous click handler capture the fragment and the sort state.
        final FilterResultFragment filterResultFragment = this.fragment;
        final SortState sortState = this.state;
        tagWithIconState.onClick = new kotlin.jvm.functions.Function1() {
            @Override
            public final Object invoke(Object view) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) view, "it");
                int listIndex = FilterResultFragment.listIndex;
                Objects.requireNonNull(filterResultFragment);
                // A new sheet is built on every click, and its presenter gets the initializer
                // before the sheet is shown in the fragment's context.
                InformationSheet informationFragment = new InformationSheet();
                ((InformationPresenter) informationFragment.getPresenter()).updateState(new SortSheetInitializer(sortState, filterResultFragment));
                Sheet.SheetHelpers.show(informationFragment, filterResultFragment.requireContext());
                return Unit.INSTANCE;
            }
        };
        // isBlank treats empty and whitespace-only options alike, so "" or "  " clears the right
        // icon. Any visible text adds the chevron tinted with the positive colour.
        if (!kotlin.text.StringsKt.isBlank(this.state.sortOption)) {
            DrawableWrapper drawableWrapper2 = new DrawableWrapper(DrawableProvider.chevronIcon());
            drawableWrapper2.setTint(ActionKeys.colorPositive);
            AppUtils.setDelegateValue(tagWithIconState.rightIconDelegate, TagWithIconView.TagWithIconState.PROPERTIES[2], drawableWrapper2);
        } else {
            tagWithIconState.setRightIcon(null);
        }
        return Unit.INSTANCE;
    }
}
