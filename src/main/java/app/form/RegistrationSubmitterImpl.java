/*
 * Implements the submitter by passing the four region codes and the continuation straight to the
 * repository's fetchInvestorAddressAttributes.
 */
package app.form;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.kyc.BeneficialActions;
import app.kyc.KycFormState;

public final class RegistrationSubmitterImpl implements RegistrationSubmitter<KycFormState> {

    public final BeneficialActions repository;

    public RegistrationSubmitterImpl(BeneficialActions repository) {
        this.repository = repository;
    }

    @Override
    public Object submit(String provinceCode, String cityCode, String districtCode, String subDistrictCode, Continuation<? super Unit> continuation) {
        Object result = this.repository.fetchInvestorAddressAttributes(provinceCode, cityCode, districtCode, subDistrictCode, continuation);

        // If the call suspended, the suspend marker must be returned so the coroutine can resume
        // later. Otherwise the fetched value is dropped and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
