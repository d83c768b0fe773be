/*
 * Concrete text field: it tags its root with the textFieldMV id and creates MvState, a State
 * subclass that adds no fields.
 */
package app.dropdown;

import android.content.Context;

import com.quadenex.android.R;

public final class TextFieldMV extends TextFieldBase {

    public TextFieldMV(Context context) {
        super(context);
        setId2(R.id.textFieldMV);
    }

    @Override
    public Object createState() {
        return new MvState();
    }

    public static class MvState extends TextFieldBase.State {
        public MvState() {
            super();
        }
    }
}
