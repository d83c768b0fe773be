/*
 * A mutable property reference bound to one PrefixView.PrefixState that reads and writes its
 * richText; InfoBar.State uses it as the backing for its text.
 */
package app.ui.infobar;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import widgets.PrefixView;

public final class RichTextProperty extends MutablePropertyReference0Impl {
    public RichTextProperty(Object obj) {
        super(obj, PrefixView.PrefixState.class, "richText", "getRichText()Ljava/lang/CharSequence;", 0);
    }

    @Override
    public Object get() {
        // The receiver is the object passed to the constructor, and it is cast on each access.
        return ((PrefixView.PrefixState) this.receiver).richText;
    }

    @Override
    public void set(Object obj) {
        ((PrefixView.PrefixState) this.receiver).richText = (CharSequence) obj;
    }
}
