/*
 * Coroutine body that puts the placeholder drawable from the captured RequestOptions into the
 * captured ImageView, then runs the target's onLoaded callback if there is one. The captured
 * holder, view, options and target are copied into every new instance made by create or invoke, so
 * each run starts fresh with the same values.
 */
package app.imageloader;

import android.widget.ImageView;
import kotlin.coroutines.Continuation;
import functions.Action;
import kotlin.jvm.functions.Function2;
import app.drawable.DrawableWrapper;
import kotlin.Unit;
import com.bumptech.glide.request.RequestOptions;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.DpUtils;

@DebugMetadata(
    c = "com.rensavan.android.lib.ui.util.ImageLoaderImageViewKt$loadGif$1",
    f = "ImageLoaderImageView.kt", l = 231,
    m = "invokeSuspend")
public final class LoadGifContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public final DrawableWrapper $imageHolder;
  public final ImageView $imageView;
  public final RequestOptions $requestOptions;
  public final ImageTarget $target;

  public LoadGifContinuation(DrawableWrapper drawableWrapper, ImageView imageView, RequestOptions requestOptions,
                      ImageTarget imageTarget, Continuation<? super LoadGifContinuation> continuation) {
    super(2, (Continuation) continuation);
    this.$imageHolder = drawableWrapper;
    this.$imageView = imageView;
    this.$requestOptions = requestOptions;
    this.$target = imageTarget;
  }

  @Override public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new LoadGifContinuation(this.$imageHolder, this.$imageView,
        this.$requestOptions, this.$target, (Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // The resumed value goes through DpUtils.throwOnFailure before any view work happens.
    DpUtils.throwOnFailure(obj);
    ImageRequestUtils requestUtils = ImageRequestUtils.INSTANCE;
    // setDrawableSafely receives the options' placeholder, not a loaded image, so onLoaded fires
    // right after the placeholder is set.
    ImageLoaderKt.setDrawableSafely(this.$imageView, this.$requestOptions.getPlaceholderDrawable());
    Action<Unit> onLoaded = this.$target.onLoaded;
    if (onLoaded != null) {
      onLoaded.invoke();
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    // The new instance draws on the captured $imageView whatever view is passed in, and it runs at
    // once with Unit as its resume value.
    ImageView view = (ImageView) obj;
    Continuation continuation = (Continuation) obj2;
    return new LoadGifContinuation(this.$imageHolder, this.$imageView, this.$requestOptions, this.$target,
        continuation).invokeSuspend(Unit.INSTANCE);
  }
}
