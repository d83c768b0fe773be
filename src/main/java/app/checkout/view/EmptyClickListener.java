package app.checkout.view;

import android.view.View;
import coroutines.LambdaBase;
import functions.UnaryFunction;
import kotlin.Unit;
import validation.Checks;

/**
 * No-op click handler used as the CardState default. The single INSTANCE is shared.
 */
public final class EmptyClickListener extends LambdaBase implements UnaryFunction {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    public EmptyClickListener() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Rejects a null view, then does nothing.
        Checks.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
    }
}
