/*
 * Builds a checkout row holding a label, an info icon and a trailing content view, and binds a
 * DetailSwitchingCheckoutItemState to them. The constructor creates the three children, gives each
 * a fixed id, adds them to the container and then wires them with a ConstraintSet built from those
 * ids. bindState copies the title and description into the label and content views. It gives the
 * icon work to a StateBindAction, which applies bestInfo and the click handler through
 * patchIfVisible. The state class also exposes its title text and description rich text through
 * mutable property references.
 */
package app.checkout.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.cache.ui.ViewStateHelper;
import app.card.RecyclerHolder;
import app.drawable.DrawableWrapper;
import app.imageloader.ConstraintPoint;
import app.drawable.DrawableProvider;
import app.sticky.ActionKeys;
import app.sticky.StickyHeaderKt;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import widgets.CounterView;
import widgets.IconView2;
import widgets.IconViewConfig;
import widgets.PrefixView;
import app.widget.TextItemView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.reflect.KMutableProperty0;
import ui.screens.ViewFactory;

public final class DetailSwitchingCheckoutItemView extends StatefulContainerComponent {
    public final CounterView label;
    public final IconView2 icon;
    public final PrefixView content;

    public DetailSwitchingCheckoutItemView(Context context) {
        super(context, ViewConstructor.INSTANCE);
        label = LayoutViewFactory.createLayoutWithId(context, R.id.detailSwitchingCheckoutItemMV_label);
        icon = new IconView2(context);
        icon.setId2(R.id.detailSwitchingCheckoutItemMV_icon);
        content = new PrefixView(context);
        content.setId2(R.id.detailSwitchingCheckoutItemMV_content);

        setId2(R.id.detailSwitchingCheckoutItemMV);
        updateMargins(Spacing.x16, Spacing.x0, Spacing.x16, Spacing.x12);

        // The mask 2 leaves the index argument at its default value.
        StatefulContainerComponent.addChild(this, label, 0, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT), 2, null);
        StatefulContainerComponent.addChild(this, icon, 0, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT), 2, null);
        StatefulContainerComponent.addChild(this, content, 0, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT), 2, null);

        // The set is built only after all three children are added with their ids, because every
        // connection below finds views through getId2(). The side codes 1 to 4 are the values of
        // ConstraintSet's LEFT, RIGHT, TOP and BOTTOM constants.
        ConstraintSet constraintSet = new ConstraintSet();
        StickyHeaderKt.cloneConstraints(constraintSet, this);

        // The label is tied to the container's left edge and to both its top and bottom, which
        // centres it vertically. The trailing null with mask 4 leaves the margin argument at its
        // default.
        StickyHeaderKt.connectWithDefaultMargin(constraintSet, new ConstraintPoint(label.getId2(), 1), new ConstraintPoint(getId2(), 1), null, 4);
        StickyHeaderKt.connectWithDefaultMargin(constraintSet, new ConstraintPoint(label.getId2(), 3), new ConstraintPoint(getId2(), 3), null, 4);
        StickyHeaderKt.connectWithDefaultMargin(constraintSet, new ConstraintPoint(label.getId2(), 4), new ConstraintPoint(getId2(), 4), null, 4);

        StickyHeaderKt.connectWithDefaultMargin(constraintSet, new ConstraintPoint(icon.getId2(), 3), new ConstraintPoint(getId2(), 3), null, 4);
        StickyHeaderKt.connectWithDefaultMargin(constraintSet, new ConstraintPoint(icon.getId2(), 4), new ConstraintPoint(getId2(), 4), null, 4);
        // On its left side the icon follows the label's right edge with a Spacing.x4 gap rather
        // than the container, so its position moves with the label's width.
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(icon.getId2(), 1), new ConstraintPoint(label.getId2(), 2), Spacing.x4);

        // The content view is tied to the container's right edge and centred vertically the same
        // way as the label and icon.
        StickyHeaderKt.connectWithDefaultMargin(constraintSet, new ConstraintPoint(content.getId2(), 3), new ConstraintPoint(getId2(), 3), null, 4);
        StickyHeaderKt.connectWithDefaultMargin(constraintSet, new ConstraintPoint(content.getId2(), 2), new ConstraintPoint(getId2(), 2), null, 4);
        StickyHeaderKt.connectWithDefaultMargin(constraintSet, new ConstraintPoint(content.getId2(), 4), new ConstraintPoint(getId2(), 4), null, 4);

        StickyHeaderKt.applyConstraints(constraintSet, this);
    }

    /**
     * Function handed to the superclass constructor that turns a Context into a holder. invoke
     * casts its single argument to Context and passes it on to ViewFactory.createHolder.
     */
    public static final class ViewConstructor extends FunctionReferenceImpl implements Function1 {
        public static final ViewConstructor INSTANCE = new ViewConstructor();

        @Override
        public Object invoke(Object obj) {
            Context context = (Context) obj;
            return ViewFactory.createHolder(context, "p0", context);
        }

        public ViewConstructor() {
            super(1, RecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }
    }

    @Override
    public Object createState() {
        return new DetailSwitchingCheckoutItemState();
    }

    @Override
    public void bindState(Object o) {
        // The cast expects the object built by createState. Any other type fails with a
        // ClassCastException.
        DetailSwitchingCheckoutItemState state = (DetailSwitchingCheckoutItemState) o;
        label.setState(state.title);
        content.setState(state.description);
        // The flag passed is whether onIconClick is set, so for a fresh state, whose handler is
        // null, it is false. The StateBindAction carries this view and this state, so
        // patchIfVisible can apply bestInfo and the handler to the icon.
        icon.patchIfVisible(state.onIconClick != null, new StateBindAction(this, state));
    }

    public static final class DetailSwitchingCheckoutItemState {
        /**
         * The only non-final field, left null by the constructor. bindState reads it to choose the
         * flag given to the icon's patchIfVisible.
         */
        public Function1<? super View, Unit> onIconClick;

        public final TextItemView.TextState title;

        public final IconViewConfig.IconState bestInfo;

        public final PrefixView.PrefixState description;

        /**
         * References over title.text and description.richText, so callers can read and write those
         * values through KMutableProperty0.
         */
        public final KMutableProperty0 titleProperty;
        public final KMutableProperty0 descriptionProperty;

        /**
         * get and set act on the text field of the TextState passed in. set casts to String, so a
         * value of another type throws ClassCastException.
         */
        public static final class TextProperty extends MutablePropertyReference0Impl {
            public TextProperty(Object obj) {
                super(obj, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                return ((TextItemView.TextState) this.receiver).text;
            }

            @Override
            public void set(Object obj) {
                ((TextItemView.TextState) this.receiver).text = (String) obj;
            }
        }

        /**
         * Same pattern for PrefixState.richText, typed as CharSequence, so styled text can be
         * stored.
         */
        public static final class RichTextProperty extends MutablePropertyReference0Impl {
            public RichTextProperty(Object obj) {
                super(obj, PrefixView.PrefixState.class, "richText", "getRichText()Ljava/lang/CharSequence;", 0);
            }

            @Override
            public Object get() {
                return ((PrefixView.PrefixState) this.receiver).richText;
            }

            @Override
            public void set(Object obj) {
                ((PrefixView.PrefixState) this.receiver).richText = (CharSequence) obj;
            }
        }

        public DetailSwitchingCheckoutItemState() {
            TextItemView.TextState text = new TextItemView.TextState();
            text.textColor = ActionKeys.LABEL_TEXT_COLOR;
            title = text;
            IconViewConfig.IconState icon = new IconViewConfig.IconState();
            DrawableProvider provider = DrawableProvider.INSTANCE;
            // Loads ico_info, wraps it and sets the wrapper's tint to the icon tint colour.
            // bestInfo then holds that wrapper.
            Drawable drawable = ViewStateHelper.getDrawable(R.drawable.ico_info);
            DrawableWrapper wrapper = new DrawableWrapper(drawable);
            wrapper.tint = ActionKeys.ICON_TINT;
            icon.icon = wrapper;
            bestInfo = icon;
            PrefixView.PrefixState detail = new PrefixView.PrefixState();
            detail.textColor = ActionKeys.CONTENT_TEXT_COLOR;
            description = detail;
            // The references are created after title and description are set, because each keeps
            // that object as its receiver and forwards get and set to it.
            titleProperty = new TextProperty(title);
            descriptionProperty = new RichTextProperty(description);
        }
    }
}
