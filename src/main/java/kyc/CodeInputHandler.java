/*
 * Text-change callback for the onboarding screen: it takes the component and its new value and
 * keeps the value in the shared KycOnboardingState as emailAddress. CodeSubmitClickHandler later
 * reads that field on submit, so this handler is what fills it.
 */
package kyc;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.Component;
import com.quadenex.android.R;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CodeInputHandler extends Lambda implements Function2 {
    public final KycOnboardingFragment screen;

    public CodeInputHandler(KycOnboardingFragment kycOnboardingFragment) {
        super(2);
        this.screen = kycOnboardingFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Component component = (Component) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(component, "$noName_0");
        Intrinsics.checkNotNullParameter(str, "value");
        View view = this.screen.getView();
        // Only store the input while the list is not in a layout pass
        if (!((RecyclerView) (view == null ? null : view.findViewById(R.id.recyclerView))).isComputingLayout()) {
            DocumentFormViewModel viewModel = (DocumentFormViewModel) this.screen.getPresenter();
            KycOnboardingState state = (KycOnboardingState) viewModel.state;
            Objects.requireNonNull(state);
            // Written in place with no setState call, so storing the text does not push a new
            // state to the screen or trigger a redraw.
            state.emailAddress = str;
        }
        return Unit.INSTANCE;
    }
}
