/*
 * Shared function object that builds a ContainerView from a Context. CameraControlsLayout passes
 * this instance to its superclass constructor.
 */
package kyc.overlay;

import android.content.Context;

import app.container.ContainerView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CameraControlsLayoutFactory extends FunctionReferenceImpl implements Function1 {
    public static final CameraControlsLayoutFactory instance = new CameraControlsLayoutFactory();

    public CameraControlsLayoutFactory() {
        // Declares itself a reference to ContainerView's one-argument Context constructor, which
        // matches what invoke does.
        super(1, ContainerView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return new ContainerView(context);
    }
}
