/*
 * Item setup callback that sets a ColorSwatchView item's size to Dimens.DEFAULT_SIZE; it keeps no
 * state, so one shared instance serves every caller.
 */
package kyc;

import app.dialog.ColorSwatchView;
import app.sticky.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultItemConfigurer extends Lambda implements Function1 {
    public static final DefaultItemConfigurer instance = new DefaultItemConfigurer();

    public DefaultItemConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ColorSwatchView.SwatchState config = (ColorSwatchView.SwatchState) obj;
        Intrinsics.checkNotNullParameter(config, "$this$newItem");
        // Only size is touched; the other fields of the state keep their values.
        config.size = Dimens.DEFAULT_SIZE;
        return Unit.INSTANCE;
    }
}
