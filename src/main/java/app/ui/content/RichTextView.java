/*
 * A text widget backed by an UnderlinedTextView chosen by package name, with state that defaults
 * to the 14 body font, PRIMARY link colors and the default primary text color. The constructor
 * builds and configures the inner view, and getTextView exposes it to TextWidget. Both state
 * factories return a fresh RichTextViewState. reportError sends errors to a global handler or to
 * the log, and RichTextStyle supplies three link colors that share one highlight color.
 */
package app.ui.content;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.quadenex.android.R;

import kotlin.text.StringsKt;
import app.imageloader.UiException;
import app.image.TextWidget;
import app.richtext.AlternateRichTextView;
import app.theme.ColorTokens;
import app.theme.SemanticColors;
import app.theme.TextStyle;
import app.theme.ThemeHolder;
import app.util.AppUtils;
import app.view.UnderlinedTextView;
import app.component.ErrorReporter;
import ui.UiConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RichTextView extends TextWidget {
   public final UnderlinedTextView richTextView;

   public RichTextView(Context context) {
      super(context);
      String packageName = context.getPackageName();
      Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
      UnderlinedTextView richTextView;
      // The substring test is case-sensitive; matching packages get an AlternateRichTextView,
      // which is then used only through its UnderlinedTextView type.
      if (StringsKt.contains(packageName, "mitra", false)) {
         richTextView = new AlternateRichTextView(context, null, 0, 6);
      } else {
         richTextView = new UnderlinedTextView(context, null, 0);
      }

      richTextView.setId(R.id.richTextAV);
      AppUtils.setViewTag(richTextView, "text");
      // Full width (-1, MATCH_PARENT) and wrapped height (-2, WRAP_CONTENT).
      richTextView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      this.richTextView = richTextView;
   }

   @Override
   public UnderlinedTextView getTextView() {
      // Returns the one inner view built in the constructor; the field is final, so it is never
      // swapped.
      return this.richTextView;
   }

   @Override
   public TextWidget.TextState createDefaultState() {
      return new RichTextView.RichTextViewState();
   }

   @Override
   public Object createState() {
      return new RichTextView.RichTextViewState();
   }

   /**
    * Reports the error through UiConfig.errorHandler, or to the log when that is null; it never
    * rethrows.
    */
   @Override
   public void reportError(Exception e, String source) {
      Intrinsics.checkNotNullParameter(e, "e");
      Intrinsics.checkNotNullParameter(source, "source");
      ErrorReporter.ErrorReporterDefaults.requireNonNullArgs(this, e, source);
      Intrinsics.checkNotNullParameter(e, "throwable");
      Intrinsics.checkNotNullParameter(source, "source");
      // Hands the error to the registered handler, or logs it when none is set.
      Function1 handler = UiConfig.errorHandler;
      Unit reported;
      // reported stays null only when no handler is registered, and that null is what triggers the
      // log line below.
      if (handler == null) {
         reported = null;
      } else {
         handler.invoke(new UiException(e, source));
         reported = Unit.INSTANCE;
      }

      if (reported == null) {
         // Logs under the tag lib_bazaar with the full stack trace of e.
         Log.e("lib_bazaar", String.valueOf(Log.getStackTraceString(e)));
      }
   }

   public static class RichTextViewState extends TextWidget.TextState {
      public RichTextViewState() {
         super();
         this.setFont(TextStyle.body14);
         // PRIMARY sets the link and highlight colors; the line below then sets the plain text
         // color on its own.
         this.setColors(RichTextView.RichTextStyle.PRIMARY);
         this.textColor = SemanticColors.primaryTextColor.getDefault();
      }
   }

   /**
    * Each constant overrides both color getters; all three return ColorTokens.gray20 for highlight
    * and differ only in link color, PRIMARY a fixed token and DARK and LIGHT a variant of the
    * primary text color.
    */
   public static enum RichTextStyle implements TextWidget.TextColors {
      PRIMARY(null) {
         @Override
         public int getLinkColor() {
            return ColorTokens.navy50;
         }

         @Override
         public int getHighlightColor() {
            ColorTokens tokens = ColorTokens.INSTANCE;
            return ColorTokens.gray20;
         }
      },
      DARK(null) {
         @Override
         public int getLinkColor() {
            return SemanticColors.primaryTextColor.getDark();
         }

         @Override
         public int getHighlightColor() {
            ColorTokens tokens = ColorTokens.INSTANCE;
            return ColorTokens.gray20;
         }
      },
      LIGHT(null) {
         @Override
         public int getLinkColor() {
            return SemanticColors.primaryTextColor.getLight();
         }

         @Override
         public int getHighlightColor() {
            ColorTokens tokens = ColorTokens.INSTANCE;
            return ColorTokens.gray20;
         }
      };

      RichTextStyle(DefaultConstructorMarker marker) {
      }

      /**
       * Builds a new array in declaration order on each call, so a caller changing it affects no
       * other caller.
       */
      public static final RichTextView.RichTextStyle[] allStyles() {
         return new RichTextView.RichTextStyle[]{PRIMARY, DARK, LIGHT};
      }
   }
}
