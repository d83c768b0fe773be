/*
 * Radio item with its own view ids and radio label and hint colors; its state defaults to the
 * primary prefix kind and the 14-point body text style.
 */
package app.dropdown;

import android.content.Context;

import com.quadenex.android.R;

import app.sticky.Colors;
import app.theme.TextStyle;
import widgets.PrefixView;
import app.ui.selection.RadioItem;
import kotlin.jvm.internal.Intrinsics;

public final class RadioLabelView extends RadioItem {

    public static class RadioLabelState extends RadioItem.RadioItemState {

        /**
         * The defaults are set here, so each state made by createState starts with this prefix
         * kind and font.
         */
        public RadioLabelState() {
            // the style to use for rendering the item's prefix icon/text
            PrefixView.Kind primaryPrefixKind = PrefixView.Kind.PRIMARY;
            Intrinsics.checkNotNullParameter(primaryPrefixKind, "<set-?>");
            this.colors = primaryPrefixKind;
            // the style to use for rendering the item's text
            TextStyle body14 = TextStyle.body14;
            Intrinsics.checkNotNullParameter(body14, "<set-?>");
            this.font = body14;
        }
    }

    @Override
    public Object createState() {
        return new RadioLabelView.RadioLabelState();
    }

    public RadioLabelView(Context context) {
        super(context);
        setId2(R.id.radioLabelMV);

        int labelColorResId = Colors.radioLabel;
        int hintColorResId = Colors.radioHint;
        labelColor = labelColorResId;
        hintColor = hintColorResId;
        // Sets ids on the inner radio button and text so each part can be found separately from
        // the item's own id.
        radioButtonView.setId2(R.id.radioLabelMV_radioButton);
        textLabel.setId2(R.id.radioLabelMV_text);
    }
}
