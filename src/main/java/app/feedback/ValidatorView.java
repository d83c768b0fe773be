/*
 * Hosts a single ListContainer and renders a ValidatorState by handing its list state to that
 * container. New list states start in x4 spacing mode. All other list content comes from whoever
 * fills the list state before rendering.
 */
package app.feedback;

import android.content.Context;

import app.card.PlainRecyclerHolder;
import app.checkout.view.ContainerFactory;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.layout.ListContainer;
import com.quadenex.android.R;

public final class ValidatorView extends StatefulContainerComponent<ValidatorView.ValidatorState, PlainRecyclerHolder> {
    public final ListContainer validatorContent;

    /**
     * Base-constructor function that creates the PlainRecyclerHolder from a Context through
     * ContainerFactory.
     */
    public static final class ValidatorFactory extends FunctionReferenceImpl implements Function1 {
        public static final ValidatorFactory INSTANCE = new ValidatorFactory();

        public ValidatorFactory() {
            super(1, PlainRecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            Context context = (Context) obj;
            return ContainerFactory.create(context, "p0", context);
        }
    }

    public static final class ValidatorState {
        /**
         * Passed by reference to the container on each render, so edits to it appear on the next
         * render.
         */
        public final ListContainer.ListState validatorState = new ListContainer.ListState();

        public ValidatorState() {
            ListContainer.ListState listState = this.validatorState;
            listState.setSpacingMode(Spacing.x4);
        }
    }

    public ValidatorView(Context context) {
        super(context, ValidatorFactory.INSTANCE);
        this.validatorContent = new ListContainer(context);
        setId2(R.id.validatorMV);
        // The list container is the only child and is added once here.
        StatefulContainerComponent.addChild$default(this, this.validatorContent, 0, null, 6, null);
    }

    @Override
    public ValidatorState createState() {
        return new ValidatorState();
    }

    @Override
    public void render(ValidatorState obj) {
        ValidatorState validatorState = (ValidatorState) obj;
        Intrinsics.checkNotNullParameter(validatorState, "state");
        this.validatorContent.setState(validatorState.validatorState);
    }
}
