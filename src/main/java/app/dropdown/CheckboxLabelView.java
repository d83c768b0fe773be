/*
 * Checkbox item with a fixed view id, whose state starts out with primary colors and the body14
 * text style.
 */
package app.dropdown;

import android.content.Context;
import app.theme.TextStyle;
import app.ui.selection.CheckboxItem;
import widgets.PrefixView;
import com.quadenex.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class CheckboxLabelView extends CheckboxItem {
    public CheckboxLabelView(Context context) {
        super(context);

        setId(R.id.checkboxLabelMV);
    }

    @Override
    public Object createState() {
        // Supplies CheckboxLabelState instead of the base state, so the defaults set in its
        // constructor take effect.
        return new CheckboxLabelState();
    }

    public static final class CheckboxLabelState extends CheckboxItem.CheckboxItemState {
        public CheckboxLabelState() {
            PrefixView.Kind fundTypePortfolioActions = PrefixView.Kind.PRIMARY;
            // The null check follows the setter's contract; PRIMARY is an enum constant, so it
            // cannot fail here.
            Intrinsics.checkNotNullParameter(fundTypePortfolioActions, "<set-?>");
            this.colors = fundTypePortfolioActions;

            TextStyle textStyles = TextStyle.body14;
            Intrinsics.checkNotNullParameter(textStyles, "<set-?>");

            // The font gets the same null check as the colors before it is assigned.
            font = textStyles;
        }
    }

}
