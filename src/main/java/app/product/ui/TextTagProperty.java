/*
 * Exposes the text of one TagWithIconState as a read-write Kotlin property object; ProductState
 * binds one to capsuleState for setTextTag.
 */
package app.product.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.ui.block.TagWithIconView.TagWithIconState;
import app.util.AppUtils;

public final class TextTagProperty extends MutablePropertyReference0Impl {


    public TextTagProperty(Object obj) {
        super(obj, TagWithIconState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        // This reads through the tag's textProperty delegate and its PROPERTIES[0] entry, and set
        // goes through setText, so both directions use the tag's own accessors.
        return (String) AppUtils.getDelegateValue(((TagWithIconState) this.receiver).textProperty, TagWithIconState.PROPERTIES[0]);
    }

    @Override
    public void set(Object obj) {
        ((TagWithIconState) this.receiver).setText((String) obj);
    }
}
