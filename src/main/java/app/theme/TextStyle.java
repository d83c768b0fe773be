package app.theme;

import android.content.Context;
import android.graphics.Typeface;

import com.quadenex.android.R;

import typography.TypographyToken;

/**
 * Each constant maps to one text style resource; typeface always returns null here and textSize
 * uses the interface default.
 */
public enum TextStyle implements TypographyToken {
    caption08 { // from class: app.theme.TextStyle.1
        @Override // typography.TypographyToken
        public Typeface getTypeface(Context c) {
            // A null result is returned by every constant.
            return null;
        }

        @Override // typography.TypographyToken
        public int getStyleRes() {
            // The style name pairs a weight (Regular, Medium, Bold) with a size suffix, here x8
            // for the 8 in caption08.
            return R.style.Text_Regular_x8;
        }
    },
    caption10 { // from class: app.theme.TextStyle.2
        @Override // typography.TypographyToken
        public Typeface getTypeface(Context c) {
            return null;
        }

        @Override // typography.TypographyToken
        public int getStyleRes() {
            // Regular weight at x10.
            return R.style.Text_Regular_x10;
        }
    },
    caption10Medium { // from class: app.theme.TextStyle.3
        @Override // typography.TypographyToken
        public Typeface getTypeface(Context c) {
            return null;
        }

        @Override // typography.TypographyToken
        public int getStyleRes() {
            // Medium weight at x10.
            return R.style.Text_Medium_x10;
        }
    },
    caption10Bold { // from class: app.theme.TextStyle.4
        @Override // typography.TypographyToken
        public Typeface getTypeface(Context c) {
            return null;
        }

        @Override // typography.TypographyToken
        public int getStyleRes() {
            // Bold weight at x10.
            return R.style.Text_Bold_x10;
        }
    },
    caption12 { // from class: app.theme.TextStyle.5
        @Override // typography.TypographyToken
        public Typeface getTypeface(Context c) {
            return null;
        }

        @Override // typography.TypographyToken
        public int getStyleRes() {
            // Regular weight at x12.
            return R.style.Text_Regular_x12;
        }
    },
    caption12Medium { // from class: app.theme.TextStyle.6
        @Override // typography.TypographyToken
        public Typeface getTypeface(Context c) {
            return null;
        }

        @Override // typography.TypographyToken
        public int getStyleRes() {
            // Medium weight at x12.
            return R.style.Text_Medium_x12;
        }
    },
    caption12Bold { // from class: app.theme.TextStyle.7
        @Override // typography.TypographyToken
        public Typeface getTypeface(Context c) {
            return null;
        }

        @Override // typography.TypographyToken
        public int getStyleRes() {
            // Bold weight at x12.
            return R.style.Text_Bold_x12;
        }
    },
    body14 { // from class: app.theme.TextStyle.8
        @Override // typography.TypographyToken
        public Typeface getTypeface(Context c) {
            return null;
        }

        @Override // typography.TypographyToken
        public int getStyleRes() {
            // The body styles pair Regular for the plain name with Bold for the Bold suffix.
            return R.style.Text_Regular_x14;
        }
    },
    body14Bold { // from class: app.theme.TextStyle.9
        @Override // typography.TypographyToken
        public Typeface getTypeface(Context c) {
            return null;
        }

        @Override // typography.TypographyToken
        public int getStyleRes() {
            return R.style.Text_Bold_x14;
        }
    },
    body16 { // from class: app.theme.TextStyle.10
        @Override // typography.TypographyToken
        public Typeface getTypeface(Context c) {
            return null;
        }

        @Override // typography.TypographyToken
        public int getStyleRes() {
            // Regular weight at x16.
            return R.style.Text_Regular_x16;
        }
    },
    body16Bold { // from class: app.theme.TextStyle.11
        @Override // typography.TypographyToken
        public Typeface getTypeface(Context c) {
            return null;
        }

        @Override // typography.TypographyToken
        public int getStyleRes() {
            // Bold weight at x16.
            return R.style.Text_Bold_x16;
        }
    },
    subheading18 { // from class: app.theme.TextStyle.12
        @Override // typography.TypographyToken
        public Typeface getTypeface(Context c) {
            return null;
        }

        @Override // typography.TypographyToken
        public int getStyleRes() {
            // Both subheadings use Medium weight.
            return R.style.Text_Medium_x18;
        }
    },
    subheading20 { // from class: app.theme.TextStyle.13
        @Override // typography.TypographyToken
        public Typeface getTypeface(Context c) {
            return null;
        }

        @Override // typography.TypographyToken
        public int getStyleRes() {
            // Medium weight at x20.
            return R.style.Text_Medium_x20;
        }
    },
    heading24 { // from class: app.theme.TextStyle.14
        @Override // typography.TypographyToken
        public Typeface getTypeface(Context c) {
            return null;
        }

        @Override // typography.TypographyToken
        public int getStyleRes() {
            // Every heading uses Bold weight, with the size taken from the constant's name.
            return R.style.Text_Bold_x24;
        }
    },
    heading28 { // from class: app.theme.TextStyle.15
        @Override // typography.TypographyToken
        public Typeface getTypeface(Context c) {
            return null;
        }

        @Override // typography.TypographyToken
        public int getStyleRes() {
            // Bold weight at x28.
            return R.style.Text_Bold_x28;
        }
    },
    heading32 { // from class: app.theme.TextStyle.16
        @Override // typography.TypographyToken
        public Typeface getTypeface(Context c) {
            return null;
        }

        @Override // typography.TypographyToken
        public int getStyleRes() {
            // Bold weight at x32.
            return R.style.Text_Bold_x32;
        }
    },
    heading42 { // from class: app.theme.TextStyle.17
        @Override // typography.TypographyToken
        public Typeface getTypeface(Context c) {
            return null;
        }

        @Override // typography.TypographyToken
        public int getStyleRes() {
            // Bold weight at x42, the largest style in the enum.
            return R.style.Text_Bold_x42;
        }
    },
    /** The FATCA title: body Regular at x20. */
    body20 {
        @Override // typography.TypographyToken
        public Typeface getTypeface(Context c) {
            return null;
        }

        @Override // typography.TypographyToken
        public int getStyleRes() {
            return R.style.Text_Regular_x20;
        }
    },
    /** The amount fields' text: body Bold at x24 (the callers' name; the heading24 style). */
    body24Bold {
        @Override // typography.TypographyToken
        public Typeface getTypeface(Context c) {
            return null;
        }

        @Override // typography.TypographyToken
        public int getStyleRes() {
            return R.style.Text_Bold_x24;
        }
    },
    /** The PIN digits: subheading (Medium) at x24, as PinEntryView names it. */
    subheading24 {
        @Override // typography.TypographyToken
        public Typeface getTypeface(Context c) {
            return null;
        }

        @Override // typography.TypographyToken
        public int getStyleRes() {
            return R.style.Text_Medium_x24;
        }
    };

    @Override // typography.TypographyToken
    public float getTextSize(Context context) {
        // All constants share this one override; it hands the enum constant itself to the
        // interface default, so the size comes from that default logic, not from anything here.
        return TypographyToken.DefaultImpls.getTextSize(this, context);
    }

    /** The regular body text (body14), under the name the nav bar's text button names it. */
    public static final TextStyle regular = body14;

    /** A row's second line, under the name the gift row names it: the Regular caption at x12. */
    public static final TextStyle SUBTITLE = caption12;

    /** A row's amount at its right edge, under the name the gift row names it: Bold body at x14. */
    public static final TextStyle AMOUNT = body14Bold;
}
