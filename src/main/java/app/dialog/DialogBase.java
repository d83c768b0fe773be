/*
 * Builds a themed dialog around subclass-made content. The constructor picks a light or dark
 * theme, asks the subclass for its content, and wraps that content in a frame that becomes the
 * dialog's view. Showing and dismissing go through that frame, not the raw Dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;

/**
 * A dialog built from a config: the subclass makes its content view and names its theme; the
 * dialog is shown with dialog.show() and closed with dialog.dismiss().
 */
public abstract class DialogBase {
    public final Dialog dialog;
    public final DialogContent content;
    /** The root view: the background with the content; modal and frame are the same view. */
    public final DialogFrame modal;
    public final DialogFrame frame;

    public DialogBase(Context context, Config config) {
        // Light means anything except night mode yes, so an undefined night mode also counts as
        // light.
        boolean isLight = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                != Configuration.UI_MODE_NIGHT_YES;
        this.dialog = new Dialog(context, getThemeRes(isLight));
        // createContent runs inside this constructor, before any field initializer of a subclass
        // has run.
        this.content = createContent(context, config);
        this.modal = new DialogFrame(context, dialog, content);
        this.frame = modal;
        this.dialog.setContentView(modal);
        // cancelable comes from the config and defaults to true.
        this.dialog.setCancelable(config.cancelable);
    }

    public abstract DialogContent createContent(Context context, Config config);

    /**
     * Subclasses may override either method. The default theme id is 0, which Android's Dialog
     * treats as the context's default dialog theme.
     */
    public int getThemeRes(boolean isLight) {
        return getThemeResId(isLight);
    }

    public int getThemeResId(boolean isLight) {
        return 0;
    }

    /**
     * Goes through the frame, so any frame behaviour on showing applies.
     */
    public final void show() {
        modal.show();
    }

    public final void dismiss() {
        modal.dismiss();
    }

    /**
     * What a dialog is built from; subclasses add their texts and listeners.
     */
    public abstract static class Config {
        public boolean cancelable = true;
    }
}
