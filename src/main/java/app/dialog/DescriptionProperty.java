/*
 * Bound property reference to a PrefixState's richText, used as ConfirmationState's description
 * delegate; get returns that field and set replaces it on the captured receiver, which is cast to
 * PrefixState.
 */
package app.dialog;

import widgets.PrefixView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class DescriptionProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((PrefixView.PrefixState) this.receiver).richText;
    }

    @Override
    public void set(Object obj) {
        ((PrefixView.PrefixState) this.receiver).richText = (CharSequence) obj;
    }

    public DescriptionProperty(Object obj) {
        super(obj, PrefixView.PrefixState.class, "richText", "getRichText()Ljava/lang/CharSequence;", 0);
    }
}
