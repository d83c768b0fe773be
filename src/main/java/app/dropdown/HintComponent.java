/*
 * Shows a list of hints inside a container built by HintViewFactory. The constructor creates the
 * list view and adds it as the container's child. createState builds a HintState whose list model
 * is configured once, and bindState hands that model to the list view.
 */
package app.dropdown;

import android.content.Context;

import app.card.PlainRecyclerHolder;
import app.checkout.view.ContainerFactory;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ui.components.ListComponentView;

public final class HintComponent extends StatefulContainerComponent {
    public final ListComponentView hintView;

    public HintComponent(Context context) {
        super(context, HintViewFactory.INSTANCE);
        ListComponentView listView = new ListComponentView(context);
        listView.setSpacing(Spacing.x16, Spacing.x0);
        this.hintView = listView;
        // Mask 6 (binary 110) leaves the index and layout-params arguments at their defaults, so
        // only the list view itself is passed.
        StatefulContainerComponent.addComponent$default(this, this.hintView, 0, null, 6, null);
    }

    public static final class HintState {
        public final ListComponentView.ListComponentModel hintModel;

        public HintState() {
            ListComponentView.ListComponentModel model = new ListComponentView.ListComponentModel();
            // The hints run across (orientation 0), 16 apart, and scroll inside the page.
            model.setNestedScrollingEnabled(true);
            model.setOrientation(0);
            model.setSpacingMode(Spacing.x16);
            this.hintModel = model;
        }
    }

    /**
     * A Kotlin function reference used as the view factory given to the superclass constructor;
     * one shared INSTANCE serves every HintComponent.
     */
    public static final class HintViewFactory extends FunctionReferenceImpl implements Function1 {
        public static final HintViewFactory INSTANCE = new HintViewFactory();

        public HintViewFactory() {
            super(1, PlainRecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object p0) {
            Context context = (Context) p0;
            return ContainerFactory.create(context, "p0", context);
        }
    }

    @Override
    public Object createState() {
        return new HintState();
    }

    @Override
    public void bindState(Object state) {
        // Assumes the state came from createState; any other object makes the cast throw
        // ClassCastException.
        HintState hintState = (HintState) state;
        this.hintView.setState(hintState.hintModel);
    }
}
