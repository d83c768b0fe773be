/*
 * Builds a question on a LinearHolder root: a title TextView above a horizontal row that splits
 * its width evenly between two radio items. RadioRowBuilder is the state type and carries the
 * title, the two item states and the required flag. render copies required onto both item states
 * before it hands them to the items, so the flag overrides any enabled value set on them
 * beforehand.
 */
package kyc.overlay;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.StatefulContainerComponent;
import app.ui.selection.RadioItem;

/**
 * A question with two answers side by side: the title above, the two radio items below.
 */
public final class RadioOverlay extends StatefulContainerComponent<RadioOverlay.RadioRowBuilder, LinearHolder> {
    public final TextView title;
    public final RadioItem first;
    public final RadioItem second;

    public RadioOverlay(Context context) {
        super(context, LinearHolder.Factory.instance);
        title = new TextView(context);
        first = new RadioItem(context);
        second = new RadioItem(context);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Width 0 with weight 1 on both children gives each exactly half of the row, whatever
        // their content.
        row.addView(first.getView2(), new LinearLayout.LayoutParams(0, -2, 1f));
        row.addView(second.getView2(), new LinearLayout.LayoutParams(0, -2, 1f));
        component.layout.addView(title, new LinearLayout.LayoutParams(-1, -2));
        component.layout.addView(row, new LinearLayout.LayoutParams(-1, -2));
    }

    @Override
    public RadioRowBuilder createState() {
        return new RadioRowBuilder();
    }

    @Override
    public void render(RadioRowBuilder state) {
        title.setText(state.title);
        // Written on every render, so an enabled value set directly on optionOne or optionTwo is
        // lost; change required instead.
        state.optionOne.enabled = state.required;
        state.optionTwo.enabled = state.required;
        first.setState(state.optionOne);
        second.setState(state.optionTwo);
    }

    /**
     * The question and its two answers.
     */
    public static final class RadioRowBuilder {
        public CharSequence title;
        public final RadioItem.RadioItemState optionOne = new RadioItem.RadioItemState();
        public final RadioItem.RadioItemState optionTwo = new RadioItem.RadioItemState();
        /** Whether the answers can be changed (the KYC forms lock a field the server disables). */
        public boolean required = true;

        public final void setTitle(CharSequence title) {
            this.title = title;
        }
    }
}
