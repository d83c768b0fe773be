/*
 * Wraps a RadioLabelView in a button-styled FrameHolder inside a card and mirrors the radio's
 * checked flag onto the frame's selected state. `render` forwards the whole state to the inner
 * label, then highlights the frame when `checked` is true, so the frame and radio button stay in
 * step.
 */
package app.dropdown;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.card.CardContainer;
import app.card.FrameHolder;
import app.ui.ContainerComponent;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.selection.RadioItem;
import app.util.AppUtils;
import com.quadenex.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableRadioLabelView extends StatefulContainerComponent {
    public final RadioLabelView radioLabel;
    public final FrameHolder container;

    public static final class SelectableRadioLabelState extends RadioLabelView.RadioLabelState {

    }

    @Override
    public Object createState() {
        return new SelectableRadioLabelState();
    }

    @Override
    public void render(Object value) {
        // The cast to SelectableRadioLabelState fails for any other state type, even though only
        // RadioItemState fields are read.
        RadioItem.RadioItemState state = (SelectableRadioLabelState) value;
        Intrinsics.checkNotNullParameter(state, "state");
        this.radioLabel.bindState(state);
        FrameHolder holder = this.container;
        boolean selected = state.checked;
        // For example, a state with checked true draws the frame as selected; false clears it on
        // the next render.
        holder.frame.setSelected(selected);
    }

    public SelectableRadioLabelView(Context context) {
        super(context, c -> new CardContainer((Context) c));
        this.radioLabel = new RadioLabelView(context);
        this.container = new FrameHolder(context);
        this.setId2(R.id.radioLabelWithSelectableMV);
        Spacing p3 = Spacing.x16;
        // Sets x16 on three margin sides and x0 on the second.
        this.setMargins(p3, Spacing.x0, p3, p3);
        AppUtils.applyButtonStyle(this.container);

        Spacing inner = Spacing.x12;
        Component.setPadding(this.radioLabel, inner, inner, inner, inner, 0, null);
        // The label fills the frame's width and wraps its height, with x12 padding on every side.
        ContainerComponent.addChildWithDefaults(this.container, this.radioLabel, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT), 2, null);
        StatefulContainerComponent.addContentWithDefaults(this, this.container, 0, (ViewGroup.LayoutParams) null, 6, null);
    }
}
