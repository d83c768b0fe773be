/*
 * Supplies ToolTip's holder factory: a singleton function reference that builds a BindingHolder
 * from a Context. ToolTip's constructor passes it to the StatefulContainerComponent superclass.
 */
package app.tooltip;

import android.content.Context;

import app.card.BindingHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ToolTipFactory extends FunctionReferenceImpl implements Function1 {
    public static final ToolTipFactory INSTANCE = new ToolTipFactory();

    @Override
    public Object invoke(Object p0) {
        Context context = (Context) p0;
        return new BindingHolder(context);
    }

    public ToolTipFactory() {
        super(1, BindingHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
