package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.body.BmoneyClientPatchInvestorBody;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Interface defining the investor profile operations.
 */
public interface InvestorProfileApi {
    /**
     * Fetches the current investor profile.
     */
    void fetchInvestorProfile(Function1<? super DataState<BmoneyInvestorProfile>, Unit> callback);

    /**
     * Suspends to patch the investor profile.
     */
    Object patchInvestorProfile(BmoneyClientPatchInvestorBody body, Continuation<? super DataState<BmoneyInvestorProfile>> continuation);

    /**
     * Suspends to get investor profile data.
     */
    Object getInvestorProfile(Continuation<? super DataState<BmoneyInvestorProfile>> continuation);
}
