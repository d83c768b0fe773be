/*
 * A StatefulContainerComponent. The constructor builds the views once into the holder's
 * LinearLayout, in the order they appear on screen, and render copies an OverlayState onto them on
 * every call. Most state values sit in AtomicReferences read with get(); a null action becomes a
 * null click listener, which removes any earlier one. The photo's height is worked out from the
 * display width and the image's aspect ratio.
 */
package kyc.overlay;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;

import app.drawable.DrawableProvider;
import app.drawable.DrawableWrapper;
import app.imageloader.ImageSize;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The captured photo for the user to check: a close icon, the photo sized by imageSize, a label
 * and the retake and confirm buttons, on a dark screen.
 */
public final class KycResultView extends StatefulContainerComponent<KycResultView.OverlayState, LinearHolder> {
    public final ImageView closeIcon;
    public final ImageView photo;
    public final TextView label;
    public final Button retakeButton;
    public final Button confirmButton;

    public KycResultView(Context context) {
        // The holder factory supplies the LinearLayout that is read next as component.layout.
        super(context, LinearHolder.Factory.instance);
        LinearLayout layout = component.layout;
        layout.setBackgroundColor(Color.BLACK);
        // -1, -1 is MATCH_PARENT in both directions, so the black background fills the parent.
        layout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
        closeIcon = new ImageView(context);
        closeIcon.setImageDrawable(DrawableProvider.getNavigationIcon());
        photo = new ImageView(context);
        // Fills the view and crops whatever overflows, so the computed height decides the framing.
        photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        retakeButton = new Button(context);
        confirmButton = new Button(context);
        // Children are added in this order; -2 is WRAP_CONTENT and -1 MATCH_PARENT, so every child
        // except the icon takes the full width.
        layout.addView(closeIcon, new LinearLayout.LayoutParams(-2, -2));
        layout.addView(photo, new LinearLayout.LayoutParams(-1, -2));
        layout.addView(label, new LinearLayout.LayoutParams(-1, -2));
        layout.addView(retakeButton, new LinearLayout.LayoutParams(-1, -2));
        layout.addView(confirmButton, new LinearLayout.LayoutParams(-1, -2));
    }

    @Override
    public OverlayState createState() {
        return new OverlayState();
    }

    @Override
    public void render(OverlayState state) {
        closeIcon.setOnClickListener(listener(state.closeAction));
        // Sources are tried in order: file, then drawable, then resource id. A wrapper with none
        // of them set leaves the previous image showing.
        DrawableWrapper image = state.image.get();
        if (image == null) {
            photo.setImageDrawable(null);
        } else if (image.file != null) {
            // Decodes on the calling thread; decodeFile returns null for an unreadable file, which
            // clears the photo.
            photo.setImageBitmap(BitmapFactory.decodeFile(image.file.getAbsolutePath()));
        } else if (image.image != null) {
            photo.setImageDrawable(image.image);
        } else if (image.resource != null) {
            photo.setImageResource(image.resource);
        }
        // The photo takes the width of the screen less the spacing on each side; its height
        // follows the aspect ratio (width over height).
        int side = state.spacing != null ? state.spacing.pixels : 0;
        // This cast holds because the constructor added photo with LinearLayout.LayoutParams.
        LinearLayout.LayoutParams photoParams = (LinearLayout.LayoutParams) photo.getLayoutParams();
        photoParams.setMargins(side, side, side, side);
        ImageSize size = state.imageSize.get();
        // Uses the display width, not the parent's: 1080 px with a side of 32 gives 1016, and an
        // aspectRatio of 2 then makes the height 508.
        int width = photo.getResources().getDisplayMetrics().widthPixels - 2 * side;
        // With no size, or a ratio of 0 or less, the height wraps its content; the check also
        // keeps the division away from zero.
        photoParams.height = size != null && size.aspectRatio > 0 ? (int) (width / size.aspectRatio) : -2;
        // setLayoutParams requests a new layout, so the changed size and margins take effect.
        photo.setLayoutParams(photoParams);
        label.setText(state.label.text);
        retakeButton.setText(state.retakeText.get());
        // Set again on every render; a null action clears the previous listener.
        retakeButton.setOnClickListener(listener(state.retakeAction.get()));
        confirmButton.setText(state.confirmText.get());
        confirmButton.setOnClickListener(listener(state.confirmAction.get()));
    }

    /**
     * Wraps a Kotlin function as a click listener and drops its Unit result; a null action stays
     * null.
     */
    private static View.OnClickListener listener(final Function1<? super View, Unit> action) {
        if (action == null) {
            return null;
        }
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.invoke(v);
            }
        };
    }

    /**
     * What the result screen shows; the camera screen fills it through bind.
     */
    public static final class OverlayState {
        /**
         * closeAction and spacing are plain fields, read without get(); a null spacing means no
         * margins.
         */
        public Function1<? super View, Unit> closeAction;
        public final AtomicReference<DrawableWrapper> image = new AtomicReference<>();
        public final AtomicReference<ImageSize> imageSize = new AtomicReference<>();
        public Spacing spacing;
        public final Label label = new Label();
        public final AtomicReference<String> retakeText = new AtomicReference<>();
        public final AtomicReference<Function1<? super View, Unit>> retakeAction = new AtomicReference<>();
        public final AtomicReference<String> confirmText = new AtomicReference<>();
        public final AtomicReference<Function1<? super View, Unit>> confirmAction = new AtomicReference<>();
    }

    public static final class Label {
        /**
         * render copies this text to the label on every call.
         */
        public CharSequence text;
    }
}
