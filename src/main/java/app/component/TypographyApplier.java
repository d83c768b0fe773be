/*
 * Applies a typography token's style resource to a TextView, returning early when an
 * UnderlinedTextView already holds an equal token. When the token supplies a typeface, only text
 * size and line spacing multiplier are read from the style; otherwise the whole text appearance is
 * applied.
 */
package app.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

import java.util.Objects;

import app.view.UnderlinedTextView;
import typography.TypographyToken;
import androidx.core.widget.TextViewCompat;

public final class TypographyApplier {
  public static final void applyTypography(TextView view, TypographyToken typographyToken) {
    if (typographyToken.getStyleRes() < 0) {
      Log.e("lib_component", "Invalid typography token style");
    } else {
      if (view instanceof UnderlinedTextView) {
        UnderlinedTextView underlinedTextView = (UnderlinedTextView) view;
        if (Objects.equals(underlinedTextView.getTypographyToken$lib_component_release(), typographyToken)) {
          return;
        }
        underlinedTextView.setTypographyToken$lib_component_release(typographyToken);
      }

      int style = typographyToken.getStyleRes();
      Context context = view.getContext();
      Typeface typeface = typographyToken.getTypeface(context);
      TypedArray styledAttributes;
      if (typeface != null) {
        TypedArray textStyleAttributes = view.getContext().obtainStyledAttributes(style, new int[]{android.R.attr.textStyle});
        TypedArray textSizeAttributes = view.getContext().obtainStyledAttributes(style, new int[]{android.R.attr.textSize});

        try {
          // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel size read from the style; 12
          // px is used when the style has no textSize.
          view.setTextSize(0, (float) textSizeAttributes.getDimensionPixelSize(0, 12));
          view.setTypeface(typeface, Typeface.NORMAL);
        } finally {
          textStyleAttributes.recycle();
          textSizeAttributes.recycle();
        }
      } else {
        TextViewCompat.setTextAppearance(view, style);
      }

      styledAttributes = view.getContext().obtainStyledAttributes(style, new int[]{android.R.attr.lineSpacingMultiplier});

      try {
        TypedArray attrs = styledAttributes;
        // setLineSpacing(0, m) adds no extra space and sets multiplier m: the style's value (1.0
        // if missing) with a token typeface, or a fixed 1.2 otherwise, even after
        // setTextAppearance.
        view.setLineSpacing(0.0F, typeface == null ? 1.2F : attrs.getFloat(0, 1.0F));
      } finally {
        styledAttributes.recycle();
      }

    }
  }
}
