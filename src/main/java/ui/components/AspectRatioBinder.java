/*
 * Shared stateless lambda that sets an image renderer's size to a fixed width from
 * DpUtils.dp(206), with -1 as the second ImageSize argument.
 */
package ui.components;

import com.quadenex.android.BuildConfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.image.ImageViewRenderer;

import app.imageloader.ImageSize;
import app.imageloader.UiException;

import app.util.DpUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class AspectRatioBinder extends Lambda implements Function1 {
   public static final AspectRatioBinder INSTANCE = new AspectRatioBinder();

   public AspectRatioBinder() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ImageViewRenderer.State state = (ImageViewRenderer.State)value;
      Intrinsics.checkNotNullParameter(state, "$this$bind");
      int width = DpUtils.dp(206);
      // Any width of -1 or more is accepted, and release builds skip the check entirely; only a
      // debug build with a width below -1 reaches the UiException.
      if (width >= -1 || !BuildConfig.DEBUG) {
         state.setImageSize(new ImageSize(width, -1, 2, 1.0F));
      } else {
         throw new UiException("aspectRatio(): width must be greater than ViewGroup.LayoutParams.WRAP_CONTENT", null, 2);
      }

      return Unit.INSTANCE;
   }
}
