/*
 * Opens the privacy policy in the documents viewer on tap. This happens only when the privacy
 * policies result in the view state is a success whose data carries a URL. Any other result, null
 * data or a null URL leaves the tap without effect.
 */
package app.checkout.consent;

import android.view.View;

import app.browser.launch.BrowserLauncher;
import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyAccountPrivacyPolicies;

import java.util.Objects;

import kotlin.Unit;

public final class PrivacyPolicyClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
public final SwitchViewState state;
public final SwitchingFragment fragment;

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object it) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) it, "it");
    BmoneyAccountPrivacyPolicies policies;
    String url;
    // The result is read from the shared state at tap time, so a request that finishes after the
    // text was built is still seen.
    DataState<BmoneyAccountPrivacyPolicies> dataState = this.state.privacyPoliciesResult;
    DataState.Success success = null;
    // instanceof is false for null, so a state with no result yet falls through with success left
    // null.
    if (dataState instanceof DataState.Success) {
        success = (DataState.Success) dataState;
    }
    if (success != null && (policies = (BmoneyAccountPrivacyPolicies) success.data) != null) {
        SwitchingFragment switchingFragment = this.fragment;
        int i = SwitchingFragment.DEFAULT_FLAG;
        Objects.requireNonNull(switchingFragment);
        // requireContext, used for the viewer, throws if the fragment is detached, so the URL
        // check comes first and detached taps with no URL never reach it.
        if ((url = policies.getUrl()) != null) {
            ((BrowserLauncher) switchingFragment.requireScreenProvider().browserLauncher).openInDocsViewer(switchingFragment.requireContext(), url);
        }
    }
    return Unit.INSTANCE;
}

public PrivacyPolicyClick(SwitchViewState switchViewState, SwitchingFragment switchingFragment) {
    super(1);
    this.state = switchViewState;
    this.fragment = switchingFragment;
}
}
