/*
 * View factory that creates and returns a new BannerView for the Android Context it receives, one
 * per call.
 */
package app.fund.list;

import android.content.Context;
import app.feedback.BannerView;

public final class FilterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public FilterFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new BannerView((Context) obj);
    }
}
