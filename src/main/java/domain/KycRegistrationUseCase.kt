/*
 * Contract for investor KYC registration: submit a registration payload, or reset registration by
 * patching investor status; both yield the investor profile in a DataState.
 */
package domain

import com.quadenex.android.lib.tungku.body.BmoneyClientPatchStatusInvestorBody
import com.quadenex.android.lib.tungku.body.BmoneyInvestorRegistrationPayload
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile
import app.state.DataState

interface KycRegistrationUseCase {
    suspend fun registerInvestor(payload: BmoneyInvestorRegistrationPayload): DataState<BmoneyInvestorProfile>
    suspend fun resetRegistration(body: BmoneyClientPatchStatusInvestorBody): DataState<BmoneyInvestorProfile>
}
