package widgets;

import android.content.Context;

import app.drawable.DrawableWrapper;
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
            state.content = state.icon != null ? state.icon : state.drawable;
        }
        super.bindState(obj);
    }

    public static class IconState extends IconView.IconViewState {
        public DrawableWrapper icon;

        /** The icon under the name some screens set it by; shown when icon is unset. */
        public DrawableWrapper drawable;

        public final void setPadding(Spacing padding) {
            setSize(padding);
        }

        /** The size the text field's leading icon is fixed at. */
        public final void iconSize(Spacing size) {
            setSize(size);
        }
    }

    public static class State extends IconState {
    }
}
