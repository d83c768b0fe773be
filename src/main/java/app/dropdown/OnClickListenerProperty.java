package app.dropdown;

import lk.l_2;
import app.coroutines.j_2;

/**
 * This wrapper exposes the button's onClickListener. A written value must be an l_2, or the cast
 * throws ClassCastException.
 */
public final class OnClickListenerProperty extends j_2 {
    @Override
    public Object get() {
        return ((app.ui.button.ButtonBase.ButtonDefaultStyle) this.b).onClickListener;
    }

    @Override
    public void set(Object value) {
        ((app.ui.button.ButtonBase.ButtonDefaultStyle) this.b).onClickListener = (l_2) value;
    }

    public OnClickListenerProperty(Object obj) {
        super(obj, app.ui.button.ButtonBase.ButtonDefaultStyle.class, "onClickListener",
                "getOnClickListener()Lkotlin/jvm/functions/Function1;", 0);
    }
}
