/*
 * Declares the investor calls: reading registration attributes, profile and KYC data, and writing
 * registration, revision and patches. Every method except fetchInvestorProfileAsync has the Kotlin
 * suspend shape, taking a Continuation last and returning Object, which carries either the result
 * or the coroutine suspension marker.
 */
package app.bmoney.api;

import com.quadenex.android.lib.tungku.body.BmoneyClientPatchInvestorBody;
import com.quadenex.android.lib.tungku.body.BmoneyClientPatchStatusInvestorBody;
import com.quadenex.android.lib.tungku.body.BmoneyInvestorRegistrationPayload;
import com.quadenex.android.lib.tungku.body.BmoneyInvestorRegistrationRevisePayload;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorRegistrationAttributes;
import com.quadenex.android.lib.tungku.data.BmoneyKycAddressAttributes;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestor;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorAttributes;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface InvestorApi {
    Object fetchInvestorRegistrationAttributes(Continuation<? super BaseResult<BaseResponse<BmoneyInvestorRegistrationAttributes>>> $completion);

    Object fetchInvestorProfile(Continuation<? super BaseResult<BaseResponse<BmoneyInvestorProfile>>> $completion);

    /**
     * The one callback variant returns nothing and hands the profile result to the callback, so it
     * can be used from code that is not running in a coroutine.
     */
    void fetchInvestorProfileAsync(Function1<? super BaseResult<BaseResponse<BmoneyInvestorProfile>>, Unit> callback);

    Object patchInvestor(BmoneyClientPatchInvestorBody bmoneyClientPatchInvestorBody, Continuation<? super BaseResult<BaseResponse<BmoneyInvestorProfile>>> $completion);

    Object patchInvestorStatus(BmoneyClientPatchStatusInvestorBody bmoneyClientPatchStatusInvestorBody, Continuation<? super BaseResult<BaseResponse<BmoneyInvestorProfile>>> $completion);

    Object registerInvestor(BmoneyInvestorRegistrationPayload bmoneyInvestorRegistrationPayload, Continuation<? super BaseResult<BaseResponse<BmoneyInvestorProfile>>> $completion);

    /**
     * The four region identifiers go from province down to subdistrict, and the result holds the
     * address attributes for that selection.
     */
    Object fetchKycAddress(String provinceId, String cityId, String districtId, String subdistrictId, Continuation<? super BaseResult<BaseResponse<BmoneyKycAddressAttributes>>> $completion);

    /**
     * isCached is a caller-chosen flag. The interface gives it no meaning beyond passing it to the
     * implementation.
     */
    Object fetchKycInvestor(boolean isCached, Continuation<? super BaseResult<BaseResponse<BmoneyKycInvestor>>> $completion);

    Object fetchKycInvestorAttributes(Continuation<? super BaseResult<BaseResponse<BmoneyKycInvestorAttributes>>> $completion);

    Object reviseInvestorRegistration(BmoneyInvestorRegistrationRevisePayload bmoneyInvestorRegistrationRevisePayload, Continuation<? super BaseResult<BaseResponse<BmoneyInvestorProfile>>> $completion);
}
