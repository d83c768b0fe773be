/*
 * Builds a fixed vertical column, a 32 dp icon followed by six TextViews, and binds it from a
 * Builder whose values live in ValueProperty objects. bindState reads each property with get,
 * casting texts to CharSequence and the icon to DrawableWrapper. Builder.properties holds Kotlin
 * property references for the seven names, built by reflection from each getter's signature.
 */
package views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.campaign.ui.ValueProperty;
import app.card.VerticalHolder;
import app.drawable.DrawableWrapper;
import app.sticky.ActionKeys;
import app.ui.StatefulContainerComponent;
import app.util.DpUtils;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;

/**
 * The product row of the subscription checkout: the fund's logo, name and type, its NAV label and
 * value, and the minimum subscription label and amount. ProductDetailBinder fills the Builder.
 */
public final class ProductDetailView extends StatefulContainerComponent<ProductDetailView.Builder, VerticalHolder> {
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView typeView;
    public final TextView nabLabelView;
    public final TextView unitView;
    public final TextView minLabelView;
    public final TextView minTextView;

    public ProductDetailView(Context context) {
        super(context, VerticalHolder::new);
        LinearLayout layout = (LinearLayout) getView();
        int padding = DpUtils.dp(16);
        layout.setPadding(padding, padding, padding, padding);
        this.iconView = new ImageView(context);
        layout.addView(this.iconView, new LinearLayout.LayoutParams(DpUtils.dp(32), DpUtils.dp(32)));
        // The order of these calls is the order on screen, top to bottom: name, type, NAV label,
        // NAV value, minimum label, minimum amount.
        this.nameView = addText(layout, context);
        this.typeView = addText(layout, context);
        this.nabLabelView = addText(layout, context);
        this.unitView = addText(layout, context);
        this.minLabelView = addText(layout, context);
        this.minTextView = addText(layout, context);
    }

    private static TextView addText(LinearLayout layout, Context context) {
        TextView view = new TextView(context);
        // Every text gets ActionKeys.TEXT_COLOR here, and bindState never changes it.
        view.setTextColor(ActionKeys.TEXT_COLOR);
        layout.addView(view);
        return view;
    }

    @Override
    public Builder createState() {
        return new Builder();
    }

    @Override
    public void bindState(Builder state) {
        // The defaults are empty strings, so an untouched Builder shows blank texts rather than
        // null.
        nameView.setText((CharSequence) state.productName.get());
        typeView.setText((CharSequence) state.productType.get());
        nabLabelView.setText((CharSequence) state.nabLabel.get());
        unitView.setText((CharSequence) state.unitText.get());
        minLabelView.setText((CharSequence) state.minSubscriptionLabel.get());
        minTextView.setText((CharSequence) state.minSubscriptionText.get());
        DrawableWrapper icon = (DrawableWrapper) state.icon.get();
        // A null icon clears the image, so a rebind never keeps the previous product's logo.
        if (icon == null) {
            iconView.setImageDrawable(null);
        } else if (icon.image != null) {
            iconView.setImageDrawable(icon.image);
        } else if (icon.resource != null) {
            iconView.setImageResource(icon.resource);
        } else if (icon.url != null) {
            // Glide loads the URL asynchronously into iconView. When image, resource and url are
            // all null, no branch runs and the view keeps its earlier image.
            Glide.with(iconView).load(icon.url).into(iconView);
        }
    }

    /** The row's values, each written through its property (AppUtils.setDelegateValue). */
    public static final class Builder {
        /**
         * One entry per value field, in the same order the fields are declared.
         */
        public static final KProperty[] properties = {
                property("productName"), property("productType"), property("icon"), property("nabLabel"),
                property("minSubscriptionLabel"), property("unitText"), property("minSubscriptionText")};

        public final KMutableProperty0 productName = new ValueProperty(this, "productName", "");
        public final KMutableProperty0 productType = new ValueProperty(this, "productType", "");
        public final KMutableProperty0 icon = new ValueProperty(this, "icon", null);
        public final KMutableProperty0 nabLabel = new ValueProperty(this, "nabLabel", "");
        public final KMutableProperty0 minSubscriptionLabel = new ValueProperty(this, "minSubscriptionLabel", "");
        public final KMutableProperty0 unitText = new ValueProperty(this, "unitText", "");
        public final KMutableProperty0 minSubscriptionText = new ValueProperty(this, "minSubscriptionText", "");

        private static KProperty property(String name) {
            // For example, "nabLabel" gives the getter signature getNabLabel()Ljava/lang/Object;
            // on Builder.
            return Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Builder.class), name,
                    "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "()Ljava/lang/Object;"));
        }
    }
}
