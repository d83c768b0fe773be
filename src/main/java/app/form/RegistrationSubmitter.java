/*
 * Suspending contract that takes four region codes, from province down to sub-district, and
 * completes with Unit.
 */
package app.form;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface RegistrationSubmitter<S extends AddressFormState> {

    Object submit(String provinceCode, String cityCode, String districtCode, String subDistrictCode, Continuation<? super Unit> continuation);

}
