/*
 * Stateless one-argument function whose shared INSTANCE is passed to PaymentDetailDialog's base
 * constructor; super stores its reflective description, and invoke builds the result through
 * ViewFactory.create.
 */
package app.checkout.view;

import android.content.Context;
import app.card.RecyclerHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ui.screens.ViewFactory;

/**
 * Constructor reference to {@code RecyclerHolder(Context)}.
 */
public  final class DialogStateFactory extends FunctionReferenceImpl implements Function1 {
     public static final DialogStateFactory INSTANCE = new DialogStateFactory();

     public DialogStateFactory() {
          super(1, RecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
     }

     @Override
     public Object invoke(Object p0) {
          // A non-Context argument fails this cast with ClassCastException.
          Context context = (Context) p0;
          return ViewFactory.create(context, "p0", context);
     }
}
