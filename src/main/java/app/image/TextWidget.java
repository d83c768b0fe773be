/*
 * A stateful component that renders a TextState into an UnderlinedTextView: strike-through,
 * typography, colours, underline, links, line limits, gravity and text. Link handling runs
 * LinkDetectAction through update and reads its BooleanRef to choose LinkMovementMethod. String
 * text is parsed as HTML, while other CharSequences are set as they are. If setting the text
 * throws a RuntimeException, it falls back to a plain string and reports the error. Ellipsizing is
 * decided last.
 */
package app.image;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import app.ui.StatefulComponent;

import kotlin.jvm.internal.Ref.BooleanRef;

import kotlin.jvm.internal.Intrinsics;

import app.component.ErrorReporter;
import app.component.TypographyApplier;

import typography.TypographyToken;

import app.imageloader.DrawableHelper;

import app.view.UnderlinedTextView;

public class TextWidget extends StatefulComponent implements ErrorReporter {
    /**
     * Created once with width matching the parent and wrap-content height, and fully reconfigured
     * on every bind.
     */
    public final UnderlinedTextView textView;

    public TextWidget(Context context) {
        UnderlinedTextView textView = new UnderlinedTextView(context, (AttributeSet) null, 0);
        textView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        this.textView = textView;
    }

    public UnderlinedTextView getTextView() {
        return this.textView;
    }

    public static class TextState {
        public CharSequence text;
        public int gravity = 8388659;
        public int maxLines = Integer.MAX_VALUE;
        public int textColor = ViewCompat.MEASURED_STATE_MASK;
        public TypographyToken font = new DefaultTextFont();
        public TextColors colors = new DefaultTextColors();
        /**
         * A null linkStyle gives an underline colour of 0 in bindState.
         */
        public TextLinkStyle linkStyle;
        /**
         * Used only while autoLinkify is null.
         */
        public boolean linkifyDefault;
        /**
         * Three-way: null means undecided and lets LinkDetectAction scan the spans and store its
         * result here, while true or false is used as it is.
         */
        public Boolean autoLinkify;
        public boolean strikeThrough;

        public final void setFont(TypographyToken font) {
            Intrinsics.checkNotNullParameter(font, "<set-?>");
            this.font = font;
        }

        public final void setColors(TextColors textColors) {
            Intrinsics.checkNotNullParameter(textColors, "<set-?>");
            this.colors = textColors;
        }

    }

    public static final class DefaultTextFont implements TypographyToken {
        @Override
        public Typeface getTypeface(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return null;
        }

        @Override
        public int getStyleRes() {
            return -1;
        }

        @Override
        public float getTextSize(Context context) {
            return TypographyToken.DefaultImpls.getTextSize(this, context);
        }
    }

    public interface TextLinkStyle {
        int getStyleColor();
    }

    public static final class DefaultTextColors implements TextColors {
        @Override
        public int getLinkColor() {
            return ViewCompat.MEASURED_STATE_MASK;
        }

        @Override
        public int getHighlightColor() {
            return -7829368;
        }
    }

    public interface TextColors {
        int getLinkColor();

        int getHighlightColor();
    }

    public TextState createDefaultState() {
        return new TextState();
    }

    @Override
    public Object createState() {
        return createDefaultState();
    }

    @Override
    public View getView() {
        return getTextView();
    }

    @Override
    public void reportError(Exception e, String message) {
        ErrorReporter.DefaultImpls.reportError(this, e, message);
    }

    @Override
    public void bindState(Object obj) {
        String str;
        Spanned spanned;
        String expression;
        int underlineColor;
        TextState state = (TextState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        UnderlinedTextView textView = getTextView();
        boolean singleLine = true;
        // Bit 16 of the paint flags is set for strikeThrough and cleared otherwise; the mask -17
        // removes only that bit and leaves the others.
        textView.setPaintFlags(state.strikeThrough ? textView.getPaintFlags() | 16 : textView.getPaintFlags() & -17);
        TypographyApplier.applyTypography(textView, state.font);
        textView.setTextColor(state.textColor);
        textView.setLinkTextColor(state.colors.getLinkColor());
        textView.setHighlightColor(state.colors.getHighlightColor());
        TextLinkStyle textLinkStyle = state.linkStyle;
        if (textLinkStyle != null) {
            underlineColor = textLinkStyle.getStyleColor();
        } else {
            underlineColor = 0;
        }
        textView.updateUnderline(underlineColor, state.textColor);
        textView.setTextIsSelectable(false);
        // Starts false; LinkDetectAction, passed to update, writes into it, and the movement
        // method is chosen from its value afterwards.
        BooleanRef linksEnabled = new BooleanRef();
        update(new LinkDetectAction(linksEnabled));
        textView.setMovementMethod(linksEnabled.element ? LinkMovementMethod.getInstance() : null);
        int maxLines = state.maxLines;
        // Same rule as PlainTextWidget: 1 means single-line, any other value turns single-line
        // off, and values above 1 also set the limit.
        if (!(textView.getMaxLines() == maxLines)) {
            if (maxLines != 1) {
                singleLine = false;
            }
            textView.setSingleLine(singleLine);
            if (maxLines > 1) {
                textView.setMaxLines(maxLines);
            }
        }
        if (!(textView.getMinLines() == 1)) {
            textView.setMinLines(1);
        }
        textView.setGravity(state.gravity);
        CharSequence charSequence = state.text;
        // Only String text goes through HTML parsing; Spanned and other CharSequence text is set
        // directly further down.
        if (charSequence instanceof String) {
            str = (String) charSequence;
        } else {
            str = null;
        }
        String source = str;
        if (source != null) {
            Intrinsics.checkNotNullParameter(source, "<this>");
            // API 24 and later use the overload taking mode 0, and older versions use the
            // one-argument call.
            if (Build.VERSION.SDK_INT >= 24) {
                spanned = Html.fromHtml(source, 0);
                // expression only labels the value in the null-check message.
                expression = "{\n        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)\n    }";
            } else {
                spanned = Html.fromHtml(source);
                expression = "{\n        Html.fromHtml(this)\n    }";
            }
            Intrinsics.checkNotNullExpressionValue(spanned, expression);
            try {
                // Compares plain characters only, so spans in the parsed text are not part of the
                // check.
                if (!Intrinsics.areEqual(textView.getText().toString(), String.valueOf(spanned))) {
                    textView.setText(spanned);
                }
            } catch (RuntimeException e) {
                if (!Intrinsics.areEqual(textView.getText().toString(), source)) {
                    textView.setText(source);
                }
                reportError(e, "source: " + source);
            }
        }
        // Reached for null or non-String text, which is passed to setText unchanged.
        if (source == null) {
            try {
                textView.setText(charSequence);
            } catch (RuntimeException e) {
                // The fallback converts the text to a String, so any spans are dropped.
                textView.setText(String.valueOf(charSequence));
                reportError(e, "source: " + charSequence);
            }
        }
        // Decided after the text and line settings are applied: END when
        // DrawableHelper.shouldEllipsize returns true, none otherwise.
        textView.setEllipsize(DrawableHelper.shouldEllipsize(getTextView()) ? TextUtils.TruncateAt.END : null);
    }
}
