/*
 * Multiple-action view that lays its positive and negative buttons out side by side. The buttons
 * come from the caller's factory, and the default state styles title and subtitle as primary.
 */
package actions;

import android.content.Context;

import app.ui.action.MultipleActionView;

import app.ui.button.ButtonBase;

import com.quadenex.android.R;

import kotlin.jvm.functions.Function1;

public final class HorizontalMultipleActionView extends MultipleActionView {

    @Override
    public Object createState() {
        return new HorizontalMultipleActionState();
    }

    public static class HorizontalMultipleActionState
            extends MultipleActionView.MultipleActionState {

        public HorizontalMultipleActionState() {
            ButtonBase.ButtonVariant button_variant = ButtonBase.ButtonVariant.PRIMARY;

            setTitleStyle(button_variant);
            setSubtitleStyle(button_variant);
        }
    }

    public HorizontalMultipleActionView(
            Context context, Function1<? super Context, ? extends ButtonBase> buttonFactory) {
        super(context, buttonFactory);

        setId(R.id.horizontalMultipleActionMV);

        // Horizontal orientation is the only difference from VerticalMultipleActionView, which
        // assigns the same button ids.
        setOrientation(android.widget.LinearLayout.HORIZONTAL);

        // The inherited buttons are read only after the super constructor returns, so they must
        // already exist here.
        positiveButton.setId(R.id.multipleActionMV_positiveActionAV);
        negativeButton.setId(R.id.multipleActionMV_negativeActionAV);
    }
}
