package app.campaign.ui;

import widget.LabelView;

/**
 * Property wrapper over LabelState.text; the receiver is the label state passed in.
 */
public final class SearchTextProperty extends mk.j_2 {
    @Override
    public Object get() {
        return ((LabelView.LabelState) this.b).text;
    }

    @Override
    public void set(Object value) {
        ((LabelView.LabelState) this.b).text = (String) value;
    }

    public SearchTextProperty(Object receiver) {
        super(receiver, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
