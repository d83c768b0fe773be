/*
 * Builds a row of two text fields side by side inside a horizontal holder, each taking half the
 * width. Its DoubleTextFieldState owns one sub-state per field. applyState hands a
 * DoubleTextFieldStateUpdate to update, which binds those sub-states to the fields. clearState
 * clears both fields before dropping this component's state reference.
 */
package kyc.overlay;

import android.content.Context;
import android.widget.LinearLayout;

import app.card.VerticalHolder;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;

import com.quadenex.android.R;

import app.dropdown.TextFieldMV;

import ui.screens.ContextViewFactory;

public final class DoubleTextFieldView extends StatefulContainerComponent {
    public final TextFieldMV leftField;
    public final TextFieldMV rightField;

    public DoubleTextFieldView(Context context) {
        super(context, DoubleTextFieldViewCtor.instance);
        this.leftField = new TextFieldMV(context);
        this.rightField = new TextFieldMV(context);
        setId2(R.id.doubleHorizontalTextFieldMV);
        Spacing spacing = Spacing.x16;
        Spacing spacing2 = Spacing.x0;
        // x16 and x0 apply to this component; x0 is reused below so the fields add no spacing of
        // their own.
        setSpacing(spacing, spacing2);
        VerticalHolder verticalHolder = new VerticalHolder(context);
        // Orientation 0 matches LinearLayout.HORIZONTAL, so the two fields share one row.
        verticalHolder.recycler.setOrientation(0);
        TextFieldMV textFieldMV = this.leftField;
        textFieldMV.setId2(R.id.doubleHorizontalTextFieldMV_leftFieldMV);
        textFieldMV.setSpacing(spacing2, spacing2);
        Component textFieldMV2 = textFieldMV;
        // Mask 11 (binary 1011) defaults the first, second and fourth margins, so only the third,
        // x8, is set. The right field uses mask 14 to set only its first margin, x4.
        updateMargins$default(textFieldMV2, null, null, Spacing.x8, null, 11, null);
        // Width 0 with weight 1.0 gives each field an equal share of the row, and height -2 is
        // WRAP_CONTENT. Mask 2 leaves the integer argument at its default.
        ContainerComponent.addComponent(verticalHolder, textFieldMV2, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        TextFieldMV textFieldMV3 = this.rightField;
        textFieldMV3.setId2(R.id.doubleHorizontalTextFieldMV_rightFieldMV);
        textFieldMV3.setSpacing(spacing2, spacing2);
        updateMargins$default(textFieldMV3, Spacing.x4, null, null, null, 14, null);
        ContainerComponent.addComponent(verticalHolder, textFieldMV3, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        addComponent(this, verticalHolder, 0, null, 6, null);
    }

    public static final class DoubleTextFieldViewCtor extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        public static final DoubleTextFieldViewCtor instance = new DoubleTextFieldViewCtor();

        public DoubleTextFieldViewCtor() {
            super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            Context context = (Context) obj;
            return ContextViewFactory.create(context, "p0", context);
        }
    }

    @Override // app.ui.StatefulContainerComponent
    public Object createState() {
        return new DoubleTextFieldState();
    }

    @Override // app.ui.StatefulContainerComponent
    public void applyState(Object obj) {
        // obj is only checked here; the lambda gets its state through update.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DoubleTextFieldState) obj, "state");
        update(new DoubleTextFieldStateUpdate(this));
    }

    @Override // app.ui.StatefulContainerComponent
    public void clearState() {
        this.leftField.clearState();
        this.rightField.clearState();
        state = null;
    }

    public static final class DoubleTextFieldState {
        public final TextFieldMV.State leftState = new TextFieldMV.MvState();
        public final TextFieldMV.State rightState = new TextFieldMV.MvState();
    }
}
