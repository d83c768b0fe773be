/*
 * Lays out two children in this container: a rounded search box that holds a magnifier icon and a
 * text label, and a menu icon after it. The search box has zero width and weight 1, so it fills
 * whatever width the icon leaves. createState returns a ProductHeaderState with icons, label color
 * and tint preset, but with no click handlers and no search text. bindState wires the two handlers
 * to the search box and the menu icon and pushes the three styles to their views. getRenderer
 * exposes this view to NavBarModel through ModelAccessor.asStateHolder.
 */
package app.campaign.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import app.cache.ui.ViewStateHelper;
import app.card.VerticalHolder;
import app.checkout.view.LayoutViewFactory;
import app.sticky.ActionKeys;
import app.sticky.Dimens;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.navbar.NavBarModel;
import app.drawable.DrawableProvider;
import widgets.CounterView;
import app.ui.content.IconView;
import widgets.IconViewConfig;
import widget.LabelView;
import com.quadenex.android.R;
import app.utils.PrefDelegates;
import app.drawable.DrawableWrapper;

// Header bar with a search box and a menu icon.
public final class ProductHeaderView extends StatefulContainerComponent implements NavBarModel {
    public final VerticalHolder searchContainer;
    public final IconView magnifierIcon;
    public final CounterView searchText;
    public final IconView menuIcon;

    public ProductHeaderView(Context context) {
        super(context, ProductHeaderFactory.INSTANCE);
        VerticalHolder view;
        {
            VerticalHolder view2 = new VerticalHolder(context);
            view2.setId2(R.id.productHeaderMV_searchContainer);
            view2.recycler.setOrientation(0);
            view2.recycler.setGravity(16);
            // Mask 11 defaults the first, second and fourth arguments, so only the third takes
            // Spacing.x16.
            Component.updateMargins$default(view2, null, null, Spacing.x16, null, 11, null);
            view2.setSpacing(Spacing.x12, Spacing.x8);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ActionKeys.colorSurface);
            drawable.setCornerRadius(Dimens.cornerRadius);
            // A GradientDrawable with colorSurface and Dimens.cornerRadius gives the search box
            // its rounded fill.
            view2.setBackgroundKeepPadding(drawable);
            view = view2;
        }
        this.searchContainer = view;
        IconView view2;
        {
            IconView view3 = new IconView(context);
            view3.setId2(R.id.productHeaderMV_magnifierIconAV);
            // Same mask 11, so only the third argument, Spacing.x8, is applied.
            Component.updateMargins$default(view3, null, null, Spacing.x8, null, 11, null);
            view2 = view3;
        }
        this.magnifierIcon = view2;
        this.searchText = LayoutViewFactory.createLayoutWithId(context, R.id.productHeaderMV_searchTextAV);
        IconView view4;
        {
            IconView view3 = new IconView(context);
            // The menu icon's id, navBarHomeMV_menu, sits beside the navBarHomeMV id that the
            // container takes next.
            view3.setId2(R.id.navBarHomeMV_menu);
            view4 = view3;
        }
        this.menuIcon = view4;
        setId2(R.id.navBarHomeMV);
        setBackgroundKeepPadding(new ColorDrawable(ActionKeys.colorBackground));
        setSpacing(Spacing.x16, Spacing.x16);
        PrefDelegates.setOrientation(this, 0);
        PrefDelegates.setGravity(this, 16);
        // The magnifier and the label go inside the search box, in that order, not into this
        // container. The box itself is added here afterwards, followed by the menu icon.
        ContainerComponent.addComponent$default(view, view2, 0, null, 6, null);
        ContainerComponent.addComponent$default(view, searchText, 0, null, 6, null);
        // Width 0 with weight 1.0 gives the search box all the width left after the menu icon,
        // which wraps its content (-2 is WRAP_CONTENT).
        StatefulContainerComponent.addComponent$default(this, this.searchContainer, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        StatefulContainerComponent.addComponent$default(this, view4, 0, new LinearLayout.LayoutParams(-2, -2), 2, null);
    }

    @Override
    public Object createState() {
        return new ProductHeaderState();
    }

    @Override
    public void bindState(Object o) {
        ProductHeaderState state = (ProductHeaderState) o;
        // Both handlers stay null until a caller assigns them, because the state constructor
        // leaves them unset.
        this.searchContainer.setOnClickListener2(state.onSearchClick);
        this.menuIcon.setOnClickListener2(state.onMenuClick);
        // searchBoxStyle holds the magnifier drawable, so it goes to magnifierIcon and not to
        // searchContainer.
        this.magnifierIcon.setState(state.searchBoxStyle);
        this.searchText.setState(state.searchTextStyle);
        // notificationIconStyle, with its tinted drawable, is what the menu icon shows.
        this.menuIcon.setState(state.notificationIconStyle);
    }

    @Override
    public StatefulContainerComponent<?, ?> getRenderer() {
        return NavBarModel.ModelAccessor.asStateHolder(this);
    }

    public static final class ProductHeaderState {
        public kotlin.jvm.functions.Function1<? super View, kotlin.Unit> onMenuClick;
        public kotlin.jvm.functions.Function1<? super View, kotlin.Unit> onSearchClick;
        public final IconViewConfig.IconState searchBoxStyle;
        public final LabelView.LabelState searchTextStyle;
        public final kotlin.reflect.KMutableProperty0 searchTextValue;
        public final IconViewConfig.IconState notificationIconStyle;
        /**
         * Kotlin reflection metadata for a property named searchText of ProductHeaderState,
         * created once when the class loads.
         */
        public static final kotlin.reflect.KProperty[] propertyDelegates = {kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProductHeaderState.class), "searchText", "getSearchText()Ljava/lang/String;"))};

        public ProductHeaderState() {
            IconViewConfig.IconState searchBoxStyle = new IconViewConfig.IconState();
            // getDrawable takes no argument, so the magnifier image is whatever DrawableProvider
            // returns.
            Drawable drawable = DrawableProvider.getDrawable();
            searchBoxStyle.icon = new DrawableWrapper(drawable);
            this.searchBoxStyle = searchBoxStyle;
            LabelView.LabelState searchTextStyle = new LabelView.LabelState();
            searchTextStyle.textColor = ActionKeys.colorLabel;
            this.searchTextStyle = searchTextStyle;
            // Bound to searchTextStyle.text, so search text written through it changes the label
            // state that bindState passes to searchText.
            this.searchTextValue = new SearchTextProperty(this.searchTextStyle);
            IconViewConfig.IconState notificationIconStyle = new IconViewConfig.IconState();
            Drawable notificationDrawable = ViewStateHelper.getDrawable(R.drawable.ico_notification);
            DrawableWrapper drawable2 = new DrawableWrapper(notificationDrawable);
            // The notification drawable is tinted with colorSurface, the same color as the search
            // box fill.
            drawable2.tint = ActionKeys.colorSurface;
            notificationIconStyle.icon = drawable2;
            this.notificationIconStyle = notificationIconStyle;
        }
    }
}
