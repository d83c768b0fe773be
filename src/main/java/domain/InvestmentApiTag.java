package domain;

import app.state.DataState;
import app.state.UiState;
import com.quadenex.android.lib.tungku.data.UserExclusive;
import kotlin.coroutines.Continuation;

/**
 * The user use case (the login flow of an email, the signed-in user); UserUseCaseImpl implements it.
 */
public interface InvestmentApiTag {
    Object checkLoginFlow(String email, Continuation<? super UiState> continuation);
    Object retrieveCurrentUser(Continuation<? super DataState<UserExclusive>> continuation);
}
