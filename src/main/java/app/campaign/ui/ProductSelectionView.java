/*
 * Shows a titled product list: a header cell with an icon, followed by a grid of products in four
 * columns. The state owns the header's cell state and the grid state, and exposes two delegates
 * that write the grid's items and the header's click listener. bindState sets the header title
 * from a string resource, renders the header, then binds the grid.
 */
package app.campaign.ui;

import android.content.Context;

import com.quadenex.android.R;

import java.util.List;

import app.card.VerticalHolder;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.dialog.CellActionView;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.util.AppUtils;
import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import app.drawable.DrawableWrapper;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;
import ui.components.GridSpacingView;
import ui.screens.ContextViewFactory;

public final class ProductSelectionView extends StatefulContainerComponent {
    public final CellActionView header;
    public final GridSpacingView productList;

    /**
     * Creates the container from a Context for the base class by calling
     * ContextViewFactory.create. The reference data passed to super names VerticalHolder's
     * constructor.
     */
    public static final class HolderFactory extends FunctionReferenceImpl implements Function1 {
        public static final HolderFactory INSTANCE = new HolderFactory();

        @Override
        public Object invoke(Object o) {
            Context context = (Context) o;
            return ContextViewFactory.create(context, "p0", context);
        }

        public HolderFactory() {
            super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }
    }

    /**
     * Each new state starts with the header icon set and a four-column grid whose items are not
     * assigned here.
     */
    @Override
    public Object createState() {
        return new ProductSelectionState();
    }

    /**
     * The title comes from resources on every bind and replaces any title a caller stored in the
     * header state. The cast requires a ProductSelectionState.
     */
    @Override
    public void bindState(Object state) {
        NullChecks.checkParameter(state, "state");
        ProductSelectionState productSelectionState = (ProductSelectionState) state;
        CellActionView.CellState header = productSelectionState.header;
        String string = getView().getContext().getString(R.string.homeScreen_product_selection_title);
        header.setTitle(string);
        this.header.render(productSelectionState.header);
        this.productList.bind(productSelectionState.productList);
    }

    /**
     * Children are added header first, then grid, which sets their order in the container.
     */
    public ProductSelectionView(Context context) {
        super(context, HolderFactory.INSTANCE);
        this.header = new CellActionView(context);
        GridSpacingView gridSpacingView = new GridSpacingView(context);
        Spacing spacing = Spacing.x16;
        // The grid gets Spacing.x16 on three margin arguments and Spacing.x0 on the second.
        gridSpacingView.setMargins(spacing, Spacing.x0, spacing, spacing);
        this.productList = gridSpacingView;
        setId(R.id.productSelectionMV);
        addChildDefault(this, this.header, 0, null, 6, null);
        addChildDefault(this, gridSpacingView, 0, null, 6, null);
    }

    public static final class ProductSelectionState {
        /**
         * Describes the two properties items and iconClickListener, matching the two delegate
         * fields below.
         */
        public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductSelectionState.class), "items", "getItems()Ljava/util/List;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductSelectionState.class), "iconClickListener", "getIconClickListener()Lkotlin/jvm/functions/Function1;"))};
        public final CellActionView.CellState header;
        public final GridSpacingView.GridState productList;
        public final KMutableProperty0 items$delegate;
        public final KMutableProperty0 iconClickListener$delegate;

        public ProductSelectionState() {
            CellActionView.CellState cellState = new CellActionView.CellState();
            DrawableWrapper drawableWrapper = new DrawableWrapper(R.drawable.ic_product_active);
            // Header icon is stored through the cell state's first delegated property
            AppUtils.setDelegateValue(cellState.leftIcon, CellActionView.CellState.properties[0], drawableWrapper);
            this.header = cellState;
            GridSpacingView.GridState gridState = new GridSpacingView.GridState();
            gridState.setColumns(4);
            this.productList = gridState;
            // Reading or writing this delegate goes to productList.items, so assigning a list
            // replaces the grid's list reference. The cast in set throws ClassCastException for a
            // value that is not a List.
            this.items$delegate = new MutablePropertyReference0Impl(this.productList, GridSpacingView.GridState.class, "items", "getItems()Ljava/util/List;", 0) {
                @Override
                public Object get() {
                    return ((GridSpacingView.GridState) this.receiver).items;
                }

                @Override
                public void set(Object obj) {
                    ((GridSpacingView.GridState) this.receiver).items = (List) obj;
                }
            };
            // get and set read and write the header state's onClickListener field, which takes a
            // Function1; the cast in set throws for any other type.
            this.iconClickListener$delegate = new MutablePropertyReference0Impl(this.header, CellActionView.CellState.class, "rightIconClickListener", "getRightIconClickListener()Lkotlin/jvm/functions/Function1;", 0) {
                @Override
                public Object get() {
                    return ((CellActionView.CellState) this.receiver).onClickListener;
                }

                @Override
                public void set(Object obj) {
                    ((CellActionView.CellState) this.receiver).onClickListener = (Function1) obj;
                }
            };
        }
    }
}
