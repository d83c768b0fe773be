/*
 * Contract for sending the four chosen address levels as a suspending call that completes with
 * Unit.
 */
package app.kyc.form2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AddressSubmitter<S extends KycInvestorState2> {
    Object submit(String province, String city, String district, String subDistrict, Continuation<? super Unit> continuation);
}
