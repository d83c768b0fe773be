/*
 * Sets up an accordion header for the switching title section. The title text comes from the
 * fragment's string resource, the title is limited to one line, and the expanded flag comes from
 * the boolean given at construction, so the header starts open or closed as that flag says.
 */
package app.switching.detail;

import com.quadenex.android.R;

import app.dialog.AccordionHeaderView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchTitleItem extends Lambda implements Function1 {

    public final SwitchDetailFragment screen;
    public final boolean flag;

    public SwitchTitleItem(final SwitchDetailFragment screen, final boolean flag) {
        super(1);
        this.screen = screen;
        this.flag = flag;
    }

    @Override
    public Object invoke(final Object o) {
        final AccordionHeaderView.AccordionState accordionState = (AccordionHeaderView.AccordionState) o;
        Intrinsics.checkNotNullParameter(accordionState, "$this$newItem");
        accordionState.titleText.set(this.screen.getString(R.string.switchDetailScreen_title));
        accordionState.setTitleMaxLines(1);
        accordionState.expanded = this.flag;
        return Unit.INSTANCE;
    }
}
