/*
 * Binds a mutable property reference to the text field of the progress caption's
 * TextItemView.TextState. Its get returns the field, and its set overwrites it after casting the
 * value to String.
 */
package app.product.ui;

import app.widget.TextItemView;

public final class AssetAllocationInstrumentView$State$progressLabelTextProperty$1 extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((TextItemView.TextState) receiver).text;
    }

    @Override
    public void set(Object obj) {
        ((TextItemView.TextState) receiver).text = (String) obj;
    }

    public AssetAllocationInstrumentView$State$progressLabelTextProperty$1(Object obj) {
        super(obj, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
