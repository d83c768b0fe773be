/*
 * Base image target with a fixed size that it reports at once, with no wait for layout. It keeps
 * the Request it is given and leaves every lifecycle and load callback empty for subclasses to
 * override.
 */
package image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import image.SizeReadyCallback;

import com.bumptech.glide.util.Util;

public abstract class SizeAwareTarget<T>
implements ImageTarget<T> {
    public final int height;
    public Request request;
    public final int width;

    public SizeAwareTarget() {
        // Both dimensions are Integer.MIN_VALUE, the value Glide uses for Target.SIZE_ORIGINAL, so
        // isValidDimensions accepts them and the throw below is reached only if that check rejects
        // them.
        if (Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            this.width = Integer.MIN_VALUE;
            this.height = Integer.MIN_VALUE;
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: ");
        stringBuilder.append(Integer.MIN_VALUE);
        stringBuilder.append(" and height: ");
        stringBuilder.append(Integer.MIN_VALUE);
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    /**
     * Reports the size at once. The callback must be a SizeReadyCallback, or a ClassCastException
     * follows.
     */
    @Override
    public final void getSize(SizeReadyCallback sizeReadyCallback) {
        ((SizeReadyCallback)sizeReadyCallback).onSizeReady(this.width, this.height);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * There is nothing to remove because getSize answers at once and stores no callback.
     */
    @Override
    public final void removeSizeCallback(SizeReadyCallback sizeReadyCallback) {
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }
}
