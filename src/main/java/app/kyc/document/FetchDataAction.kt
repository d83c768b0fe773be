/*
 * Fetches the terms and privacy policy into the shared state in parallel. If an investor is
 * present, it then derives the four photo-upload flags in userPref and publishes the state on the
 * main dispatcher.
 */
package app.kyc.document

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class FetchDataAction(private val actions: KycDocumentActions) : suspend (CoroutineScope) -> Unit {

    // KycDocumentActions launches this step from Java with a trailing, unused continuation.
    constructor(actions: KycDocumentActions, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(actions)

    override suspend fun invoke(scope: CoroutineScope) {
        // awaitAll waits for both fetches and rethrows the first failure, so the flags are skipped
        // if either fetch fails.
        listOf(
                scope.async { actions.state.termsState = actions.tncUseCase.fetchTnC() },
                scope.async { actions.state.privacyPolicyState = actions.privacyPolicyUseCase.fetchPrivacyPolicy() }
        ).awaitAll()
        actions.state.investor?.run {
            actions.userPref.run {
                // A payload with no NPWP counts the NPWP photo as already done.
                imgNpwpUploadSuccess = actions.state.payload?.getNpwp() == null
                // Comparing to false means a null identity or file leaves the flag false, which
                // blocks submission.
                imgKtpWithSelfieUploadSuccess = fields.identity?.selfieFile?.isShow == false
                imgKtpUploadSuccess = fields.identity?.identityFile?.isShow == false
                imgSignatureUploadSuccess = fields.identity?.signFile?.isShow == false
            }
            withContext(Dispatchers.Main) {
                actions.updateState(actions.state)
            }
        }
    }

}
