package app.ui.content;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.quadenex.android.R;

import kotlin.text.StringsKt;
import app.image.PlainTextWidget;
import app.theme.SemanticColors;
import app.theme.TextStyle;
import app.view.UnderlinedTextView;
import app.component.TypographyApplier;
import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single-line title widget; the inner view type depends on the host package name.
 */
public class TitleView extends PlainTextWidget {
   public final AppCompatTextView titleView;

   public TitleView(Context context, TextStyle style) {
      super(context);
      String packageName = context.getPackageName();
      Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
      AppCompatTextView titleView;
      // Package names without "mitra" get the underlined view; "mitra" packages get AppCompatTextView directly.
      if (!StringsKt.contains(packageName, "mitra", false)) {
         titleView = new UnderlinedTextView(context, null, 0);
      } else {
         titleView = new AppCompatTextView(context, null);
      }

      titleView.setId(R.id.titleAV);
      TypographyApplier.applyTypography(titleView, style);
      // Ellipsizes at the end, which together with the one-line state cuts long titles with a
      // trailing ellipsis.
      titleView.setEllipsize(TextUtils.TruncateAt.END);
      titleView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      this.titleView = titleView;
   }

   /**
    * A title in the default style, one bold body line.
    */
   public TitleView(Context context) {
      this(context, TextStyle.body14Bold);
   }

   /**
    * The Kotlin default-argument form that Java callers use: the style stays at its default.
    */
   public TitleView(Context context, int mask) {
      this(context);
   }

   @Override
   public AppCompatTextView getTextView() {
      return this.titleView;
   }

   @Override
   public PlainTextWidget.PlainTextState createDefaultState() {
      return new TitleView.TitleViewState();
   }

   @Override
   public Object createState() {
      return new TitleView.TitleViewState();
   }

   public static class TitleViewState extends PlainTextWidget.PlainTextState {
      /** The heading level a dialog asks its title at; the title view's size gives the look. */
      public int level;

      public TitleViewState() {
         super();
         // Titles default to one line; raise maxLines to allow wrapping.
         this.maxLines = 1;
         this.textColor = SemanticColors.primaryTextColor.getDefault();
      }
   }
}
