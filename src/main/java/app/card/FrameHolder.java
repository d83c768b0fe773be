/*
 * Creates one full-width, wrap-content PanelLayout and exposes it as the component's view;
 * clipToPadding is off so children may draw into its padding.
 */
package app.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.ContainerComponent;
import app.selectable.TextIconItemPanel.PanelLayout;

public class FrameHolder extends ContainerComponent {
    public final PanelLayout frame;

    public FrameHolder(Context context) {
        PanelLayout tabFrame = new PanelLayout(context);
        tabFrame.setClipToPadding(false);
        tabFrame.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        this.frame = tabFrame;
    }

    @Override
    public View getView() {
        return this.frame;
    }
}
