/*
 * Handles a click on the claim button. It first sends an analytics event for the claim attempt. It
 * then either asks the screen to show an empty-code error, or marks the claim as loading and
 * launches the claim request on the view model's coroutine scope. The code it checks comes from
 * the state captured at construction, while the loading flag is written to the view model's
 * current state.
 */
package app.torlatro;

import android.content.Context;
import android.view.View;

import app.analytics.bmoney.BmoneyTracker;
import app.model.PromoCard;
import app.state.DataState;
import app.tracker.EventTracker;
import com.rensavan.android.lib.core.util.AppConstants;
import com.rensavan.android.lib.core.util.CrashHandlingKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;

import java.util.HashMap;

public final class ClaimButtonClick extends Lambda implements Function1 {
    /**
     * Fragment that supplies both the tracker and the presenter, fixed when the listener is built.
     */
    public final TorlaTroFragment screen;
    /**
     * State captured when the form was built; only its code is read here.
     */
    public final TorlaTroState state;

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        BmoneyTracker bmoneyTracker = screen.getScreenProvider().getBmoneyTracker();
        EventTracker eventTracker = bmoneyTracker.eventTracker;
        try {
            String tableName = eventTracker.appEventsTable;
            // The event carries fixed source and action values, plus an optional referrer added
            // below.
            HashMap<String, Object> params = eventTracker.createEvent("bmoney_claim_bonus");
            params.put("source", "claim_pakai");
            params.put("action", "pakai");
            EventTracker referrerSource = bmoneyTracker.eventTracker;
            String lastScreen = referrerSource.getCurrentReferrer();
            // A referrer is added only when a current one exists, and the previous one wins when
            // present: with current "home" and previous null, "home" is sent.
            if (lastScreen != null) {
                String referrer = referrerSource.getPreviousReferrer();
                params.put("referrer", referrer != null ? referrer : lastScreen);
            }
            eventTracker.sendEvent(tableName, params, "treasuredata");
        } catch (kotlin.UninitializedPropertyAccessException e) {
            // If the tracker was not initialised, the event goes unsent and only a log is written;
            // the claim logic below still runs.
            CrashHandlingKt.log("Please call init function first", null, 2);
        }
        TorlaTroViewModel viewModel = (TorlaTroViewModel) screen.getPresenter();
        Context context = view.getContext();
        String code = state.code;
        // isBlank treats empty and whitespace-only codes alike, so "   " shows the error instead
        // of sending a request.
        if (kotlin.text.StringsKt.isBlank(code)) {
            viewModel.dispatch(new ClaimCodeEmptyError(context));
        } else {
            TorlaTroState viewState = viewModel.state;
            DataState.Loading<PromoCard> loading = new DataState.Loading<>();
            // Loading is stored and published before the launch, so any render during the request
            // sees the claim as busy.
            viewState.claimResult = loading;
            viewModel.setState(viewModel.state);
            // The request coroutine receives the view model and the code read above.
            BuildersKt.launch(viewModel, AppConstants.primaryFormat, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostCampaignClaimRequest(viewModel, code, null));
        }
        return Unit.INSTANCE;
    }

    public ClaimButtonClick(TorlaTroFragment screen, TorlaTroState state) {
        super(1);
        this.screen = screen;
        this.state = state;
    }
}
