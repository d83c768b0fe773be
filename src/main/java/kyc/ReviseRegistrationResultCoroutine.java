/*
 * Handles the finished revise-registration request: a Success opens the main navigation screen
 * from the activity, an Error carrying a message shows that message as an error snackbar on the
 * IdentityFragment, and any other outcome shows nothing. In every case the submitting flag in the
 * intro state is then cleared and the state published, so the screen leaves its busy mode.
 */
package kyc;

import androidx.fragment.app.FragmentActivity;
import app.feedback.SnackbarView;
import app.fragment.MessageDisplays;
import app.home.MainNavigationFragment;
import screens.ComponentFactory;
import app.state.DataState;
import app.util.DpUtils;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@DebugMetadata(c = "com.quadenex.android.feature.kyc.KycReviseScreen$Actions$onResultReviseRegistrationInvestor$2", f = "KycReviseScreen.kt", l = {}, m = "invokeSuspend")
public final class ReviseRegistrationResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Presenter whose state has submitting reset, and which routes the follow-up action to its
    // activity or fragment.
    public final KycReviseActions presenter;
    public final DataState<BmoneyInvestorProfile> result;

    public ReviseRegistrationResultCoroutine(DataState<BmoneyInvestorProfile> dataState, KycReviseActions kycReviseActions, Continuation<? super ReviseRegistrationResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.result = dataState;
        this.presenter = kycReviseActions;
    }

    // Builds a fresh instance with the given continuation and runs its body at once; the body's
    // own return value is discarded and Unit is returned.
    public Object invoke(Object obj, Object obj2) {
        ReviseRegistrationResultCoroutine revisRegistrationResultCoroutine = new ReviseRegistrationResultCoroutine(this.result, this.presenter, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        revisRegistrationResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in on resume before the result is examined.
        DpUtils.throwOnFailure(obj);
        DataState<BmoneyInvestorProfile> dataState = this.result;
        if (dataState instanceof DataState.Success) {
            this.presenter.runOnActivity((Function1) OpenMainActivity.instance);
        } else {
            DataState.Error error = null;
            if (dataState instanceof DataState.Error) {
                error = (DataState.Error) dataState;
            }
            // Only an Error with a non-null message reaches the fragment; an Error whose message
            // is null shows nothing but still falls through to the reset below.
            if (error != null) {
                String str = error.error;
                if (str != null) {
                    this.presenter.runOnFragment((Function1) new ShowErrorMessage(str));
                }
            }
        }
        KycReviseActions kycReviseActions = this.presenter;
        KycIntroState state = kycReviseActions.state;
        ((KycIntroState) state).submitting = false;
        kycReviseActions.setState(state);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReviseRegistrationResultCoroutine(this.result, this.presenter, (Continuation) continuation);
    }

    // Activity-side action: builds a launcher for MainNavigationFragment from the given
    // FragmentActivity, sets its flags, and shows it with the first argument defaulted (mask 1).
    public static final class OpenMainActivity extends Lambda implements Function1 {
        public static final OpenMainActivity instance = new OpenMainActivity();

        public OpenMainActivity() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            MessageDisplays.Launcher createForceNewTaskBuilder = ComponentFactory.createBuilder((FragmentActivity) obj, new MainNavigationFragment());
            createForceNewTaskBuilder.flags = 67108864;
            MessageDisplays.show$default(createForceNewTaskBuilder, null, 1, null);
            return Unit.INSTANCE;
        }
    }

    // Fragment-side action that shows the stored message as an error snackbar on the
    // IdentityFragment it receives.
    public static final class ShowErrorMessage extends Lambda implements Function1 {
        public final String message;

        public ShowErrorMessage(String str) {
            super(1);
            this.message = str;
        }

        @Override
        public Object invoke(Object obj) {
            IdentityFragment identityFragment = (IdentityFragment) obj;
            Intrinsics.checkNotNullParameter(identityFragment, "it");
            identityFragment.showMessage(this.message, SnackbarView.SnackbarStyle.ERROR);
            return Unit.INSTANCE;
        }
    }
}
