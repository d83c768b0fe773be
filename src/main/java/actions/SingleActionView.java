/*
 * Single-action view that shares its simple name with the base class it extends. Its default state
 * uses the primary button variant, and its background is a solid ActionKeys colour.
 */
package actions;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import app.ui.button.ButtonBase;

import com.quadenex.android.R;

import kotlin.jvm.functions.Function1;

import app.sticky.ActionKeys;

public final class SingleActionView extends app.ui.action.SingleActionView {

    /**
     * Shadows the base class's state of the same name, and createState returns this subclass.
     */
    public static final class SingleActionState
            extends app.ui.action.SingleActionView.SingleActionState {

        public SingleActionState() {
            setStyle(ButtonBase.ButtonVariant.PRIMARY);
        }
    }

    @Override
    public Object createState() {
        return new SingleActionState();
    }

    public SingleActionView(
            Context context, Function1<? super Context, ? extends ButtonBase> buttonFactory) {
        super(context, buttonFactory);

        setId(R.id.singleActionMV);

        setBackgroundKeepPadding(new ColorDrawable(ActionKeys.BACKGROUND_COLOR));
    }
}
