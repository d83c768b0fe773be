package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyKycAddressAttributes;
import kotlin.coroutines.Continuation;

/**
 * The KYC investor address attributes use case; KYCInvestorAddressAttributesUseCaseImpl implements it.
 */
public interface PortfolioApiTag {
    Object fetchInvestorAddressAttributes(String countryId, String provinceId, String destinationId, String districtId, Continuation<? super DataState<BmoneyKycAddressAttributes>> continuation);
}
