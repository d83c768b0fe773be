/*
 * A factory function that turns a Context into a new ContainerView. It is handed to
 * StatefulContainerComponent so the container can build its own root view, as LoadingTextContainer
 * does with INSTANCE.
 */
package app.image;

import android.content.Context;

import app.container.ContainerView;

import factory.ViewFactories;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the ContainerView constructor
public final class ContainerFactory extends FunctionReferenceImpl implements Function1 {
    public static final ContainerFactory INSTANCE = new ContainerFactory();

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return ViewFactories.newContainerView(context, "p0", context);
    }

    public ContainerFactory() {
        // Arity 1, the ContainerView class and the constructor's JVM signature are only reflective
        // metadata; the actual creation goes through invoke.
        super(1, ContainerView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
