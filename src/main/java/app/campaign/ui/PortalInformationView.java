/*
 * Builds a section with a header cell followed by a list of items, added to the container in that
 * order. createState returns a state whose header shows a left icon loaded by file name and no
 * right icon, and whose list model has orientation 0 and a Spacing.x12 spacing mode. bindState
 * writes the header title from a string resource and then hands both states to their views. The
 * items come from callers, through itemsState or itemsProperty.
 */
package app.campaign.ui;

import android.content.Context;

import app.dialog.CellActionView;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import com.quadenex.android.R;
import app.util.AppUtils;
import app.config2.WebDrawableUrl;
import app.drawable.DrawableWrapper;
import ui.components.ListComponentView;

public final class PortalInformationView extends StatefulContainerComponent {
    public final CellActionView header;
    public final ListComponentView itemsList;

    @Override
    public Object createState() {
        return new PortalInformationState();
    }

    @Override
    public void bindState(Object o) {
        PortalInformationState state = (PortalInformationState) o;
        // The title is written into the state on every bind, replacing any title a caller set.
        // This must happen before header.setState so the header receives it.
        state.headerState.setTitle(getView2().getContext().getString(R.string.homeScreen_investment_portal_information));
        this.header.setState(state.headerState);
        this.itemsList.setState(state.itemsState);
    }

    public PortalInformationView(Context context) {
        super(context, PortalInformationFactory.INSTANCE);
        CellActionView view;
        {
            CellActionView view2 = new CellActionView(context);
            Spacing space8 = Spacing.x8;
            // Mask 5 marks the first and third margin arguments as defaulted, so only the second
            // and fourth take Spacing.x8.
            Component.updateMargins$default(view2, null, space8, null, space8, 5, null);
            view = view2;
        }
        this.header = view;
        ListComponentView view2;
        {
            ListComponentView view3 = new ListComponentView(context);
            Spacing space16 = Spacing.x16;
            Spacing space0 = Spacing.x0;
            view3.setSpacing(space16, space0);
            // Mask 7 defaults the first three arguments, so Spacing.x16 applies to the fourth
            // only.
            Component.updateMargins$default(view3, null, null, null, space16, 7, null);
            view2 = view3;
        }
        this.itemsList = view2;
        setId2(R.id.portalInformationMV);
        StatefulContainerComponent.addComponent$default(this, this.header, 0, null, 6, null);
        StatefulContainerComponent.addComponent$default(this, this.itemsList, 0, null, 6, null);
    }

    public static final class PortalInformationState {
        public final CellActionView.CellState headerState;
        public final ListComponentView.ListComponentModel itemsState;
        public final kotlin.reflect.KMutableProperty0 itemsProperty;
        /**
         * Kotlin reflection metadata for a property named items of PortalInformationState, created
         * once when the class loads.
         */
        public static final kotlin.reflect.KProperty[] propertyDelegates = {kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PortalInformationState.class), "items", "getItems()Ljava/util/List;"))};

        public PortalInformationState() {
            CellActionView.CellState headerState = new CellActionView.CellState();
            AppUtils.setDelegateValue(headerState.leftIcon, CellActionView.CellState.properties[0], new DrawableWrapper(WebDrawableUrl.createDrawable$default(WebDrawableUrl.instance, "bmoney_tutorial_investasi.png", false, 2)));
            // The right icon is cleared so the header cell shows only the left icon set above.
            headerState.clearRightIcon(null);
            this.headerState = headerState;
            ListComponentView.ListComponentModel itemsState = new ListComponentView.ListComponentModel();
            itemsState.setOrientation(0);
            itemsState.setSpacingMode(Spacing.x12);
            this.itemsState = itemsState;
            // Bound to itemsState, so list contents written through this property pass through
            // ListComponentModel.setItems.
            this.itemsProperty = new ItemsProperty(this.itemsState);
        }

    }
}
