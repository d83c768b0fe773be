package app.product.ui;

import app.coroutines.MutablePropertyReference1;
import app.ui.block.TagWithIconView.TagColor;
import app.ui.block.TagWithIconView.TagWithIconState;

/**
 * Delegate for the capsule's color style. Reads take the color field directly, while writes go
 * through setColor so the tag can react to the change.
 */
public final class StyleTagProperty extends MutablePropertyReference1 {

    @Override
    public Object get() {
        return ((TagWithIconState) this.receiver).color;
    }

    public StyleTagProperty(Object obj) {
        super(obj, TagWithIconState.class, "style", "getStyle()Lcom/quadenex/android/lib/cuan/molecule/foundation/TagWithIconMV$Style;", 0);
    }

    @Override
    public void set(Object obj) {
        ((TagWithIconState) this.receiver).setColor((TagColor) obj);
    }
}
