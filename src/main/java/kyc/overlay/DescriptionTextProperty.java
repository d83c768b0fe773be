/*
 * A mutable property reference onto the text field of one LabelView.LabelState.
 * CameraControlsLayout.State binds it to its descriptionState, so the label text can be read and
 * replaced through it.
 */
package kyc.overlay;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import widget.LabelView;

public final class DescriptionTextProperty extends MutablePropertyReference0Impl {
    public DescriptionTextProperty(Object obj) {
        super(obj, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((LabelView.LabelState) this.receiver).text;
    }

    @Override
    public void set(Object obj) {
        ((LabelView.LabelState) this.receiver).text = (String) obj;
    }
}
