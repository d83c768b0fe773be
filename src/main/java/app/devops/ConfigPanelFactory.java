/*
 * Function reference to the CopyButton constructor that takes a Context. Each invoke builds a new
 * CopyButton from the given Context. INSTANCE and instance both hold the one shared object.
 */
package app.devops;

import android.content.Context;
import widgets.CopyButton;

public final class ConfigPanelFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ConfigPanelFactory INSTANCE = new ConfigPanelFactory();
    /** The same instance under the name its callers read. */
    public static final ConfigPanelFactory instance = INSTANCE;

    public ConfigPanelFactory() {
        // Arity 1, the owner class, the name "<init>" and the JVM constructor descriptor only
        // describe the referenced function; invoke does not read them.
        super(1, CopyButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        return new CopyButton(context);
    }
}
