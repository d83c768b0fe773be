/*
 * Builds a search navigation bar as a constraint-based container. It holds an optional leading
 * icon, a search input to its right, a click overlay with exactly the input's bounds, and a
 * separator below. The constructor creates the four children, gives each an id, adds them, then
 * builds and applies one ConstraintSet. createState produces a SearchNavBarState whose fields
 * drive bindState: the input always gets its own state, while the overlay, icon and separator are
 * shown or hidden from the click listener, the icon content and isExpanded. The state also exposes
 * bound references to the input's placeholder and text listener.
 */
package app.product.ui2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.card.RecyclerHolder;
import app.card.VerticalHolder;

import app.checkout.view.FrameViewFactory;

import app.drawable.DrawableProvider;

import app.dropdown.InputTextComponent;

import app.factory.HolderFactory;

import app.drawable.DrawableWrapper;

import app.imageloader.ConstraintPoint;

import app.cache.ui.ViewStateHelper;

import app.sticky.ActionKeys;
import app.sticky.StickyHeaderKt;

import app.theme.RadiusTokens;

import app.ui.Spacing;
import app.ui.StatefulContainerComponent;

import ui.components.SeparatorLineView;

import app.ui.navbar.NavBarModel;

import app.util.AppUtils;
import app.util.DpUtils;

import app.widgets.BaseIconView;
import app.ui.content.IconView;

import com.quadenex.android.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;

public final class SearchNavBarView extends StatefulContainerComponent implements NavBarModel {
    /**
     * Overlay constrained identically to searchBarView and added after it, so it is drawn over the
     * input; it is visible only while the state has a click listener.
     */
    public final VerticalHolder clickContainerView;
    public final IconView navIconView;
    public final InputTextComponent searchBarView;
    public final SeparatorLineView separatorLineView;

