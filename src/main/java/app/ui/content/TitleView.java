package app.ui.content;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.quadenex.android.R;

import app.text.ranges.n_2;
import app.image.PlainTextWidget;
import app.theme.SemanticColors;
import app.theme.TextStyle;
import app.view.UnderlinedTextView;
import app.component.TypographyApplier;
import k.x_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single-line title widget; the inner view type depends on the host package name.
 */
public class TitleView extends PlainTextWidget {
   public final x_2 titleView;

   public TitleView(Context context, TextStyle style) {
      super(context);
      String packageName = context.getPackageName();
      Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
      x_2 titleView;
      // Package names without "mitra" get the underlined view; "mitra" packages get x_2 directly.
      if (!n_2.Q(packageName, "mitra", false, 2)) {
         titleView = new UnderlinedTextView(context, null, 0);
      } else {
         titleView = new x_2(context, null);
      }

      titleView.setId(R.id.titleAV);
      TypographyApplier.applyTypography(titleView, style);
      // Ellipsizes at the end, which together with the one-line state cuts long titles with a
      // trailing ellipsis.
      titleView.setEllipsize(TextUtils.TruncateAt.END);
      titleView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      this.titleView = titleView;
   }

   @Override
   public x_2 getTextView() {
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
      public TitleViewState() {
         super();
         // Titles default to one line; raise maxLines to allow wrapping.
         this.maxLines = 1;
         this.textColor = SemanticColors.primaryTextColor.getDefault();
      }
   }
}
