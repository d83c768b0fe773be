/*
 * Declares two suspending calls that return BaseResult wrappers: one fetches the profile,
 * optionally forcing a refresh, and one retrieves a registration URL from otpCode, otpKey,
 * deviceId, otpMethod, category and a seamless flag. The nested helper lets callers omit
 * forceRefresh.
 */
package dana2;

import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import com.rensavan.android.lib.api4.tungku.data.EWalletDanaProfile;
import com.rensavan.android.lib.api4.tungku.response.DanaEWalletsResponse;

import kotlin.coroutines.Continuation;

public interface DanaApiRepository {
    public static final class DanaProfileApiDefaults {
        // Bit 0 of the mask means forceRefresh was left at its default
        public static Object getDanaProfile(DanaApiRepository danaApiRepository, boolean forceRefresh, Continuation continuation, int defaultsMask, Object marker) {
            // With mask 1 a passed true becomes false; with mask 0 the value passes through
            // unchanged. marker is never read.
            if ((defaultsMask & 1) != 0) {
                forceRefresh = false;
            }
            return danaApiRepository.getDanaProfile(forceRefresh, continuation);
        }
    }

    Object getDanaProfile(boolean forceRefresh, Continuation<? super BaseResult<BaseResponse<EWalletDanaProfile>>> continuation);

    Object retrieveRegistrationDanaUrl(String otpCode, String otpKey, String deviceId, String otpMethod, String category, boolean seamless, Continuation<? super BaseResult<DanaEWalletsResponse.RetrieveRegistrationDanaUrlResponse>> continuation);
}
