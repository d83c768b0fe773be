package app.valmetor;

import app.widget.TextItemView;

import app.coroutines.j_2;

/**
 * Reads and writes the text of the TextState this property was built with.
 */
public final class AmountTextProperty extends j_2 {
    @Override
    public final Object get() {
        return ((TextItemView.TextState) this.b).text;
    }

    @Override
    public final void set(Object obj) {
        ((TextItemView.TextState) this.b).text = (String) obj;
    }

    public AmountTextProperty(Object obj) {
        super(obj, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
