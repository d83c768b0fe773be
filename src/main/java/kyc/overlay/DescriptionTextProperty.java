package kyc.overlay;

import app.functions.impl.PropertyReference;
import widget.LabelView;

/**
 * Read and write access to LabelState.text on the wrapped state.
 */
public final class DescriptionTextProperty extends PropertyReference {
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
