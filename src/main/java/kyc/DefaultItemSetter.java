/*
 * Singleton lambda for a ColorSwatchView.State rather than the SwatchState the other swatch
 * setters take. It sets the style to Dimens.SECONDARY and the action key to ActionKeys.DEFAULT.
 */
package kyc;

import app.dialog.ColorSwatchView;
import kotlin.Unit;
import app.sticky.ActionKeys;
import app.sticky.Dimens;

public final class DefaultItemSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DefaultItemSetter INSTANCE = new DefaultItemSetter();

    public DefaultItemSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ColorSwatchView.State state = (ColorSwatchView.State) o;
        state.style = Dimens.SECONDARY;
        state.actionKey = ActionKeys.DEFAULT;
        return Unit.INSTANCE;
    }
}
