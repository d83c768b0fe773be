/*
 * Single-line text button. Render applies typography, text, drawable spacing, a click listener and
 * state-based text colors to one UnderlinedTextView, which is also the component's view. When the
 * color scheme reports loading, render underlines the text in a color fetched through update with
 * TextColorUpdater. TextButtonState carries these inputs, with black DefaultTextColors and a
 * default font until replaced.
 */
package fab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.rensavan.android.lib.browser.ClickDispatchListener;

import app.image.TextWidget;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.IntRef;

import kotlin.Pair;
import kotlin.Unit;

import app.component.TypographyApplier;

import typography.TypographyToken;

import app.ui.Spacing;
import app.ui.StatefulComponent;

import app.view.UnderlinedTextView;

import app.cache.ui.ViewStateHelper;

public class TextButton extends StatefulComponent {

    public final UnderlinedTextView textView;

    public TextButton(Context context) {
        super();
        textView = new UnderlinedTextView(context, null, 0);

        if (textView.getMaxLines() != 1) {
            textView.setSingleLine(true);
        }

        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void render(Object o) {
        TextButtonState state = (TextButtonState) o;
        Intrinsics.checkNotNullParameter(state, "state");

        UnderlinedTextView view = textView;
        TypographyApplier.applyTypography(view, state.iconProvider);

        // The view is enabled on every render.
        view.setEnabled(true);
        String value = state.text;
        // The text is only replaced when it differs; a null text compares as "null".
        if (!Intrinsics.areEqual(view.getText().toString(), String.valueOf(value))) {
            view.setText(value);
        }

        // Drawable padding comes from the x8 spacing token and is only written when it differs.
        int padding = Spacing.x8.pixels;
        if (view.getCompoundDrawablePadding() != padding) {
            view.setCompoundDrawablePadding(padding);
        }

        Function1 clickListener = state.clickListener;
        // A null listener removes any earlier one; otherwise the listener is wrapped in a
        // ClickDispatchListener.
        view.setOnClickListener(clickListener == null ? null : new ClickDispatchListener(clickListener, 1));
        // Pressed and enabled uses getPressedColor, disabled uses getDisabledColor, and anything
        // else uses getNormalColor; the empty set comes last because it matches every state.
        ColorStateList textColor = ViewStateHelper.createColorStateList(
                new Pair<>(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled},
                        state.colors.getPressedColor()),
                new Pair<>(new int[]{-android.R.attr.state_enabled},
                        state.colors.getDisabledColor()),
                new Pair<>(new int[0], state.colors.getNormalColor()));

        view.setTextColor(textColor);

        // The holder starts black; TextColorUpdater, passed to update, overwrites it with the
        // state's disabled color, and the underline uses whatever the holder contains afterwards.
        if (state.colors.isLoading()) {
            IntRef color = new IntRef();
            color.element = Color.BLACK;
            TextColorUpdater colorUpdater = new TextColorUpdater(color);

            update(colorUpdater);
            view.updateUnderline(1, color.element);
        } else {
            view.updateUnderline(0, 0);
        }

    }

    @Override
    public View getView() {
        return textView;
    }

    /**
     * Inputs for render; iconProvider is the typography token passed to applyTypography and
     * defaults to DefaultTextFont.
     */
    public static class TextButtonState {
        public String text;
        public Function1<? super View, Unit> clickListener;
        public TextColorScheme colors = new DefaultTextColors();
        public TypographyToken iconProvider;

        /**
         * Rejects null.
         */
        public final void setColors(TextColorScheme value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            colors = value;
        }

        public TextButtonState() {
            super();
            this.iconProvider = new TextWidget.DefaultTextFont();
        }
    }

    /**
     * Fallback scheme: never loading, so render draws no underline, and opaque black text in every
     * state.
     */
    public static final class DefaultTextColors implements TextColorScheme {
        @Override
        public boolean isLoading() {
            return false;
        }

        @Override
        public int getNormalColor() {
            return -16777216;
        }

        @Override
        public int getPressedColor() {
            return -16777216;
        }

        @Override
        public int getDisabledColor() {
            return -16777216;
        }
    }

    /**
     * Text colors for each view state, plus a flag that makes render draw the underline.
     */
    public interface TextColorScheme {
        boolean isLoading();

        int getNormalColor();

        int getPressedColor();

        int getDisabledColor();
    }

    @Override
    public Object createState() {
        return new TextButtonState();
    }
}
