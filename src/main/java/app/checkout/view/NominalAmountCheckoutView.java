/*
 * Lays out an amount picker above a row with a label at the start and an amount at the end, closed
 * by a separator line, using RelativeLayout rules. The constructor creates four children with ids
 * and paddings. It adds each with layout params that place it relative to the parent, the picker
 * or the label. bindState hides the picker when its model has no items, and otherwise binds and
 * shows it; it then binds the row and the separator. The state class supplies a horizontal picker
 * model, the row's text states and the separator model. It exposes the picker items and both texts
 * through mutable property references.
 */
package app.checkout.view;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.List;

import app.card.BindingHolder;
import app.sticky.ActionKeys;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.content.ContentState;
import widgets.CopyButton;
import widgets.CounterView;
import widget.LabelView;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;
import ui.components.ListComponentView;
import ui.components.SeparatorLineView;

public final class NominalAmountCheckoutView extends StatefulContainerComponent {
    public final ListComponentView selectionAmountView;
    public final CounterView textLabelView;
    public final CopyButton amountUnitView;
    public final SeparatorLineView separatorLineView;

    public NominalAmountCheckoutView(Context context) {
        super(context, ViewConstructor.INSTANCE);
        selectionAmountView = new ListComponentView(context);
        selectionAmountView.setId2(R.id.nominalAmountCheckoutMV_selectionAmountMV);
        // The mask marks which padding arguments keep their default value.
        Component.updatePaddings(selectionAmountView, Spacing.x16, Spacing.x12, Spacing.x16, null, 8, null);

        textLabelView = LayoutViewFactory.createLayoutWithId(context, R.id.nominalAmountCheckoutMV_textLabelAmountUnit);
        // Each null padding lines up with its mask bit: 8 flags the fourth argument on the picker,
        // 4 the third here and 1 the first on the amount view, so those sides keep their defaults.
        Component.updatePaddings(textLabelView, Spacing.x16, Spacing.x16, null, Spacing.x16, 4, null);

        amountUnitView = new CopyButton(context);
        amountUnitView.setId2(R.id.nominalAmountCheckoutMV_textLabelAmountUnit);
        Component.updatePaddings(amountUnitView, null, Spacing.x16, Spacing.x16, Spacing.x16, 1, null);

        this.separatorLineView = FrameViewFactory.createFrameWithId(context, R.id.nominalAmountCheckoutMV_separatorLineAV);

        setId2(R.id.nominalAmountCheckoutMV);

        // The picker is pinned to the parent's start edge. The label and amount below both sit
        // under it, with the amount pushed to the parent's end, so the two share one row.
        RelativeLayout.LayoutParams selectionLayoutLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        selectionLayoutLP.addRule(RelativeLayout.ALIGN_PARENT_START);

        StatefulContainerComponent.addChild(this, selectionAmountView, 0, selectionLayoutLP, 2, null);

        RelativeLayout.LayoutParams labelLayoutLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        labelLayoutLP.addRule(RelativeLayout.BELOW, selectionAmountView.getId2());

        StatefulContainerComponent.addChild(this, textLabelView, 0, labelLayoutLP, 2, null);

        RelativeLayout.LayoutParams amountLayoutLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        amountLayoutLP.addRule(RelativeLayout.BELOW, selectionAmountView.getId2());
        amountLayoutLP.addRule(RelativeLayout.ALIGN_PARENT_END);

        StatefulContainerComponent.addChild(this, amountUnitView, 0, amountLayoutLP, 2, null);

        // The separator spans the full width and sits below the label, the start-side view of the
        // row.
        RelativeLayout.LayoutParams separatorLineLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        separatorLineLP.addRule(RelativeLayout.BELOW, textLabelView.getId2());

        StatefulContainerComponent.addChild(this, separatorLineView, 0, separatorLineLP, 2, null);
    }

    /**
     * Unlike the other checkout rows, this function builds a BindingHolder directly from the
     * Context.
     */
    public static final class ViewConstructor extends FunctionReferenceImpl implements Function1 {
        public static final ViewConstructor INSTANCE = new ViewConstructor();

        @Override
        public Object invoke(Object obj) {
            Context context = (Context) obj;
            return new BindingHolder(context);
        }

        public ViewConstructor() {
            super(1, BindingHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }
    }

    @Override
    public Object createState() {
        return new NominalAmountCheckoutState();
    }

