/*
 * Stacks a camera preview, an overlay mask and a controls header as full-size layers, added in
 * that order so later layers sit above earlier ones. getCamera reads the Camera from the preview's
 * wrapper. releaseCamera stops the preview and then polls until that wrapper reports released.
 * KycCameraState keeps header and mask sub-states plus property references that reach into them.
 * applyState binds the header and sets the mask, leaving cameraView untouched.
 */
package kyc.overlay;

import android.content.Context;
import android.hardware.Camera;
import android.widget.FrameLayout;

import app.card.PlainRecyclerHolder;
import app.checkout.view.ContainerFactory;
import app.ui.StatefulContainerComponent;

import camera.CameraWrapper;

import com.quadenex.android.R;

import kotlin.Unit;

import preview.CameraPreview;

public final class KycCameraView extends StatefulContainerComponent {
    public final KycOverlayMaskView overlayMask;
    public final CameraControlsLayout header;
    public final CameraView cameraView;

    /**
     * Returns null when the preview has no wrapper, so callers must check before using the Camera.
     */
    public final Camera getCamera() {
        CameraWrapper instance = cameraView.preview.getCameraInstance();
        if (instance == null) {
            return null;
        }
        return instance.handle.camera;
    }

    public final void releaseCamera() {
        // The wrapper is taken before stopCamera, and the loop below watches that same object's
        // released flag.
        CameraPreview preview = cameraView.preview;
        CameraWrapper instance = preview.getCameraInstance();
        preview.stopCamera();
        // If there was no wrapper, the loop condition fails at once and the method returns right
        // after stopCamera. System.nanoTime is used because it is monotonic and unaffected by
        // wall-clock changes.
        long nanoTime = System.nanoTime();
        // Waits at most two seconds for the camera to be released.
        while (instance != null && !instance.released && System.nanoTime() - nanoTime <= 2000000000L) {
            try {
                // Sleeping 1 ms between checks avoids a busy spin; an interrupt ends the wait
                // immediately.
                Thread.sleep(1L);
            } catch (InterruptedException unused) {
                break;
            }
        }
    }

    public KycCameraView(Context context) {
        super(context, KycCameraViewCtor.instance);
        header = new CameraControlsLayout(context);
        overlayMask = new KycOverlayMaskView(context);
        cameraView = new CameraView(context);
        setId2(R.id.kycCameraViewMV);
        // -1 is MATCH_PARENT, so every layer covers the whole view; mask 2 defaults only the
        // integer argument.
        addComponent(this, cameraView, 0, new FrameLayout.LayoutParams(-1, -1), 2, null);
        addComponent(this, overlayMask, 0, new FrameLayout.LayoutParams(-1, -1), 2, null);
        addComponent(this, header, 0, new FrameLayout.LayoutParams(-1, -1), 2, null);
    }

    public static final class KycCameraViewCtor extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        public static final KycCameraViewCtor instance = new KycCameraViewCtor();

        public KycCameraViewCtor() {
            // Metadata names PlainRecyclerHolder's Context constructor, and invoke builds through
            // ContainerFactory.create.
            super(1, PlainRecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            Context context = (Context) obj;
            return ContainerFactory.create(context, "p0", context);
        }
    }

    @Override // app.ui.StatefulContainerComponent
    public Object createState() {
        return new KycCameraState();
    }

    @Override // app.ui.StatefulContainerComponent
    public void applyState(Object obj) {
        // The mask takes setState while the header takes bindState; cameraView gets no state from
        // here.
        KycCameraState kycCameraState = (KycCameraState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kycCameraState, "state");
        header.bindState(kycCameraState.headerState);
        overlayMask.setState(kycCameraState.maskState);
    }

    /**
     * Each property reference wraps the live header or mask sub-state, so a write through it
     * changes what applyState later passes to the views.
     */
    public static final class KycCameraState {
        public final kotlin.reflect.KMutableProperty0 captureClick;
        public final kotlin.reflect.KMutableProperty0 directionText;
        public final kotlin.reflect.KMutableProperty0 navIconClick;
        public final kotlin.reflect.KMutableProperty0 shapeType;
        public final kotlin.reflect.KMutableProperty0 transparent;
        public final CameraControlsLayout.State headerState = new CameraControlsLayout.State();
        public final KycOverlayMaskView.KycOverlayMaskState maskState = new KycOverlayMaskView.KycOverlayMaskState();

