/*
 * Styles in-app message buttons. setButtons pairs each button view with the message button at the
 * same index and hides views that have no partner. setButton then sets the text, the content
 * description, the text colour and a two-state background. Each background state comes from
 * getButtonDrawable, which loads the ripple drawable resource and recolours the gradient layer
 * inside it using the message button's border and background colours.
 */
package app.inappmessage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.Button;

import com.appboy.ui.R;
import com.braze.models.inappmessage.MessageButton;

import java.util.List;

public class InAppButtonUtils {
    public static Drawable getButtonDrawable(Context context, MessageButton button, int strokeDp, int focusStrokeDp, boolean focusState) {
        Drawable rippleBackground = getDrawable(context, R.drawable.com_braze_inappmessage_button_background);
        // Mutating first gives this drawable its own state, so the stroke and colour changes below
        // do not alter other drawables loaded from the same resource.
        rippleBackground.mutate();
        // The cast assumes the resource is a RippleDrawable that contains the gradient layer id
        // looked up next.
        RippleDrawable ripple = (RippleDrawable) rippleBackground;
        GradientDrawable gradient = (GradientDrawable) ripple.findDrawableByLayerId(R.id.com_braze_inappmessage_button_background_ripple_internal_gradient);
        // Only the stroke width depends on focusState. Both states use the same border colour and
        // fill colour.
        gradient.setStroke(focusState ? focusStrokeDp : strokeDp, button.getBorderColor());
        gradient.setColor(button.getBackgroundColor());
        return rippleBackground;
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return context.getResources().getDrawable(drawableId);
    }

    public static void setButton(Button button, MessageButton inAppMessageButton, int strokeDp, int focusStrokeDp) {
        button.setText(inAppMessageButton.getText());
        button.setContentDescription(inAppMessageButton.getText());
        TextViewUtils.setTextViewColor(button, inAppMessageButton.getTextColor());
        StateListDrawable states = new StateListDrawable();
        // Clearing the animator leaves the state list below as the only state-driven visual
        // change.
        button.setStateListAnimator(null);
        Drawable normalBackground = getButtonDrawable(button.getContext(), inAppMessageButton, strokeDp, focusStrokeDp, false);
        Drawable focusedBackground = getButtonDrawable(button.getContext(), inAppMessageButton, strokeDp, focusStrokeDp, true);
        // StateListDrawable uses the first entry that matches, so the focused entry must be added
        // first. A focused, enabled button would otherwise match state_enabled and show the thin
        // stroke.
        states.addState(new int[]{android.R.attr.state_focused}, focusedBackground);
        states.addState(new int[]{android.R.attr.state_enabled}, normalBackground);
        button.setBackground(states);
    }

    public static void setButtons(List<View> buttonViews, List<MessageButton> inAppMessageButtons) {
        for (int i = 0; i < buttonViews.size(); i++) {
            View buttonView = buttonViews.get(i);
            // Null when the message list is shorter than the view list. The next check keeps this
            // null from reaching setButton.
            MessageButton correspondingMessage = i < inAppMessageButtons.size() ? inAppMessageButtons.get(i) : null;
            // getDimensionPixelSize returns pixels, so despite their names both widths are pixel
            // values passed straight to setStroke.
            int strokeDp = buttonView.getContext().getResources().getDimensionPixelSize(R.dimen.com_braze_inappmessage_button_border_stroke);
            int focusStrokeDp = buttonView.getContext().getResources().getDimensionPixelSize(R.dimen.com_braze_inappmessage_button_border_stroke_focused);
            // For example, with three views and two messages, the third view is set to GONE. A
            // view that has a message but is not a Button is left unchanged.
            if (inAppMessageButtons.size() <= i) {
                buttonView.setVisibility(View.GONE);
            } else if (buttonView instanceof Button) {
                Button buttonRealView = (Button) buttonView;
                setButton(buttonRealView, correspondingMessage, strokeDp, focusStrokeDp);
            }
        }
    }
}
