/*
 * Modal dialog whose content is a ConfirmationDialog built from a DialogConfig, with fixed enter
 * and exit curves and a background colour taken from ActionKeys. The config's subclass picks the
 * buttons. ConfirmConfig adds a positive and a negative button, SingleButtonConfig adds one
 * positive button, and the Builder family adds none. Button clicks go to PositiveClickListener,
 * ConfirmClickListener or SingleClickListener. Each receives the same config object and this
 * dialog, and reads the listener fields back from that config when clicked.
 */
package app.layout;

import android.content.Context;
import android.view.animation.PathInterpolator;

import com.quadenex.android.R;
import app.dialog.ConfirmationDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.dialog.DialogBase;
import app.dialog.DialogContent;
import modal.ModalDialog;
import app.sticky.ActionKeys;

public final class CoachDialog extends DialogBase {
    public CoachDialog(Context context, DialogConfig config, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(context, config);
        ModalDialog dialogState = this.modal;
        int color = ActionKeys.INSTANCE.getBackgroundColor();
        this.modal.findViewById(R.id.dialogBackground).setBackgroundColor(color);

        // Control points are (x1, y1, x2, y2) of a cubic curve; the enter and exit curves share
        // the second point (0.35, 1.0) and differ only in the first.
        float[] controlPoints1 = {0.64F, 0.04F, 0.35F, 1.0F};
        float enterX1 = controlPoints1[0];
        float enterY1 = controlPoints1[1];
        float enterX2 = controlPoints1[2];
        float enterY2 = controlPoints1[3];
        PathInterpolator enterInterpolator = new PathInterpolator(enterX1, enterY1, enterX2, enterY2);

        float[] controlPoints2 = {0.0F, 0.0F, 0.35F, 1.0F};
        float exitX1 = controlPoints2[0];
        float exitY1 = controlPoints2[1];
        float exitX2 = controlPoints2[2];
        float exitY2 = controlPoints2[3];
        PathInterpolator exitInterpolator = new PathInterpolator(exitX1, exitY1, exitX2, exitY2);

        dialogState.enterInterpolator = enterInterpolator;
        dialogState.exitInterpolator = exitInterpolator;

        if (config instanceof ConfirmConfig) {
            PositiveClickListener positiveListener = new PositiveClickListener(config, this);
            ConfirmClickListener negativeListener = new ConfirmClickListener(config, this);

            ModalDialog confirmState = this.modal;
            ConfirmConfig confirmConfig = (ConfirmConfig) config;
            // title labels the positive button, and message labels the negative button rather than
            // serving as body text.
            confirmState.setPositiveButton(confirmConfig.title, positiveListener);
            String message = confirmConfig.message;
            DialogContent buttons = confirmState.content;
            // The negative button is added through the content object, so it is silently missing
            // when modal.content is null.
            if (buttons != null) {
                buttons.setNegativeButton(message, negativeListener);
            }
        } else if (config instanceof SingleButtonConfig) {
            SingleClickListener singleClickListener = new SingleClickListener(config, this);
            this.modal.setPositiveButton(((SingleButtonConfig) config).title, singleClickListener);
        }
    }

    @Override
    public DialogContent createContent(Context context, DialogBase.Config options) {
        ConfirmationDialog dialog = new ConfirmationDialog(context);

        // Any other Config type gets a ConfirmationDialog with its defaults; a null header or body
        // leaves that part as ConfirmationDialog sets it.
        DialogConfig opts = options instanceof DialogConfig ? (DialogConfig) options : null;

        if (opts != null) {
            dialog.showButtonsFor(opts.type);
            if (opts.header != null) {
                dialog.setTitle(opts.header);
            }
            if (opts.body != null) {
                dialog.setDescription(opts.body, false);
            }
        }

        return dialog;
    }


    @Override
    public int getThemeRes(boolean isLight) {
        // The caller's flag picks the light or the dark dialog style.
        return isLight ? R.style.DialogTheme_Light : R.style.DialogTheme_Dark;
    }

    public static abstract class DialogConfig extends DialogBase.Config {
        /**
         * Defaults to CONFIRMATION; createContent passes it to showButtonsFor.
         */
        public ConfirmationDialog.ConfirmationType type = ConfirmationDialog.ConfirmationType.CONFIRMATION;
        /** The dialog's heading and text above its buttons; the callers set them under several names. */
        public String header;
        public CharSequence body;

        public final void setHeader(String header) {
            this.header = header;
        }

        public final void setTitle(String header) {
            this.header = header;
        }

        public final void setHeading(String header) {
            this.header = header;
        }

        public final void setBody(CharSequence body) {
            this.body = body;
        }

        public final void setMessage(CharSequence body) {
            this.body = body;
        }

        public final void setDescription(CharSequence body) {
            this.body = body;
        }
    }

    public static final class ConfirmConfig extends DialogConfig {
        /**
         * Label of the positive button; message below labels the negative button.
         */
        public String title;
        public String message;
        /**
         * Both receive this dialog, not the clicked view; a null negativeListener makes the
         * negative button dismiss the modal instead.
         */
        public Function1<? super CoachDialog, Unit> positiveListener;
        public Function1<? super CoachDialog, Unit> negativeListener;

    }

    /**
     * A notice with a heading and text, closed by back or a tap outside when cancelable; the
     * checkout shows the server's virtual-account status with it. No button is set on it.
     */
    public static class Builder extends DialogConfig {
        public boolean showCancel = true;
        public boolean showCloseIcon;

        public final void showCancel(boolean show) {
            this.showCancel = show;
        }

        public final void showCloseIcon(boolean show) {
            this.showCloseIcon = show;
        }

        /**
         * Writes the cancelable flag inherited from DialogBase.Config.
         */
        public final void setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }
    }

    /**
     * It is a Builder, so neither button branch in the CoachDialog constructor matches it and the
     * dialog gets no buttons.
     */
    public static final class ConfirmationBuilder extends Builder {
    }

    public static final class SingleButtonConfig extends DialogConfig {
        public String title;
        /**
         * When null, SingleClickListener dismisses the modal on click instead.
         */
        public Function1<? super CoachDialog, Unit> positiveListener;

    }


}
