/*
 * A one-argument function object, applied to a SquareImageWidget's ImageState, that stops image
 * loading for that state's content. It acts only when both the content wrapper and its requester
 * are present. It then gets the request pool for the widget's image view context, clears the
 * pending queue and cancels the job. It always returns Unit.
 */
package app.image;

import android.content.Context;

import app.drawable.DrawableWrapper;

import kotlin.jvm.functions.Function1;

import imagerequest.ImageRequester;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import requestpool.RequestPool;

public final class ClearImageAction extends Lambda implements Function1 {

    /**
     * Supplies the image view whose context is passed to the requester to obtain the request pool.
     */
    public final SquareImageWidget widget;

    public ClearImageAction(SquareImageWidget squareImageWidget) {
        super(1);
        this.widget = squareImageWidget;
    }

    @Override
    public Object invoke(Object obj) {
        SquareImageWidget.ImageState state = (SquareImageWidget.ImageState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        DrawableWrapper wrapper = state.content;
        if (wrapper != null) {
            ImageRequester imageRequester = wrapper.requester;
            if (imageRequester != null) {
                Context context = this.widget.imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getView().context");
                // drops pending requests of the current content and cancels the running one
                RequestPool requestPool = imageRequester.get(context);
                requestPool.pending.clear();
                // Cancel is given a null cause, and runs after the pending entries are already
                // cleared.
                requestPool.job.cancel(null);
            }
        }
        return Unit.INSTANCE;
    }
}
