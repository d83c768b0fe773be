/*
 * Builds a header that shows one line of text above a list laid out across, and renders both from
 * a State object. The constructor creates the text and list children and hands a LinearSnapHelper
 * and the list to AppUtils.addEntry. It then adds the two children, text first, to the container
 * that PortfolioHomeViewFactory builds. createState returns a fresh State, and render pushes that
 * State's list model and text state to the two children. State exposes the items and the text
 * through Kotlin property references that read and write the underlying models directly, so a
 * write through them changes the same objects that render later applies.
 */
package app.campaign.ui;

import android.content.Context;
import android.widget.LinearLayout;

import com.quadenex.android.R;

import java.util.List;

import app.card.VerticalHolder;
import app.checkout.view.LayoutViewFactory;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;
import app.sticky.ActionKeys;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.util.AppUtils;
import widgets.CounterView;
import app.widget.TextItemView;
import ui.components.ListComponentView;
import ui.screens.ContextViewFactory;

public final class PortfolioHomeView extends StatefulContainerComponent {
    public final ListComponentView list;
    public final CounterView lastUpdateText;
    /**
     * One LinearSnapHelper per view instance, handed together with the list to AppUtils.addEntry
     * in the constructor.
     */
    public androidx.recyclerview.widget.LinearSnapHelper adapter = new androidx.recyclerview.widget.LinearSnapHelper();

    public static final class State {
        public final ListComponentView.ListComponentModel listState;
        public final TextItemView.TextState lastUpdateTextState;
        /**
         * Bound to listState; get and set call getItems and setItems, so the list model stays the
         * only holder of the items.
         */
        public final KMutableProperty0 items$delegate;
        public final KMutableProperty0 lastUpdateTextValue$delegate;
        /**
         * Property metadata for the two delegated properties, items and lastUpdateText in that
         * order, built once when State is first loaded.
         */
        public static final KProperty[] $$delegatedProperties;

        static {
            KProperty[] arr = new KProperty[2];
            arr[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "items", "getItems()Ljava/util/List;"));
            arr[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "lastUpdateText", "getLastUpdateText()Ljava/lang/String;"));
            $$delegatedProperties = arr;
        }

        public State() {
            super();
            ListComponentView.ListComponentModel listComponentModel = new ListComponentView.ListComponentModel();
            // Orientation 0 lays the list out across.
            listComponentModel.setOrientation(0);
            this.listState = listComponentModel;
            // The last-update text is limited to one line and coloured by the LAST_UPDATE key.
            TextItemView.TextState textState = new TextItemView.TextState();
            textState.maxLines = 1;
            textState.textColor = ActionKeys.LAST_UPDATE;
            this.lastUpdateTextState = textState;
            KMutableProperty0 itemsDelegate = new MutablePropertyReference0Impl(this.listState, ListComponentView.ListComponentModel.class, "items", "getItems()Ljava/util/List;", 0) {
                @Override
                public Object get() {
                    return ((ListComponentView.ListComponentModel) this.receiver).getItems();
                }

                @Override
                public void set(Object value) {
                    ((ListComponentView.ListComponentModel) this.receiver).setItems((List) value);
                }
            };
            this.items$delegate = itemsDelegate;
            // Reads and writes text directly on lastUpdateTextState, so setting lastUpdateText
            // through this reference changes what render later pushes to the counter view.
            KMutableProperty0 lastUpdateTextDelegate = new MutablePropertyReference0Impl(this.lastUpdateTextState, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0) {
                @Override
                public Object get() {
                    return ((TextItemView.TextState) this.receiver).text;
                }

                @Override
                public void set(Object value) {
                    ((TextItemView.TextState) this.receiver).text = (String) value;
                }
            };
            this.lastUpdateTextValue$delegate = lastUpdateTextDelegate;
        }
    }
    public PortfolioHomeView(Context context) {
        super(context, PortfolioHomeViewFactory.INSTANCE);

        // The text child is created from its layout id. x16 goes in the first and third margin
        // slots and x8 in the fourth, while the null second slot keeps its default.
        CounterView counterView = LayoutViewFactory.createLayoutWithId(context, R.id.portfolioHomeHeaderMV_textLastUpdateAV);
        Spacing x8 = Spacing.x8;
        Spacing x16 = Spacing.x16;
        Component.setMargins$default(counterView, x16, null, x16, x8, 2, null);
        this.lastUpdateText = counterView;
        ListComponentView listComponentView = new ListComponentView(context);
        listComponentView.setId(R.id.portfolioHomeHeaderMV);
        Spacing x12 = Spacing.x12;
        // x12 goes in the first and third padding slots, and the two null slots keep their
        // defaults.
        Component.setPaddings$default(listComponentView, x12, null, x12, null, 10, null);
        AppUtils.addEntry(this.adapter, listComponentView);
        this.list = listComponentView;
        setId(R.id.portfolioHeaderMV);
        // The text is added before the list, so it comes first in the container. Both children get
        // MATCH_PARENT width (-1) and WRAP_CONTENT height (-2).
        StatefulContainerComponent.addView$default(this, this.lastUpdateText, 0, new LinearLayout.LayoutParams(-1, -2), 2, null);
        StatefulContainerComponent.addView$default(this, this.list, 0, new LinearLayout.LayoutParams(-1, -2), 2, null);
    }

    @Override
    public Object createState() {
        return new State();
    }

    @Override
    public void render(Object obj) {
        // The cast means render accepts only this class's State; any other type throws
        // ClassCastException.
        PortfolioHomeView.State state = (PortfolioHomeView.State)obj;
        Intrinsics.checkNotNullParameter(state, "state");
        this.list.setState(state.listState);
        this.lastUpdateText.setState(state.lastUpdateTextState);
    }

    /**
     * Singleton one-argument function passed to the superclass constructor to build the outer
     * container from a Context.
     */
    public static final class PortfolioHomeViewFactory extends FunctionReferenceImpl implements Function1 {
        public static final PortfolioHomeViewFactory INSTANCE = new PortfolioHomeViewFactory();

        public PortfolioHomeViewFactory() {
            super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            // Forwards the context to ContextViewFactory.create and returns its result unchanged.
            Context context = (Context) p1;
            Object holder = ContextViewFactory.create(context, "p0", context);
            return holder;
        }
    }
}
