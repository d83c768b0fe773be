/*
 * A text widget whose PrefixState adds rich text, a typography token, a background colour and a
 * switch for keeping spans. bindState turns these into the base TextState's text and font and
 * colours the view, all before the base binding runs. Link builds a SpannableString with one
 * ClickableLinkSpan over the whole label, and create$default reads a bit mask of defaulted
 * arguments. Kind supplies the link and highlight colours, and its link colour is also what a null
 * colour falls back to.
 */
package widgets;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import app.image.TextWidget;
import app.imageloader.ClickableLinkSpan;
import app.theme.ColorTokens;
import app.theme.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import typography.TypographyToken;

/**
 * Rich text atom: the state's richText, spans and links kept, in its typography, colour and
 * gravity. Links inside the text come from {@link Link}.
 */
public class PrefixView extends TextWidget {
    /**
     * Link has no fields, so this one instance serves every linkSpan call.
     */
    public static final Link defaultLink = new Link();

    public PrefixView(Context context) {
        super(context);
    }

    @Override
    public TextWidget.TextState createDefaultState() {
        return new PrefixState();
    }

    /** The rich text (when set) and typography of the state stand for the text and font of a text widget. */
    @Override
    public void bindState(Object obj) {
        // States passed here must be PrefixState: createDefaultState supplies one, and any other
        // type throws ClassCastException.
        PrefixState state = (PrefixState) obj;
        // With richText null, the text already in the state is left as it is.
        if (state.richText != null) state.text = state.richTextEnabled ? state.richText : state.richText.toString();
        // The font is set before super, so the base binding sees it.
        state.setFont(state.typographyToken);
        // This runs on every bind, so a reused view takes this state's colour, even 0, over the
        // previous state's.
        getView().setBackgroundColor(state.backgroundColor);
        // Called last so the base binding sees the text and font set above.
        super.bindState(state);
    }

    /** A clickable link over a whole label; the text view needs links enabled in its state. */
    public static CharSequence linkSpan(String label, Function1<? super View, Unit> span) {
        // Passes a null colour, bold on and underline off, so the label shows in the primary link
        // colour, bold and not underlined.
        return defaultLink.create(label, null, true, false, span);
    }

    public static class PrefixState extends TextWidget.TextState {
        public CharSequence richText;
        /**
         * This is the typography used when a screen sets none.
         */
        public TypographyToken typographyToken = TextStyle.body14;
        /** False shows the rich text as plain text, without its spans. */
        public boolean richTextEnabled = true;
        /** Fill behind the prefix; 0 leaves it transparent. */
        public int backgroundColor;

        public final void setTypographyToken(TypographyToken typographyToken) {
            this.typographyToken = typographyToken;
        }
    }

    /** Colour sets for the links of a rich text. */
    public enum Kind implements TextWidget.TextColors {
        PRIMARY;

        @Override
        public int getLinkColor() {
            return ColorTokens.navy50;
        }

        @Override
        public int getHighlightColor() {
            return ColorTokens.gray20;
        }
    }

    /** Builds link texts: the label with one clickable span over all of it. */
    public static final class Link {
        /**
         * Mask bits 2, 4 and 8 leave the colour (the primary link colour), bold (on) and underline
         * (off) at their defaults; a bold or underline argument of 0 is off.
         */
        public static CharSequence create$default(Link link, String label, Integer color, int bold, int underline,
                Function1<? super View, Unit> onClick, int mask) {
            // Worked example: mask 6 with color 5, bold 0 and underline 1 gives color null (bit 2
            // set), bold true (bit 4 set) and underline true (bit 8 clear and underline non-zero).
            // Label and onClick are always passed through.
            return link.create(label, (mask & 2) != 0 ? null : color, (mask & 4) != 0 || bold != 0,
                    (mask & 8) == 0 && underline != 0, onClick);
        }

        /** A null colour is the primary link colour. */
        public CharSequence create(String label, Integer color, boolean bold, boolean underline,
                Function1<? super View, Unit> onClick) {
            // A SpannableString lets the span be attached while keeping the label's characters.
            SpannableString text = new SpannableString(label);
            int linkColor = color != null ? color : Kind.PRIMARY.getLinkColor();
            // The span runs from 0 to label.length(), so the whole label is one link with the
            // chosen colour, bold and underline.
            text.setSpan(new ClickableLinkSpan(onClick, linkColor, bold, underline), 0, label.length(), 33);
            return text;
        }
    }
}
