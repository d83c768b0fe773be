/*
 * Creates a single-line, wrap-content toolbar title TextView whose look comes from the
 * TextTitleToolBar style. It applies the style's text appearance, then reads fontFamily,
 * lineSpacingExtra, background and letterSpacing from the style one attribute at a time and
 * applies each. Finally it sets the text colour and makes the text marquee-scroll indefinitely.
 * Brand typefaces are loaded from assets and kept in weakly referenced caches on FontLoader, so
 * they are reused while still reachable.
 */
package textstyle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quadenex.android.R;

import androidx.core.content.ContextCompat;

import app.font.FontLoader;

import java.lang.ref.WeakReference;

import kotlin.text.StringsKt;
import app.text.ranges.StringSearch;

import androidx.core.widget.TextViewCompat;

public final class TextViewFactory {
    public static final View createTextView(Context context, String text, int gravity, int textColor) {
        TextView tv = new TextView(context);
        FrameLayout.LayoutParams lp;
        // -2 is WRAP_CONTENT for both width and height.
        lp = new FrameLayout.LayoutParams(-2, -2);
        lp.gravity = gravity;
        tv.setLayoutParams(lp);
        tv.setText(text);
        TextViewCompat.setTextAppearance(tv, R.style.TextTitleToolBar);
        TypedArray fontFamily = tv.getContext().obtainStyledAttributes(R.style.TextTitleToolBar, new int[]{android.R.attr.fontFamily});

        Typeface selected;
        try {
            String fontName = fontFamily.getString(0);
            // A missing or blank fontFamily leaves the typeface set by the text appearance
            // untouched.
            if (fontName != null && !StringsKt.isBlank(fontName)) {
                // A family name containing "medium" selects the medium asset; any other name
                // selects the regular one.
                if (StringSearch.contains(fontName, "medium", false, 2)) {
                    Context tvContext = tv.getContext();
                    WeakReference<Typeface> mediumCache = FontLoader.mediumCache;
                    // The weak cache may be empty or already cleared by the garbage collector. In
                    // that case the font is loaded from assets again and cached.
                    selected = mediumCache == null ? null : mediumCache.get();
                    if (selected == null) {
                        try {
                            selected = Typeface.createFromAsset(tvContext.getAssets(), "fonts/Brand-Display-Medium.otf");
                        } catch (Exception e) {
                            // A missing or unreadable asset gives null instead of an exception, so
                            // the system fallback below can run.
                            selected = null;
                        }

                        if (selected != null) {
                            FontLoader.mediumCache = new WeakReference<>(selected);
                        }
                    }
                } else {
                    Context tvContext = tv.getContext();
                    WeakReference<Typeface> regularCache = FontLoader.regularCache;
                    selected = regularCache == null ? null : regularCache.get();
                    if (selected == null) {
                        try {
                            selected = Typeface.createFromAsset(tvContext.getAssets(), "fonts/Brand-Text-Regular.otf");
                        } catch (Exception e) {
                            selected = null;
                        }

                        if (selected != null) {
                            FontLoader.regularCache = new WeakReference<>(selected);
                        }
                    }
                }

                if (selected == null) {
                    // Fallback: asks the system for a typeface by the style's family name, keeping
                    // the current style bits such as bold.
                    selected = Typeface.create(fontName, tv.getTypeface().getStyle());
                }

                tv.setTypeface(selected);
            }
        } finally {
            // Each TypedArray is recycled in finally, so it is released even if reading it throws.
            fontFamily.recycle();
        }

        fontFamily = tv.getContext().obtainStyledAttributes(R.style.TextTitleToolBar, new int[]{android.R.attr.lineSpacingExtra});

        try {
            // Defaults to 0, so a style without lineSpacingExtra adds no extra spacing. The
            // multiplier 1.0 keeps the normal line height.
            int spaceDp = fontFamily.getDimensionPixelSize(0, 0);
            tv.setLineSpacing(spaceDp, 1.0F);
        } finally {
            fontFamily.recycle();
        }

        fontFamily = tv.getContext().obtainStyledAttributes(R.style.TextTitleToolBar, new int[]{android.R.attr.background});

        try {
            int styleRes = fontFamily.getResourceId(0, 0);
            // 0 means the style sets no background resource, so the TextView keeps its own.
            if (styleRes != 0) {
                tv.setBackgroundResource(styleRes);
            }
        } finally {
            fontFamily.recycle();
        }

        fontFamily = tv.getContext().obtainStyledAttributes(R.style.TextTitleToolBar, new int[]{android.R.attr.letterSpacing});

        try {
            tv.setLetterSpacing(fontFamily.getFloat(0, 0.0F));
        } finally {
            fontFamily.recycle();
        }

        // textColor is a colour resource id that is resolved here, not a packed ARGB value.
        tv.setTextColor(ContextCompat.getColor(context, textColor));
        tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // Focus and selection are needed for the MARQUEE ellipsize to scroll; a repeat
        // limit of -1 scrolls forever.
        tv.setFocusable(true);
        tv.setFocusableInTouchMode(true);
        tv.requestFocus();
        tv.setSelected(true);
        tv.setMarqueeRepeatLimit(-1);
        tv.setSingleLine(true);
        tv.setMaxLines(1);
        return tv;
    }
}
