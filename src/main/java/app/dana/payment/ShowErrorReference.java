/*
 * Bound reference to the presenter's showError, used as the payment error callback. It casts its
 * two arguments to a Context and a CharSequence and calls showError on the presenter given to the
 * constructor.
 */
package app.dana.payment;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorReference extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object o1, Object o2) {
        Context context = (Context) o1;
        CharSequence sequence = (CharSequence) o2;
        Intrinsics.checkNotNullParameter(context, "p0");
        ((DanaPaymentPresenter) receiver).showError(context, sequence);
        return Unit.INSTANCE;
    }

    public ShowErrorReference(DanaPaymentPresenter<DanaPaymentStore> presenter) {
        super(2, presenter, DanaPaymentPresenter.class, "showError", "showError(Landroid/content/Context;Ljava/lang/CharSequence;)V", 0);
    }
}