        public KycCameraState() {
            // Built after headerState and maskState are initialised, so each reference captures a
            // non-null receiver.
            this.directionText = new DirectionTextProperty(this.headerState);
            this.navIconClick = new NavIconClickProperty(this.headerState);
            this.captureClick = new CaptureClickProperty(this.headerState);
            this.shapeType = new ShapeTypeProperty(this.maskState);
            this.transparent = new TransparentProperty(this.maskState);
        }

        public static final class DirectionTextProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
            public DirectionTextProperty(Object obj) {
                super(obj, CameraControlsLayout.State.class, "directionText", "getDirectionText()Ljava/lang/String;", 0);
            }

            public Object get() {
                // directionText maps onto the header state's descriptionText holder, read with get
                // and cast to String.
                return (String) ((CameraControlsLayout.State) this.receiver).descriptionText.get();
            }

            public void set(Object obj) {
                ((CameraControlsLayout.State) this.receiver).descriptionText.set((String) obj);
            }
        }

        public static final class NavIconClickProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
            public NavIconClickProperty(Object obj) {
                super(obj, CameraControlsLayout.State.class, "onClickNavIcon", "getOnClickNavIcon()Lkotlin/jvm/functions/Function1;", 0);
            }

            public Object get() {
                // Reads the header state's onNavIconClick callback; set stores any Function1
                // without a null check.
                return ((CameraControlsLayout.State) this.receiver).onNavIconClick;
            }

            public void set(Object obj) {
                ((CameraControlsLayout.State) this.receiver).onNavIconClick = (kotlin.jvm.functions.Function1) obj;
            }
        }

        public static final class CaptureClickProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
            public CaptureClickProperty(Object obj) {
                super(obj, CameraControlsLayout.State.class, "onClickCaptureCamera", "getOnClickCaptureCamera()Lkotlin/jvm/functions/Function1;", 0);
            }

            public Object get() {
                // Same pattern for onCaptureClick.
                return ((CameraControlsLayout.State) this.receiver).onCaptureClick;
            }

            public void set(Object obj) {
                ((CameraControlsLayout.State) this.receiver).onCaptureClick = (kotlin.jvm.functions.Function1) obj;
            }
        }

        public static final class ShapeTypeProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
            public ShapeTypeProperty(Object obj) {
                super(obj, KycOverlayMaskView.KycOverlayMaskState.class, "shapeType", "getShapeType()Lcom/quadenex/android/component/kyc/KycOverlayMask$Shape;", 0);
            }

            public Object get() {
                return ((KycOverlayMaskView.KycOverlayMaskState) this.receiver).shapeType;
            }

            public void set(Object obj) {
                // Unlike the other setters here, this one rejects null: checkNotNullParameter
                // throws before the shape is stored.
                KycOverlayMaskView.KycOverlayMaskState state = (KycOverlayMaskView.KycOverlayMaskState) this.receiver;
                CameraOverlayView.ShapeType shape = (CameraOverlayView.ShapeType) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shape, "<set-?>");
                state.shapeType = shape;
            }
        }

        /**
         * Writes through the reference instead of the field, so the null check in
         * ShapeTypeProperty.set applies.
         */
        public final void setShapeType(CameraOverlayView.ShapeType shapeType) {
            this.shapeType.set(shapeType);
        }

        public static final class TransparentProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
            public TransparentProperty(Object obj) {
                super(obj, KycOverlayMaskView.KycOverlayMaskState.class, "isTransparent", "isTransparent()Z", 0);
            }

            public Object get() {
                return ((KycOverlayMaskView.KycOverlayMaskState) this.receiver).transparent;
            }

            /**
             * set casts to Boolean, so a non-Boolean value throws ClassCastException.
             */
            public void set(Object obj) {
                ((KycOverlayMaskView.KycOverlayMaskState) this.receiver).transparent = (Boolean) obj;
            }
        }
    }
}
