/*
 * Function reference object whose declared target is the PrimaryButton constructor that takes a
 * Context. Invoking it returns ButtonFactoryKt.createPrimaryButton for that context, and one
 * shared INSTANCE is created in the static initializer.
 */
package app.dashboard.recycler;

import android.content.Context;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.information.ButtonFactoryKt;
import app.ui.button.PrimaryButton;
import kotlin.jvm.functions.Function1;

public final class CreatePreferenceStore extends FunctionReferenceImpl implements Function1 {
    public static final app.dashboard.recycler.CreatePreferenceStore INSTANCE;

    public CreatePreferenceStore() {
        // The arity, name and JVM descriptor given to the superclass describe the referenced
        // constructor for reflection and reference equality, so they must match the one-Context
        // signature.
        super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        Context p0 = (Context) o;
        return ButtonFactoryKt.createPrimaryButton(p0, "p0", p0);
    }

    static {
        app.dashboard.recycler.CreatePreferenceStore preferenceStore = new app.dashboard.recycler.CreatePreferenceStore();
        INSTANCE = preferenceStore;
    }
}
