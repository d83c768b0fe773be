/*
 * Builds a small vertical card and fills it from a Builder. The constructor makes a centred
 * LinearLayout with 8 dp padding, holding a 32 dp icon above a title of at most two lines.
 * createState hands out an empty Builder, and bindState copies the Builder's title, icon, tint and
 * click listener onto those views. Each bind sets every part again, so a card bound a second time
 * drops what the earlier state put there.
 */
package app.ui.screens;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;

/**
 * A home shortcut card: a tinted icon over its title; tapping runs the builder's click listener.
 */
public final class HomeSectionCard extends StatefulContainerComponent<HomeSectionCard.Builder, VerticalHolder> {
    public final ImageView iconView;
    public final TextView titleLabel;

    public HomeSectionCard(Context context) {
        super(context, VerticalHolder::new);
        // The root view is cast to LinearLayout so gravity and children can be set on it; a root
        // of any other type throws ClassCastException here.
        LinearLayout layout = (LinearLayout) getView();
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Padding is the same 8 dp on all four sides; at density 2.0 that is 16 px each.
        int padding = DpUtils.dp(8);
        layout.setPadding(padding, padding, padding, padding);
        this.iconView = new ImageView(context);
        this.iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The icon box is fixed at 32 by 32 dp, whatever the image's size; FIT_CENTER scales the
        // image to fit inside while keeping its aspect ratio.
        layout.addView(this.iconView, new LinearLayout.LayoutParams(DpUtils.dp(32), DpUtils.dp(32)));
        this.titleLabel = new TextView(context);
        this.titleLabel.setGravity(Gravity.CENTER_HORIZONTAL);
        this.titleLabel.setTextColor(ActionKeys.TEXT_COLOR);
        this.titleLabel.setMaxLines(2);
        layout.addView(this.titleLabel);
    }

    @Override
    public Builder createState() {
        return new Builder();
    }

    @Override
    public void bindState(Builder state) {
        // A null title is shown as empty text, since TextView treats null as an empty string.
        this.titleLabel.setText((CharSequence) state.title.get());
        DrawableWrapper icon = (DrawableWrapper) state.icon.get();
        // The icon source is chosen in the order url, image, resource. For example, an icon with
        // both a url and a resource loads the url through Glide and ignores the resource. An icon
        // with none of the three leaves the previous image in place.
        if (icon == null) {
            this.iconView.setImageDrawable(null);
        } else if (icon.url != null) {
            // Glide loads the url asynchronously and puts the result into the view once it is
            // ready.
            Glide.with(this.iconView).load(icon.url).into(this.iconView);
        } else if (icon.image != null) {
            this.iconView.setImageDrawable(icon.image);
        } else if (icon.resource != null) {
            this.iconView.setImageResource(icon.resource);
        }
        // A null tint clears the colour filter, so a rebind does not carry over the tint of an
        // earlier state.
        Integer tint = (Integer) state.tintColor.get();
        if (tint == null) {
            this.iconView.clearColorFilter();
        } else {
            this.iconView.setColorFilter(tint);
        }
        Function1<? super View, Unit> listener = state.clickListener;
        // The Kotlin function is wrapped in an OnClickListener; a null listener removes any
        // earlier click handler.
        getView().setOnClickListener(listener == null ? null : view -> listener.invoke(view));
    }

    /**
     * The card's content. The properties array lists title, tintColor and icon in that order.
     */
    public static final class Builder {
        /**
         * Each of the three properties starts at null, which bindState shows as empty text, no
         * icon and no tint.
         */
        public final KMutableProperty0 title = new ValueProperty(this, "title", null);
        public final KMutableProperty0 tintColor = new ValueProperty(this, "tintColor", null);
        public final KMutableProperty0 icon = new ValueProperty(this, "icon", null);
        /**
         * This is a plain field rather than a property; null means taps do nothing.
         */
        public Function1<? super View, Unit> clickListener;

        /**
         * These are Kotlin property references whose getter types (String, Integer,
         * DrawableWrapper) match the casts that bindState makes.
         */
        public static final KProperty[] properties = {
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Builder.class), "title", "getTitle()Ljava/lang/String;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Builder.class), "tintColor", "getTintColor()Ljava/lang/Integer;")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Builder.class), "icon", "getIcon()Lapp/drawable/DrawableWrapper;"))
        };

        /**
         * This writes through the title property, and the new value shows only at the next
         * bindState.
         */
        public final void setTitle(String title) {
            this.title.set(title);
        }
    }
}
