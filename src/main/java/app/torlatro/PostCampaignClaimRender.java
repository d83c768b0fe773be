/*
 * Screen action that reacts to the finished claim. On success it either shows a home pop-up sheet
 * for the returned promo card or shows the card's message as an error. On Error it shows the error
 * text. In every case it then re-renders the screen in full from the view model's current state.
 */
package app.torlatro;

import app.feedback.SnackbarView;
import app.home.popup.HomePopUpFragment;
import app.home.popup.ReferralPresenter;
import app.model.PromoCard;
import app.mvi.MviActions;
import app.mvi.MviActions$StateUpdater;
import app.sheet2.Sheet;
import app.state.DataState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PostCampaignClaimRender extends Lambda implements Function1 {
    public final TorlaTroViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        TorlaTroFragment screen = (TorlaTroFragment) o;
        TorlaTroState state = viewModel.state;
        // Idle and Loading match neither branch below, so they lead only to the full render.
        DataState<PromoCard> result = state.claimResult;
        String message;
        if (result instanceof DataState.Success) {
            PromoCard promoCard = (PromoCard) ((DataState.Success) result).data;
            boolean dismissible = promoCard.dismissible;
            // The alert is shown when dismissible or highlighted is true, both true among them;
            // when neither is, the message is shown as an error.
            if (dismissible || promoCard.highlighted) {
                if (dismissible || promoCard.highlighted) {
                    // The page's screen name goes to the pop-up's presenter as the referrer,
                    // together with the card.
                    String referrer = state.page.screenName;
                    HomePopUpFragment alert = new HomePopUpFragment();
                    ((ReferralPresenter) alert.getPresenter()).updateUser(promoCard, referrer);
                    // requireContext throws if the fragment has no context at this point.
                    Sheet.SheetHelpers.show(alert, screen.requireContext());
                }
            } else {
                message = promoCard.message;
                screen.showMessage(message, SnackbarView.SnackbarStyle.ERROR);
            }
        } else if (result instanceof DataState.Error) {
            // The error text from the Error state is shown as an error snackbar.
            message = ((DataState.Error) result).error;
            screen.showMessage(message, SnackbarView.SnackbarStyle.ERROR);
        }
        // The same state object is reassigned and handed to the updater, so the full render picks
        // up claimResult as it now stands.
        TorlaTroState currentState = viewModel.state;
        viewModel.state = currentState;
        viewModel.render(MviActions.RenderType.fullRender, new MviActions$StateUpdater(currentState, viewModel));
        return Unit.INSTANCE;
    }

    public PostCampaignClaimRender(TorlaTroViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
