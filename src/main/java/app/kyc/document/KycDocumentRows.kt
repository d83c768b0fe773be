package app.kyc.document

import app.state.DataState
import com.quadenex.android.lib.tungku.data.ApplyKycInvestorData

/** Hands the KYC submit result to the document page: the risk screen on success, else the error. */
fun saveSubmitResult(result: DataState<ApplyKycInvestorData>, actions: KycDocumentActions) {
    KycInvestorResultAction(result, actions, null).invokeSuspend(Unit)
}
