package app.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.ContainerComponent;
import widget2.SavedStateFrameLayout;

public class FrameHolder extends ContainerComponent {
    public final SavedStateFrameLayout frame;

    /**
     * Fills the parent width, wraps its height and lets the frame's content draw into its padding.
     */
    public FrameHolder(Context context) {
        SavedStateFrameLayout tabFrame = new SavedStateFrameLayout(context, null, 0, 6);
        tabFrame.setClipToPadding(false);
        tabFrame.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        this.frame = tabFrame;
    }

    @Override
    public View getView() {
        return this.frame;
    }
}
