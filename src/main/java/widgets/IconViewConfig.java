/*
 * An IconView whose state, IconState, lets screens set either icon or drawable. bindState copies
 * one of them into content before the base binding loads it.
 */
package widgets;

import android.content.Context;

import app.ui.Spacing;
import app.ui.content.IconView;

/**
 * Icon atom: a 24 dp icon view whose IconState holds the icon to show and the padding around it.
 */
public class IconViewConfig extends IconView {
    public IconViewConfig(Context context) {
        super(context);
    }

    @Override
    public Object createState() {
        return new IconState();
    }

    /**
     * The icon that a screen sets on an IconState is the content the image widget loads.
     */
    @Override
    public void bindState(Object obj) {
        if (obj instanceof IconState) {
            IconState state = (IconState) obj;
            // icon wins over drawable. When both are null, content becomes null and replaces any
            // content set earlier.
            state.content = state.icon != null ? state.icon : state.drawable;
        }
        super.bindState(obj);
    }

    /** Its icon and drawable fields are IconView.IconViewState's. */
    public static class IconState extends IconView.IconViewState {
        public final void setPadding(Spacing padding) {
            // Padding and icon size both forward to the same setSize call.
            setSize(padding);
        }

        /** The size the text field's leading icon is fixed at. */
        public final void iconSize(Spacing size) {
            setSize(size);
        }
    }

    /**
     * A subclass that adds nothing to IconState.
     */
    public static class State extends IconState {
    }
}