    public static final class SearchNavBarState {
        /**
         * Descriptors for the two delegated names, in the order textListener then placeholder; the
         * bound references below use the same names but target the input's state.
         */
        public static final KProperty[] PROPERTIES;
        static {
            KProperty[] kPropertyArr = new KProperty[2];
            KProperty descriptor = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchNavBarState.class), "textListener", "getTextListener()Lkotlin/jvm/functions/Function2;"));
            kPropertyArr[0] = descriptor;
            kPropertyArr[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchNavBarState.class), "placeholder", "getPlaceholder()Ljava/lang/String;"));
            PROPERTIES = kPropertyArr;
        }
        /**
         * When non-null, bindState attaches it to the overlay and shows the overlay; null hides
         * the overlay.
         */
        public Function1<? super View, Unit> clickListener;
        /**
         * bindState shows the navigation icon only while this style's content is non-null.
         */
        public final BaseIconView.IconState iconStyle;
        /**
         * Bound to searchBarState, so get and set reach the input's textListener delegate rather
         * than a field of this class.
         */
        public final KMutableProperty0 textListenerProperty;
        public final KMutableProperty0 placeholderProperty;
        public final InputTextComponent.InputTextState searchBarState;
        /**
         * Model rendered into separatorLineView, used only while isExpanded is true.
         */
        public final SeparatorLineView.SeparatorLineModel clickContainerState;
        /**
         * Installed as the navigation icon's click listener in bindState, not on the input.
         */
        public Function1<? super View, Unit> textListener;
        /**
         * Set to true in the constructor, so the separator shows unless a caller clears it.
         */
        public boolean isExpanded;

        /**
         * Bound reference to the input state's placeholder through its delegate at index 4 of
         * InputTextState.PROPERTIES. The receiver must be an InputTextState, or the casts fail.
         */
        public static final class PlaceholderProperty extends MutablePropertyReference0Impl {
            public PlaceholderProperty(Object inputText) {
                super(inputText, InputTextComponent.InputTextState.class, "placeholder", "getPlaceholder()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                return (String) AppUtils.getDelegateValue(((InputTextComponent.InputTextState) receiver).placeholderDelegate, InputTextComponent.InputTextState.PROPERTIES[4]);
            }

            @Override
            public void set(Object value) {
                InputTextComponent.InputTextState textModel = (InputTextComponent.InputTextState) receiver;
                String text = (String) value;
                AppUtils.setDelegateValue(textModel.placeholderDelegate, InputTextComponent.InputTextState.PROPERTIES[4], text);
            }
        }

        /**
         * Same pattern for the text listener delegate at index 14; set casts its value to
         * Function2, so any other type throws.
         */
        public static final class TextListenerProperty extends MutablePropertyReference0Impl {
            public TextListenerProperty(Object inputText) {
                super(inputText, InputTextComponent.InputTextState.class, "textListener", "getTextListener()Lkotlin/jvm/functions/Function2;", 0);
            }

            @Override
            public Object get() {
                return (Function2) AppUtils.getDelegateValue(((InputTextComponent.InputTextState) receiver).textListenerDelegate, InputTextComponent.InputTextState.PROPERTIES[14]);
            }

            @Override
            public void set(Object value) {
                InputTextComponent.InputTextState model = (InputTextComponent.InputTextState) receiver;
                Function2 listener = (Function2) value;
                AppUtils.setDelegateValue(model.textListenerDelegate, InputTextComponent.InputTextState.PROPERTIES[14], listener);
            }
        }

        public SearchNavBarState() {
            super();

            // Created first because the two bound property references at the end take it as their
            // receiver.
            searchBarState = new InputTextComponent.InputTextState();
            DrawableProvider drawableProvider = DrawableProvider.INSTANCE;
            Drawable drawable = ViewStateHelper.getDrawable(R.drawable.ico_search_minor);
            DrawableWrapper iconWrapper = new DrawableWrapper(drawable);
            // Each delegate write pairs a delegate with its descriptor from
            // InputTextState.PROPERTIES, here at indices 0, 2 and 13. These indices must stay
            // aligned with that array.
            AppUtils.setDelegateValue(searchBarState.leftIconDelegate, InputTextComponent.InputTextState.PROPERTIES[0], iconWrapper);
            AppUtils.setDelegateValue(searchBarState.showClearIconDelegate, InputTextComponent.InputTextState.PROPERTIES[2], Boolean.TRUE);
            AppUtils.setDelegateValue(searchBarState.inputTextGravityDelegate, InputTextComponent.InputTextState.PROPERTIES[13], 16);
            iconStyle = new BaseIconView.IconState();
            clickContainerState = new SeparatorLineView.SeparatorLineModel();
            isExpanded = true;
            // Built last, after searchBarState is assigned; building them earlier would bind them
            // to a null receiver.
            textListenerProperty = new TextListenerProperty(this.searchBarState);
            placeholderProperty = new PlaceholderProperty(this.searchBarState);
        }
    }

    /**
     * Function reference to a one-argument RecyclerHolder constructor, handed to the superclass.
     * invoke casts its argument to Context, so any other type throws ClassCastException.
     */
    public static final class SearchNavBarView2 extends FunctionReferenceImpl implements Function1 {
        public static final SearchNavBarView2 INSTANCE = new SearchNavBarView2();

        public SearchNavBarView2() {
            super(1, RecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object o) {
            Context context = (Context) o;
            return HolderFactory.create(context, "p0", context);
        }
    }

    public SearchNavBarView(Context context) {
        super(context, SearchNavBarView2.INSTANCE);

        IconView iconView = new IconView(context);
        // Ids are set before the ConstraintSet is built, because every ConstraintPoint below
        // refers to a child by its id.
        iconView.setId2(R.id.searchNavBarMV_navigationIconAV);
        navIconView = iconView;

        InputTextComponent inputTextComponent = new InputTextComponent(context);
        // Rounded background with radius8 and the surface colour for the input.
        GradientDrawable background = new GradientDrawable();
        background.setColor(ActionKeys.surfaceColor);
        background.setCornerRadius(RadiusTokens.radius8);
        inputTextComponent.setBackgroundKeepPadding(background);
        inputTextComponent.setId2(R.id.searchNavBarMV_searchBarMV);
        searchBarView = inputTextComponent;

        VerticalHolder verticalHolder = new VerticalHolder(context);
        verticalHolder.setId2(R.id.searchNavBarMV_clickContainer);
        clickContainerView = verticalHolder;

        SeparatorLineView separatorLineView = FrameViewFactory.createFrameWithId(context, R.id.searchNavBarMV_separatorLineAV);
        this.separatorLineView = separatorLineView;

        this.setId2(R.id.searchNavBarMV);
        // Wrap-content (-2) in both directions for the icon.
        ConstraintLayout.LayoutParams iconLayoutParams = new ConstraintLayout.LayoutParams(-2, -2);
        StatefulContainerComponent.addChild$default(this, navIconView, 0, iconLayoutParams, 2, null);
        // Width 0 with wrap-content height; the set below also constrains this width to 0
        // (ConstraintSet.MATCH_CONSTRAINT), so the input stretches between its horizontal
        // connections.
        ConstraintLayout.LayoutParams searchLayoutParams = new ConstraintLayout.LayoutParams(0, -2);
        StatefulContainerComponent.addChild$default(this, searchBarView, 0, searchLayoutParams, 2, null);
        // The overlay is 52 dp tall with width 0 and weight 1; its width is also constrained to 0
        // in the set.
        LinearLayout.LayoutParams clickLayoutParams = new LinearLayout.LayoutParams(0, DpUtils.dpToPx(52), 1.0f);
        StatefulContainerComponent.addChild$default(this, clickContainerView, 0, clickLayoutParams, 2, null);
        StatefulContainerComponent.addChild$default(this, separatorLineView, 0, null, 6, null);
        ConstraintSet set = new ConstraintSet();
        // Cloned after all four children are added, so the set starts from their current params
        // before the connections below are layered on.
        StickyHeaderKt.cloneConstraints(set, this);

        // Connect navIconView
        ConstraintPoint iconStartPoint = new ConstraintPoint(navIconView.getId2(), 1);
        ConstraintPoint rootStartPoint = new ConstraintPoint(this.getId2(), 1);
        // The icon ties sides 1, 3 and 4 to the same sides of the root, each with Spacing.x16.
        StickyHeaderKt.connectViews(set, iconStartPoint, rootStartPoint, Spacing.x16);


        ConstraintPoint iconTopPoint = new ConstraintPoint(navIconView.getId2(), 3);
        ConstraintPoint rootTopPoint = new ConstraintPoint(this.getId2(), 3);
        StickyHeaderKt.connectViews(set, iconTopPoint, rootTopPoint, Spacing.x16);

        ConstraintPoint iconBottomPoint = new ConstraintPoint(navIconView.getId2(), 4);
        ConstraintPoint rootBottomPoint = new ConstraintPoint(this.getId2(), 4);
        StickyHeaderKt.connectViews(set, iconBottomPoint, rootBottomPoint, Spacing.x16);

        // Connect searchBarView
        set.constrainWidth(searchBarView.getId2(), 0);
        ConstraintPoint searchStartPoint = new ConstraintPoint(searchBarView.getId2(), 1);
        ConstraintPoint iconEndPoint = new ConstraintPoint(navIconView.getId2(), 2);
        // The input's side 1 hangs off the icon's side 2 with x16. Its sides 3 and 4 go to the
        // root with x8, and its side 2 goes to the root with x16.
        StickyHeaderKt.connectViews(set, searchStartPoint, iconEndPoint, Spacing.x16);

        ConstraintPoint searchEndPoint = new ConstraintPoint(searchBarView.getId2(), 3);
        ConstraintPoint rootEndPoint = new ConstraintPoint(this.getId2(), 3);
        StickyHeaderKt.connectViews(set, searchEndPoint, rootEndPoint, Spacing.x8);

        ConstraintPoint searchTopPoint = new ConstraintPoint(searchBarView.getId2(), 4);
        ConstraintPoint searchBottomPoint = new ConstraintPoint(this.getId2(), 4);
        StickyHeaderKt.connectViews(set, searchTopPoint, searchBottomPoint, Spacing.x8);

        ConstraintPoint searchStartPoint2 = new ConstraintPoint(searchBarView.getId2(), 2);
        ConstraintPoint searchEndPoint2 = new ConstraintPoint(this.getId2(), 2);
        StickyHeaderKt.connectViews(set, searchStartPoint2, searchEndPoint2, Spacing.x16);

        // Connect clickContainerView
        set.constrainWidth(clickContainerView.getId2(), 0);
        ConstraintPoint clickStartPoint = new ConstraintPoint(clickContainerView.getId2(), 1);
        ConstraintPoint iconEndPoint2 = new ConstraintPoint(navIconView.getId2(), 2);
        // The overlay repeats the input's four connections exactly: icon side 2 at x16, root sides
        // 3 and 4 at x8, and root side 2 at x16. Both therefore occupy the same rectangle, and
        // changing one without the other moves the overlay off the input.
        StickyHeaderKt.connectViews(set, clickStartPoint, iconEndPoint2, Spacing.x16);

        ConstraintPoint clickEndPoint = new ConstraintPoint(clickContainerView.getId2(), 3);
        ConstraintPoint clickEndPoint2 = new ConstraintPoint(this.getId2(), 3);
        StickyHeaderKt.connectViews(set, clickEndPoint, clickEndPoint2, Spacing.x8);

        ConstraintPoint clickTopPoint = new ConstraintPoint(clickContainerView.getId2(), 4);
        ConstraintPoint clickTopPoint2 = new ConstraintPoint(this.getId2(), 4);
        StickyHeaderKt.connectViews(set, clickTopPoint, clickTopPoint2, Spacing.x8);

        ConstraintPoint clickContainerStartPoint = new ConstraintPoint(clickContainerView.getId2(), 2);
        ConstraintPoint clickContainerEndPoint = new ConstraintPoint(this.getId2(), 2);
        StickyHeaderKt.connectViews(set, clickContainerStartPoint, clickContainerEndPoint, Spacing.x16);

        // Align separatorLineView
        ConstraintPoint separatorStartPoint = new ConstraintPoint(separatorLineView.getId2(), 1);
        ConstraintPoint rootStartPoint2 = new ConstraintPoint(this.getId2(), 1);
        // The separator spans the root on sides 1 and 2 with the default margin, and its side 3
        // sits x8 below the input's side 4.
        StickyHeaderKt.connectViews$default(set, separatorStartPoint, rootStartPoint2, null, 4);

        ConstraintPoint separatorEndPoint = new ConstraintPoint(separatorLineView.getId2(), 2);
        ConstraintPoint rootEndPoint2 = new ConstraintPoint(this.getId2(), 2);
        StickyHeaderKt.connectViews$default(set, separatorEndPoint, rootEndPoint2, null, 4);

        ConstraintPoint separatorTopPoint = new ConstraintPoint(separatorLineView.getId2(), 3);
        ConstraintPoint searchTopPoint2 = new ConstraintPoint(searchBarView.getId2(), 4);
        StickyHeaderKt.connectViews(set, separatorTopPoint, searchTopPoint2, Spacing.x8);

        // Nothing above affects layout until this call applies the set to the container.
        // Connections made after it take effect only if the set is applied again.
        StickyHeaderKt.applyConstraints(set, this);
    }

    @Override
    public Object createState() {
        // Each call returns a fresh state carrying the defaults from SearchNavBarState's
        // constructor.
        return new SearchNavBarState();
    }

    @Override
    public void bindState(Object searchNavBarState) {
        SearchNavBarState state = (SearchNavBarState) searchNavBarState;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // The input always receives its state. Each of the three branches below sets visibility on
        // both paths, so rebinding with a different state also hides views shown earlier.
        searchBarView.setState(state.searchBarState);
        // For example, clickListener null, iconStyle.content null and isExpanded true give the
        // overlay 8, the icon 8 and the separator 0. Android uses 0 and 8 for VISIBLE and GONE.
        if (state.clickListener != null) {
            clickContainerView.setOnClickListener2(state.clickListener);
            clickContainerView.setVisibility2(0);
        } else {
            clickContainerView.setVisibility2(8);
        }
        if (state.iconStyle.content != null) {
            navIconView.render(state.iconStyle);
            // The icon's click handler is the state's textListener field.
            navIconView.setOnClickListener2(state.textListener);
            navIconView.setVisibility2(0);
        } else {
            navIconView.setVisibility2(8);
        }
        if (state.isExpanded) {
            separatorLineView.render(state.clickContainerState);
            separatorLineView.setVisibility2(0);
        } else {
            separatorLineView.setVisibility2(8);
        }
    }

    @Override
    public StatefulContainerComponent<?, ?> getRenderer() {
        // Delegates to NavBarModel.ModelAccessor.asStateHolder with this view.
        return NavBarModel.ModelAccessor.asStateHolder(this);
    }
}
