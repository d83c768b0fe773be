/*
 * Function object whose recorded reference metadata names the CounterView constructor, while
 * invoke delegates to ClientFactory.buildClient with the context, the parameter label and the
 * context again. CreateGridFactory passes its instance to TextBlockView.
 */
package app.product2;

import android.content.Context;

import app.devops.ClientFactory;
import widgets.CounterView;

public final class CreateChartFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final CreateChartFactory instance = new CreateChartFactory();

    public CreateChartFactory() {
        super(1, CounterView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return ClientFactory.buildClient(context, "p0", context);
    }
}
