/*
 * An image renderer whose image view gets a fixed id and the tag "image", and whose two state
 * factories each return a new, empty ImageViewState. reportError passes the error to
 * ErrorReporter's default handling and then, when ThemeHolder.enabled is set, throws a
 * UiException.
 */
package app.ui.content;

import android.content.Context;

import com.quadenex.android.R;

import app.imageloader.UiException;
import app.image.ImageViewRenderer;
import app.theme.ThemeHolder;
import app.util.AppUtils;
import app.component.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;

public final class ImageView2 extends ImageViewRenderer {
   public ImageView2(Context context) {
      super(context);
      this.imageView.setId(R.id.imageAV);
      AppUtils.setViewTag(this.imageView, "image");
   }

   @Override
   public ImageViewRenderer.State createState() {
      return new ImageView2.ImageViewState();
   }

   @Override
   public ImageViewRenderer.State newState() {
      return new ImageView2.ImageViewState();
   }

   @Override
   public void reportError(Exception e, String source) {
      Intrinsics.checkNotNullParameter(e, "e");
      Intrinsics.checkNotNullParameter(source, "source");
      ErrorReporter.DefaultImpls.reportError(this, e, source);
      // When the flag is off, the error is only reported and the call returns normally.
      if (ThemeHolder.enabled) {
         throw new UiException("ImageAV: lateinit propery imageSize not initialized", null, 2);
      }
   }

   public static final class ImageViewState extends ImageViewRenderer.State {
   }
}
