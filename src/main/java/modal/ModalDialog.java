/*
 * Hosts a DialogContent as a centered child of a full-screen frame and ties its fade to the
 * dialog. show displays the dialog, then fades the content in over 200 ms. dismiss fades the
 * content out and closes the dialog only when that animation ends. The interpolators are public
 * fields read at each animation, so set them before calling show or dismiss.
 */
package modal;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.quadenex.android.R;

import app.dialog.DialogContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The root view of a dialog: a full-screen background (id dialogBackground) with the content in
 * its middle. The content comes in with the enter interpolator and goes out with the exit one.
 */
public class ModalDialog extends FrameLayout {
    public final Dialog dialog;
    public final DialogContent content;
    public Interpolator enterInterpolator;
    public Interpolator exitInterpolator;

    public ModalDialog(Context context, Dialog dialog, DialogContent content) {
        super(context);
        this.dialog = dialog;
        this.content = content;
        setId(R.id.dialogBackground);
        // A null content leaves the frame empty; the methods below check for it, so the dialog
        // still shows and dismisses, only without a fade.
        if (content != null) {
            View view = content.getView2();
            addView(view, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        }
    }

    public final void setPositiveButton(String text, Function1<? super View, Unit> listener) {
        if (content != null) {
            content.setPositiveButton(text, listener);
        }
    }

    public final void setPrimaryButton(String text, Function1<? super View, Unit> listener) {
        setPositiveButton(text, listener);
    }

    public final void show() {
        dialog.show();
        if (content != null) {
            View view = content.getView2();
            // Reset to transparent on every show, so a repeated show fades in from zero again.
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(200L).setInterpolator(enterInterpolator).start();
        }
    }

    public final void dismiss() {
        // Without content, or with the dialog already hidden, there is nothing to fade, so it
        // dismisses at once.
        if (content == null || !dialog.isShowing()) {
            dialog.dismiss();
            return;
        }
        content.getView2().animate().alpha(0f).setDuration(200L).setInterpolator(exitInterpolator)
                .withEndAction(dialog::dismiss).start();
    }
}
