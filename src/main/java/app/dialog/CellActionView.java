/*
 * Builds a row with an optional left image, a title and subtitle column that fills the remaining
 * width, and a right action icon, all wrapped in an outer holder. A CellState from createState
 * holds one state object per child view. setTitle and setText write into those objects through the
 * properties table and bound property references. render reads the same delegates back, hides each
 * piece whose value is null or empty, and attaches onClickListener only to the right icon. A new
 * state already carries a tinted right icon, so that icon shows until clearRightIcon removes it.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.card.VerticalHolder;
import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.util.DpUtils;
import app.drawable.DrawableProvider;
import kotlin.jvm.functions.Function1;
import app.drawable.DrawableWrapper;
import app.imageloader.DrawableHelper;
import app.imageloader.ImageSize;
import app.imageloader.UiUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;
import app.sticky.ActionKeys;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.util.AppUtils;
import widget.ArrowView;
import app.widgets.BaseIconView;
import app.widget.CaptionView;
import widgets.IconView2;
import widget.LabelView;
import app.widget.TextItemView;
import app.widget.VaNumberText;

import com.quadenex.android.R;

import kotlin.Unit;

public final class CellActionView extends StatefulContainerComponent {

    /**
     * Per-cell state. render reads it, so changes show on the next render.
     */
    public static final class CellState {
        // Delegated properties in order: leftIcon, title, titleColor, text, textMaxLines
        public static final KProperty[] properties;

        /**
         * These state objects are handed directly to the child views in render.
         */
        public final LabelView.LabelState titleState;
        public final TextItemView.TextState subtitleState;
        public final ArrowView.ArrowState leftIconState;
        public final BaseIconView.IconState rightIconState;

        /**
         * Attached only to the right icon, and only when that icon is shown.
         */
        public Function1<? super View, Unit> onClickListener;

        /**
         * Bound references that read and write the inner states' fields; they are paired with a
         * properties slot when used through AppUtils.
         */
        public final KMutableProperty0 leftIcon;
        public final KMutableProperty0 title;
        public final KMutableProperty0 titleColor;
        public final KMutableProperty0 text;

        static {
            // setTitle, setText and render index this array at fixed positions 1, 3 and 0.
            // Reordering it would pair each reference with the wrong descriptor.
            properties = new KProperty[]{
                    Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CellState.class), "leftIcon", "getLeftIcon()Lcom/rensavan/android/lib/ui/ImageHolder;")),
                    Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CellState.class), "title", "getTitle()Ljava/lang/String;")),
                    Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CellState.class), "titleColor", "getTitleColor()I")),
                    Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CellState.class), "text", "getText()Ljava/lang/String;")),
                    Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CellState.class), "textMaxLines", "getTextMaxLines()I"))
            };
        }

        /**
         * Sets the right icon to null whatever argument is passed, so the next render sets the
         * right icon view to GONE instead of binding it.
         */
        public final void clearRightIcon(final DrawableWrapper icon) {
            rightIconState.icon = null;
        }

        public final void setText(String h) {
            // Goes through the text reference, which stores the string in subtitleState.text.
            AppUtils.setDelegateValue(this.text, properties[3], h);
        }

        public final void setTitle(String h) {
            // Stores the string in titleState.text through the title reference.
            AppUtils.setDelegateValue(this.title, properties[1], h);
        }

        public CellState() {
            final ArrowView.ArrowState leftIconState = new ArrowView.ArrowState();
            // The left image box is 40 by 40 dp, and FIT_CENTER scales the image to fit inside it
            // without cropping.
            leftIconState.setSize(new ImageSize(DpUtils.dp(40), DpUtils.dp(40), 0, 0.0f, 12));
            leftIconState.setScaleType(ImageView.ScaleType.FIT_CENTER);
            this.leftIconState = leftIconState;

            final LabelView.LabelState titleState = new LabelView.LabelState();
            this.titleState = titleState;

            final TextItemView.TextState subtitleState = new TextItemView.TextState();
            // Subtitle text colour is fixed here; only the title colour has a reference.
            subtitleState.textColor = ActionKeys.cellSubtitleColor;
            this.subtitleState = subtitleState;

            final BaseIconView.IconState rightIconState = new BaseIconView.IconState();
            // The drawable is tinted before wrapping, so every new state starts with a visible,
            // tinted right icon.
            final Drawable drawable = DrawableProvider.iconDrawable();
            UiUtils.tintDrawable(drawable, ActionKeys.actionIconTint);
            rightIconState.icon = new DrawableWrapper(drawable);
            this.rightIconState = rightIconState;

            leftIcon = new MutablePropertyReference0(leftIconState, ArrowView.ArrowState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0) {

                @Override
                public Object get() {
                    // Reads ArrowState.image; render shows the left icon only when this is
                    // non-null.
                    return ((ArrowView.ArrowState) this.receiver).image;
                }

                @Override
                public void set(Object value) {
                    ((ArrowView.ArrowState) this.receiver).image = (DrawableWrapper) value;
                }
            };
            title = new MutablePropertyReference0(titleState, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0) {

                @Override
                public Object get() {
                    return ((LabelView.LabelState) this.receiver).text;
                }

                @Override
                public void set(Object value) {
                    ((LabelView.LabelState) this.receiver).text = (String) value;
                }
            };
            // Exposes titleState.textColor as a boxed int.
            titleColor = new MutablePropertyReference0(titleState, LabelView.LabelState.class, "textColor", "getTextColor()I", 0) {

                @Override
                public Object get() {
                    return ((LabelView.LabelState) this.receiver).textColor;
                }

                @Override
                public void set(Object value) {
                    ((LabelView.LabelState) this.receiver).textColor = ((Number) value).intValue();
                }
            };
            text = new MutablePropertyReference0(subtitleState, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0) {

                @Override
                public Object get() {
                    // Reads subtitleState.text, which render checks for null or empty.
                    return ((TextItemView.TextState) this.receiver).text;
                }

                @Override
                public void set(Object value) {
                    ((TextItemView.TextState) this.receiver).text = (String) value;
                }
            };
        }
    }

    public final IconView2 rightIconView;
    public final ArrowView leftIconView;

    public final VerticalHolder layout;
    public final VaNumberText titleView;
    public final CaptionView subtitleView;

    @Override
    public Object createState() {
        // Each call gives fresh defaults: a FIT_CENTER 40 dp left slot and a tinted right icon.
        return new CellState();
    }

    @Override
    public void render(Object uncheckedState) {
        final CellState state = (CellState) uncheckedState;
        Intrinsics.checkNotNullParameter(state, "state");
        // Clears any click listener on the whole cell each time. After render, click handling
        // exists only on the right icon, and only when it is shown.
        setOnClickListener2(null);
        // The content holder shows after every render.
        DrawableHelper.setVisible(layout.getView2(), true);
        // The title is hidden only when null or zero-length. There is no blank check, so " " still
        // shows the title.
        String title = (String) AppUtils.getDelegateValue(state.title, CellState.properties[1]);
        boolean hideTitle = true;
        if (title != null && title.length() != 0) {
            hideTitle = false;
        }
        if (hideTitle) {
            titleView.setVisibility2(View.GONE);
        } else {
            titleView.setVisibility2(View.VISIBLE);
            titleView.setState(state.titleState);
        }
        // The subtitle follows the same rule: null or "" sets it to GONE without pushing its
        // state.
        String text = (String) AppUtils.getDelegateValue(state.text, CellState.properties[3]);
        boolean hideText = text == null || text.length() == 0;
        if (hideText) {
            subtitleView.setVisibility2(View.GONE);
        } else {
            subtitleView.setVisibility2(View.VISIBLE);
            subtitleView.setState(state.subtitleState);
        }
        // The left icon is shown when the delegate's image is non-null. Otherwise it is GONE and
        // takes no row width.
        if ((DrawableWrapper) AppUtils.getDelegateValue(state.leftIcon, CellState.properties[0]) != null) {
            leftIconView.setVisibility2(View.VISIBLE);
            leftIconView.setState(state.leftIconState);
        } else {
            leftIconView.setVisibility2(View.GONE);
        }
        // The early return skips the GONE branch below once the icon, its state and
        // onClickListener are bound.
        if (state.rightIconState.icon != null) {
            rightIconView.setVisibility2(View.VISIBLE);
            rightIconView.setState(state.rightIconState);
            rightIconView.setOnClickListener2(state.onClickListener);
            return;
        }
        rightIconView.setVisibility2(View.GONE);
    }

    public CellActionView(Context context) {
        // Hands the context and CellViewFactory.instance to StatefulContainerComponent.
        super(context, CellViewFactory.instance);

        final VaNumberText titleView = new VaNumberText(context);
        // Gives the title a Spacing.x4 margin through the helper's fourth margin argument and
        // leaves the other margins at their defaults.
        Component.updateMarginsDefaults$default(titleView, null, null, null, Spacing.x4, 7, null);
        this.titleView = titleView;

        final CaptionView subtitleView = new CaptionView(context);
        this.subtitleView = subtitleView;

        // The local layout is the text column: a vertical stack with the title above the subtitle.
        final VerticalHolder layout = new VerticalHolder(context);
        layout.linearLayout.setOrientation(LinearLayout.VERTICAL);
        layout.linearLayout.setGravity(16);
        ContainerComponent.addComponent$default(layout, titleView, 0, null, 6, null);
        ContainerComponent.addComponent$default(layout, subtitleView, 0, null, 6, null);

        final ArrowView leftIconView = new ArrowView(context);
        leftIconView.setId2(R.id.cellActionMV_leftIcon);
        // The left icon gets a Spacing.x12 margin through the third margin argument, and the right
        // icon below gets one through the first.
        Component.updateMarginsOnly$default(leftIconView, null, null, Spacing.x12, null, 11, null);
        this.leftIconView = leftIconView;

        final IconView2 rightIconView = new IconView2(context);
        rightIconView.setId2(R.id.cellActionMV_rightIcon);
        Component.updateMarginsOnly$default(rightIconView, Spacing.x12, null, null, null, 14, null);
        this.rightIconView = rightIconView;

        // The horizontal row holds the left icon, the text column and the right icon, in that
        // order.
        final VerticalHolder row = new VerticalHolder(context);
        row.linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        row.linearLayout.setGravity(16);
        ContainerComponent.addComponent$default(row, leftIconView, 0, null, 6, null);
        // A width of 0 with weight 1.0 gives the text column all width left after the icons. For
        // example, a 360 px row with 40 px and 24 px icons leaves it 296 px minus margins.
        ContainerComponent.addComponent$default(row, layout, 0, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f), 2, null);
        ContainerComponent.addComponent$default(row, rightIconView, 0, null, 6, null);

        // The layout field is this outer holder wrapping the row, not the local text column of the
        // same name. render's setVisible call targets this holder.
        this.layout = new VerticalHolder(context);
        ContainerComponent.addComponent$default(this.layout, row, 0, null, 6, null);

        setId2(R.id.cellActionMV);
        // Applies Spacing.x16 and Spacing.x8 around the cell before the outer holder is attached.
        setSpacing(Spacing.x16, Spacing.x8);

        StatefulContainerComponent.addComponent$default(this, this.layout, 0, null, 6, null);
    }
}
