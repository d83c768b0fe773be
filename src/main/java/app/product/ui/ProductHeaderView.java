/*
 * Builds the product header: a background image pinned to the bottom end corner and a full-width
 * item list, over a solid background colour. ProductHeaderState holds one model per child view,
 * plus property references that route items into the list model and searchText into the label
 * model. bindState passes each model to its matching view. In the constructor, the list's
 * RecyclerView gets a divider decoration and is passed together with viewPool to
 * AppUtils.INSTANCE.addEntry.
 */
package app.product.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearSnapHelper;

import app.icon.IconResource;
import app.checkout.view.LayoutViewFactory;
import app.config2.WebDrawableUrl;
import app.decoration.DividerStyle;
import app.drawable.DrawableProvider;
import app.image.ImageViewRenderer;
import app.imageloader.ImageSize;
import app.util.DpUtils;
import app.drawable.DrawableWrapper;
import app.sticky.ActionKeys;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.util.AppUtils;
import widgets.CounterView;
import app.ui.content.IconView;
import widgets.IconViewConfig;
import widget.LabelView;
import com.quadenex.android.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;
import ui.components.ListComponentView;

public final class ProductHeaderView extends StatefulContainerComponent {

    /**
     * A LinearSnapHelper created per header instance and handed with itemList to
     * AppUtils.INSTANCE.addEntry.
     */
    public LinearSnapHelper viewPool = new LinearSnapHelper();

    public final ImageViewRenderer backgroundImage;
    public final IconView magnifierIcon;
    public final CounterView searchText;
    public final ListComponentView itemList;

    public static final class ProductHeaderState {
        /**
         * Kotlin metadata that names the two delegated properties and their getter signatures.
         */
        public static final KProperty[] PROPERTIES = new KProperty[] {
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductHeaderState.class), "items", "getItems()Ljava/util/List;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductHeaderState.class), "searchText", "getSearchText()Ljava/lang/String;"))
        };
        public final IconViewConfig.IconState magnifierState;
        public final LabelView.LabelState searchTextState;
        public final ImageViewRenderer.State backgroundState;
        public final ListComponentView.ListComponentModel itemListState;

        /**
         * Writes through this reference replace the list inside itemListState, which bindState
         * then gives to itemList.
         */
        public final KMutableProperty0 items;
        /**
         * Reads and writes the text field of searchTextState, not the view field of the same name.
         */
        public final KMutableProperty0 searchText;

        public ProductHeaderState() {
            super();
            IconViewConfig.IconState iconState = new IconViewConfig.IconState();
            Drawable magnifier_24 = DrawableProvider.getDrawable();
            // The drawable is wrapped so the icon model can hold it.
            iconState.icon = new DrawableWrapper(magnifier_24);
            magnifierState = iconState;

            LabelView.LabelState searchTextState = new LabelView.LabelState();
            searchTextState.textColor = ActionKeys.textColor;
            this.searchTextState = searchTextState;

            ImageViewRenderer.State backgroundState = new ImageViewRenderer.State();
            // Image area of 100 by 140 dp.
            backgroundState.setImageSize(new ImageSize(DpUtils.dp(100), DpUtils.dp(140), 0, 0.0f, 12));
            IconResource magnifierDrawable = WebDrawableUrl.createDrawable$default(WebDrawableUrl.instance, "bmoney_img_bg_dark_1.png", false, 2);
            backgroundState.setImageSource(new DrawableWrapper(magnifierDrawable));
            this.backgroundState = backgroundState;

            ListComponentView.ListComponentModel itemListState = new ListComponentView.ListComponentModel();
            itemListState.setSpacingMode(Spacing.x0);
            this.itemListState = itemListState;

            // Created after itemListState is assigned, so the reference wraps the same model that
            // bindState uses.
            items = new ItemsProperty(itemListState);

            searchText = new SearchTextProperty(searchTextState);
        }
    }

    @Override
    public Object createState() {
        return new ProductHeaderState();
    }

    @Override
    public void bindState(Object state) {
        ProductHeaderState productHeaderState = (ProductHeaderState) state;
        Intrinsics.checkNotNullParameter(productHeaderState, "state");
        magnifierIcon.setState(productHeaderState.magnifierState);
        // Here searchText is the CounterView field, not the state's property reference of the same
        // name.
        searchText.setState(productHeaderState.searchTextState);
        backgroundImage.setState(productHeaderState.backgroundState);
        itemList.setState(productHeaderState.itemListState);
    }

    public ProductHeaderView(Context context) {
        super(context, ProductHeaderViewFactory.INSTANCE);

        // One divider decoration per header, attached only to the item list's RecyclerView.
        DividerStyle dividerDecoration = new DividerStyle();

        ImageViewRenderer backgroundImage = new ImageViewRenderer(context);
        backgroundImage.setId2(R.id.productHeaderMV_imageBackgroundAV);
        this.backgroundImage = backgroundImage;

        IconView magnifierIcon = new IconView(context);
        {
            magnifierIcon.setId2(R.id.productHeaderMV_magnifierIconAV);
            // The mask marks which of the four side arguments take their defaults
            Component.setMargins$default(magnifierIcon, null, null, Spacing.x8, null, 11, null);
        }
        this.magnifierIcon = magnifierIcon;

        // The search label comes from LayoutViewFactory with its id already set, unlike the other
        // children built here.
        this.searchText = LayoutViewFactory.createLayoutWithId(context, R.id.productHeaderMV_searchTextAV);

        ListComponentView itemList = new ListComponentView(context);
        {
            // Mask 5 defaults the first and third side arguments and sets the second to
            // Spacing.x24 and the fourth to Spacing.x12.
            Component.setMargins$default(itemList, null, Spacing.x24, null, Spacing.x12, 5, null);
            // Mask 7 keeps only the fourth padding argument, Spacing.x16.
            Component.setPadding$default(itemList, null, null, null, Spacing.x16, 7, null);

            AppUtils.INSTANCE.addEntry(viewPool, itemList);

            itemList.recyclerView.addItemDecoration(dividerDecoration);
        }
        this.itemList = itemList;

        this.setId2(R.id.productHeaderMV);
        // Replaces the background with the theme background colour while keeping the current
        // padding.
        this.setBackgroundKeepPadding(new ColorDrawable(ActionKeys.backgroundColor));

        RelativeLayout.LayoutParams backgroundImageLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rules 21 and 12 are RelativeLayout.ALIGN_PARENT_END and ALIGN_PARENT_BOTTOM, which put
        // the wrapped-size image in the bottom end corner.
        backgroundImageLayoutParams.addRule(21);
        backgroundImageLayoutParams.addRule(12);
        StatefulContainerComponent.addChild$default(this, this.backgroundImage, 0, backgroundImageLayoutParams, 2, null);

        // Added after the image, so the list draws over it. With no position rules, the list
        // starts at the top and spans the full width.
        StatefulContainerComponent.addChild$default(this, this.itemList, 0, new RelativeLayout.LayoutParams(-1, -2), 2, null);
    }
}
