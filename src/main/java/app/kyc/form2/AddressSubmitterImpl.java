/*
 * Implements AddressSubmitter by forwarding all four address levels to the KycBasicInfoScreen held
 * as repository.
 */
package app.kyc.form2;

import app.kyc.form.KycBasicInfoScreen;
import app.kyc.form.KycFormState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AddressSubmitterImpl implements AddressSubmitter<KycFormState> {
    public final KycBasicInfoScreen repository;

    public AddressSubmitterImpl(KycBasicInfoScreen kycBasicInfoScreen) {
        this.repository = kycBasicInfoScreen;
    }

    @Override
    public Object submit(String province, String city, String district, String subDistrict, Continuation<? super Unit> continuation) {
        Object result = this.repository.updateAddress(province, city, district, subDistrict, continuation);
        // The suspension marker is passed back unchanged so the coroutine can resume later. A
        // finished call is reported as Unit, dropping whatever value the repository returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
