/*
 * Singleton function reference whose metadata names the PrimaryButton constructor. Its invoke
 * passes the context to CardFactory.createCard with the label "p0" and returns the result.
 * CreateChipBuilderFactory gives it to SingleActionView.
 */
package app.filter;

import android.content.Context;

import app.information.CardFactory;
import app.ui.button.PrimaryButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PrimaryButtonRef extends FunctionReferenceImpl implements Function1 {
    public static final PrimaryButtonRef INSTANCE = new PrimaryButtonRef();

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;

        return CardFactory.createCard(context, "p0", context);
    }

    public PrimaryButtonRef() {
        super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