    @Override
    public void bindState(Object o) {
        NominalAmountCheckoutState nominalAmountCheckoutState = (NominalAmountCheckoutState) o;
        // An empty item list hides the picker with 8, the value of View.GONE, and skips binding
        // it. Otherwise the picker is bound and then shown with 0, the value of View.VISIBLE.
        if (!nominalAmountCheckoutState.selectionAmount.getItems().isEmpty()) {
            selectionAmountView.setState(nominalAmountCheckoutState.selectionAmount);
            selectionAmountView.setVisibility2(0);
        } else {
            selectionAmountView.setVisibility2(8);
        }
        // textLabelView is bound to the amountUnit ContentState, and amountUnitView to the
        // textLabel LabelState.
        textLabelView.setState(nominalAmountCheckoutState.amountUnit);
        amountUnitView.setState(nominalAmountCheckoutState.textLabel);
        separatorLineView.setState(nominalAmountCheckoutState.separatorLine);
    }

    public static final class NominalAmountCheckoutState {
        /**
         * Reflection references naming tagsSelectionAmount, textLabelAmountUnit and
         * textAmountUnit, in the same order as the three property fields below.
         */
        public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NominalAmountCheckoutState.class), "tagsSelectionAmount", "getTagsSelectionAmount()Ljava/util/List;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NominalAmountCheckoutState.class), "textLabelAmountUnit", "getTextLabelAmountUnit()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NominalAmountCheckoutState.class), "textAmountUnit", "getTextAmountUnit()Ljava/lang/String;"))};
        public final ListComponentView.ListComponentModel selectionAmount;
        public final LabelView.LabelState textLabel;
        public final ContentState amountUnit;
        public final SeparatorLineView.SeparatorLineModel separatorLine;

        /**
         * tagsSelectionAmount reads and writes the picker's items, textLabelAmountUnit the
         * amountUnit text, and textAmountUnit the textLabel text.
         */
        public final KMutableProperty0 tagsSelectionAmount;

        public final KMutableProperty0 textLabelAmountUnit;

        public final KMutableProperty0 textAmountUnit;

        /**
         * The picker runs across (orientation 0) with items spaced 8 apart. The label row uses
         * the label text colour and the separator uses the separator colour.
         */
        public NominalAmountCheckoutState() {
            final ListComponentView.ListComponentModel selectionAmount2 = new ListComponentView.ListComponentModel();
            selectionAmount2.setOrientation(0);
            selectionAmount2.setSpacingMode(Spacing.x8);
            this.selectionAmount = selectionAmount2;
            ContentState contentState = new ContentState();
            contentState.textColor = ActionKeys.LABEL_TEXT_COLOR;
            this.amountUnit = contentState;
            this.textLabel = new LabelView.LabelState();
            SeparatorLineView.SeparatorLineModel separatorLine2 = new SeparatorLineView.SeparatorLineModel();
            separatorLine2.color = ActionKeys.SEPARATOR_COLOR;
            this.separatorLine = separatorLine2;
            // The references are made last, so each captures a part that is already built. Setting
            // items through tagsSelectionAmount changes what bindState finds in selectionAmount,
            // including whether the picker is shown.
            this.tagsSelectionAmount = new ItemsProperty(this.selectionAmount);
            this.textLabelAmountUnit = new AmountUnitTextProperty(this.amountUnit);
            this.textAmountUnit = new TextLabelProperty(this.textLabel);
        }

        /**
         * Goes through getItems and setItems rather than a field. set casts its argument to List.
         */
        public static final class ItemsProperty extends MutablePropertyReference0Impl {
            public ItemsProperty(Object obj) {
                super(obj, ListComponentView.ListComponentModel.class, "items", "getItems()Ljava/util/List;", 0);
            }

            @Override
            public Object get() {
                return ((ListComponentView.ListComponentModel) this.receiver).getItems();
            }

            @Override
            public void set(Object obj) {
                ((ListComponentView.ListComponentModel) this.receiver).setItems((List) obj);
            }
        }

        /**
         * Wraps the String text of the ContentState shown by textLabelView.
         */
        public static final class AmountUnitTextProperty extends MutablePropertyReference0Impl {
            public AmountUnitTextProperty(Object obj) {
                super(obj, ContentState.class, "text", "getText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                return ((ContentState) this.receiver).text;
            }

            @Override
            public void set(Object obj) {
                ((ContentState) this.receiver).text = (String) obj;
            }
        }

        /**
         * Wraps the String text of the LabelState shown by amountUnitView.
         */
        public static final class TextLabelProperty extends MutablePropertyReference0Impl {
            public TextLabelProperty(Object obj) {
                super(obj, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                return ((LabelView.LabelState) this.receiver).text;
            }

            @Override
            public void set(Object obj) {
                ((LabelView.LabelState) this.receiver).text = (String) obj;
            }
        }
    }
}
