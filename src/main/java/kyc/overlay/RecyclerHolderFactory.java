package kyc.overlay;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import app.factory.HolderFactory;
import app.card.RecyclerHolder;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Same structure as KycImagesGuidelineFactory: a shared INSTANCE whose invoke casts its argument
 * to Context and returns the result of HolderFactory.create. Its metadata describes it as a
 * reference to RecyclerHolder's Context constructor.
 */
public final class RecyclerHolderFactory extends FunctionReferenceImpl implements Function1 {
    public static final RecyclerHolderFactory INSTANCE = new RecyclerHolderFactory();

    public RecyclerHolderFactory() {
        super(1, RecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return HolderFactory.create(context, "p0", context);
    }
}
