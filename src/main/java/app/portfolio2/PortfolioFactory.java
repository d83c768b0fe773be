/*
 * Kotlin constructor reference to StepperView(Context), kept as one shared instance. The super
 * call records the owner class, name and JVM signature that the reference uses for equality and
 * reflection. invoke null-checks the context before constructing the view.
 */
package app.portfolio2;

import android.content.Context;

import widgets.StepperView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioFactory extends FunctionReferenceImpl implements Function1 {
    public static final PortfolioFactory INSTANCE = new PortfolioFactory();

    public PortfolioFactory() {
        super(1, StepperView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Context)obj, "p0");
        return new StepperView((Context)obj);
    }
}
