/*
 * Binds a mutable property reference to the text field of a ContentState, which
 * AssetAllocationTotalView.State uses for its label; set casts the value to String.
 */
package app.product.ui;

import app.ui.content.ContentState;

public final class AssetAllocationTotalView$State$labelTextProperty$1 extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((ContentState) receiver).text;
    }

    @Override
    public void set(Object obj) {
        ((ContentState) receiver).text = (String) obj;
    }

    public AssetAllocationTotalView$State$labelTextProperty$1(Object obj) {
        super(obj, ContentState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
