/*
 * Multiple-action view that stacks its positive and negative buttons vertically. The buttons come
 * from the caller's factory, and the default state styles title and subtitle as primary.
 */
package actions;

import android.content.Context;

import app.ui.action.MultipleActionView;

import app.ui.button.ButtonBase;

import com.quadenex.android.R;

import kotlin.jvm.functions.Function1;

public final class VerticalMultipleActionView extends MultipleActionView {

    @Override
    public Object createState() {
        return new VerticalMultipleActionState();
    }

    public static final class VerticalMultipleActionState
            extends MultipleActionView.MultipleActionState {

        public VerticalMultipleActionState() {
            ButtonBase.ButtonVariant button_variant = ButtonBase.ButtonVariant.PRIMARY;

            setTitleStyle(button_variant);
            setSubtitleStyle(button_variant);
        }
    }

    public VerticalMultipleActionView(
            Context context, Function1<? super Context, ? extends ButtonBase> buttonFactory) {
        super(context, buttonFactory);

        setId(R.id.verticalMultipleActionMV);

        // Vertical orientation is the only difference from HorizontalMultipleActionView, and the
        // button ids match it, so a lookup by id finds the same buttons in either layout.
        setOrientation(android.widget.LinearLayout.VERTICAL);

        // The inherited buttons are read only after the super constructor returns, so they must
        // already exist here.
        positiveButton.setId(R.id.multipleActionMV_positiveActionAV);
        negativeButton.setId(R.id.multipleActionMV_negativeActionAV);
    }
}
