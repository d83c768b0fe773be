/*
 * Binds a mutable property reference to the text field of a LabelView.LabelState, which
 * AssetAllocationTotalView.State exposes as contentTextProperty.
 */
package app.product.ui;

import widget.LabelView;

public final class AssetAllocationTotalView$State$contentTextProperty$1 extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((LabelView.LabelState) receiver).text;
    }

    @Override
    public void set(Object obj) {
        ((LabelView.LabelState) receiver).text = (String) obj;
    }

    public AssetAllocationTotalView$State$contentTextProperty$1(Object obj) {
        super(obj, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
