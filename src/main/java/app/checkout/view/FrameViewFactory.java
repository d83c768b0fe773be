/*
 * Creates a SeparatorLineView and sets the given id on it through setId2, so constraints that name
 * that id find this line.
 */
package app.checkout.view;

import android.content.Context;

import ui.components.SeparatorLineView;

/**
 * Builds the separator line of a molecule under the id its constraints refer to.
 */
public final class FrameViewFactory {
    private FrameViewFactory() {
    }

    public static SeparatorLineView createFrameWithId(Context context, int id) {
        SeparatorLineView line = new SeparatorLineView(context);
        line.setId2(id);
        return line;
    }
}
