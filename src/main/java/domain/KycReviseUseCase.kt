/*
 * Contract for revising a rejected KYC registration: fetch the sections to redo as a SectionList,
 * and submit a revise payload.
 */
package domain

import app.model.SectionList
import app.state.DataState
import com.quadenex.android.lib.tungku.body.BmoneyInvestorRegistrationRevisePayload
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile

interface KycReviseUseCase {
    suspend fun fetchProfileRevise(): DataState<SectionList?>
    suspend fun reviseRegistrationInvestor(payload: BmoneyInvestorRegistrationRevisePayload): DataState<BmoneyInvestorProfile?>
}
