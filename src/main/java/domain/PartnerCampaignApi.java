package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyPartnerCampaignEntryPoint;
import kotlin.coroutines.Continuation;

/**
 * Suspend contract for the partner campaign entry point, returned as a DataState.
 */
public interface PartnerCampaignApi {
    /**
     * Suspends to fetch partner campaign entry point.
     */
    Object fetchEntryPoint(Continuation<? super DataState<BmoneyPartnerCampaignEntryPoint>> continuation);
}
