package app.ui.content;

import android.content.Context;

import com.quadenex.android.R;

import app.util.DpUtils;
import app.image.SquareImageWidget;
import app.util.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A square image widget whose side is given in dp and converted to pixels once, at construction.
 */
public class IconView extends SquareImageWidget {
   /**
    * A major icon, 24 dp square.
    */
   public IconView(Context context) {
      this(context, 24);
   }

   public IconView(Context context, int imageSize) {
      super(context);
      this.imageView.setId(R.id.iconAV);
      // The size is taken as dp; for example 24 becomes 72 px on a density of 3.
      this.setSize(DpUtils.dpToPx(imageSize));
      AppUtils.setBindingTag(this, "icon");
   }

   @Override
   public Object createState() {
      return new IconView.IconViewState();
   }

   public static abstract class IconSize implements SquareImageWidget.WidgetState {
      public IconSize(DefaultConstructorMarker marker) {
      }

      /**
       * Shared single instance; toString gives the label "Major".
       */
      public static final class MajorSize extends IconView.IconSize {
         public static final IconView.IconSize.MajorSize instance = new IconView.IconSize.MajorSize();

         public MajorSize() {
            super(null);
         }

         @Override
         public String toString() {
            return "Major";
         }
      }
   }

   /**
    * The icon that a screen sets on an IconViewState (icon, or drawable) is the content the image
    * widget loads; with neither set, content stays as it is.
    */
   @Override
   public void bindState(Object obj) {
      if (obj instanceof IconViewState) {
         IconViewState state = (IconViewState) obj;
         if (state.icon != null || state.drawable != null) {
            state.content = state.icon != null ? state.icon : state.drawable;
         }
      }
      super.bindState(obj);
   }

   public static class IconViewState extends SquareImageWidget.ImageState {
      public app.drawable.DrawableWrapper icon;

      /** The icon under the name some screens set it by; shown when icon is unset. */
      public app.drawable.DrawableWrapper drawable;
   }
}
