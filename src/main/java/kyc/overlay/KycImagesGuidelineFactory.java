/*
 * Singleton function object that turns a Context into a holder by calling HolderFactory.create.
 * KycImagesGuidelineView passes INSTANCE to its base constructor, and the reference metadata names
 * RecyclerHolder's Context constructor.
 */
package kyc.overlay;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import app.factory.HolderFactory;
import app.card.RecyclerHolder;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class KycImagesGuidelineFactory extends FunctionReferenceImpl implements Function1 {
    public static final KycImagesGuidelineFactory INSTANCE = new KycImagesGuidelineFactory();

    public KycImagesGuidelineFactory() {
        super(1, RecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        // Unchecked cast: a non-Context argument throws ClassCastException.
        Context context = (Context) o;
        return HolderFactory.create(context, "p0", context);
    }
}
