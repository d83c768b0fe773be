/*
 * Loads the registration attributes and the existing profile revision in parallel when the view is
 * created, then builds and submits a revised registration from the same screen state. Every step
 * changes one shared mutable state object and calls setState to publish it. The four lateinit
 * dependencies must be assigned before onViewCreated runs. A submit first marks the state as
 * submitting, then copies the text fields and any chosen images into a payload, sends it on the IO
 * dispatcher and hands the result back on the main thread.
 */
package kyc

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.details.BankSelectorPresenter
import app.details.FundingSourceSelector
import app.mvi.base.ActionsPresenter
import app.state.DataState
import app.ui2.BaseViewModel
import android.os.SystemClock
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile
import com.quadenex.android.lib.tungku.body.BmoneyInvestorRegistrationRevisePayload
import com.rensavan.android.lib.core.util.AppConstants
import domain.KYCAttributesUseCase
import domain.KycReviseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KycReviseActions(initialState: KycIntroState) : ActionsPresenter<IdentityFragment, KycReviseActions, KycIntroState>(initialState) {

    lateinit var bankInfoCompositeActions: BankSelectorPresenter<KycIntroState>
    lateinit var identityInfoCompositeActions: FundingSourceSelector<KycIntroState>
    lateinit var attributesUseCase : KYCAttributesUseCase
    lateinit var kycReviseUseCase : KycReviseUseCase

    /**
     * Built once, on first read, so both selector presenters must already be assigned by then;
     * assigning them again later does not change this list.
     */
    private val actionList: List<BaseViewModel<KycIntroState>> by lazy {
        listOf(bankInfoCompositeActions, identityInfoCompositeActions)
    }

    override fun getActions(): List<BaseViewModel<KycIntroState>> = actionList

    override fun onViewCreated(bundle : Bundle?) {
        attachActions()
        // Resets both results to Idle and publishes the reset before loading, so stale results
        // from an earlier load are not shown while the new requests run.
        state.attributesState = DataState.Idle()
        state.claimResult = DataState.Idle()
        setState(state)

        // Each request writes its own state field; if either one throws, awaitAll fails and the
        // setState below is never reached.
        launch(AppConstants.ioDispatcher) {
            // Both requests run in parallel before the screen is rendered again
            awaitAll(
                async { state.attributesState = attributesUseCase.fetchRegistrationAttributes() },
                async { state.claimResult = kycReviseUseCase.fetchProfileRevise() }
            )

            setState(state)
        }
    }

    /**
     * Only the first id is kept: setDefaultId(5) then setDefaultId(9) leaves 5.
     */
    fun setDefaultId(id: Long) {
        if (state.pendingRequestId == null) {
            state.pendingRequestId = id
        }
    }

    fun constructRegistrationPayload(context: Context) {
        launch {
            // Publishes the submitting flag before the slow image encoding starts.
            state.isSubmitting = true
            setState(state)
            val payload = BmoneyInvestorRegistrationRevisePayload().apply {
                setBankName(state.country.value())
                setBankBranch(state.fundingSource.value())
                setAccountNo(state.sourceOfFunds.value())
                setAccountName(state.employmentStatus.value())
                // A null path adds neither the file name nor the image; the name is the last path
                // segment, so "/x/id.jpg" gives "id.jpg".
                state.validationState.value()?.let { uri ->
                    setIdentityFileName(uri.split("/").lastOrNull())
                    // Encoding runs on the computation dispatcher, timed under the given tag.
                    this.setIdentityImage(withContext(AppConstants.computationDispatcher) {
                        performance("ImagePathUploadKyc", Log.DEBUG) { ImagePathToBase64(uri, context) }
                    })
                }
                state.inputState.value()?.let { uri ->
                    setSelfieFileName(uri.split("/").lastOrNull())
                    this.setSelfieImage(withContext(AppConstants.computationDispatcher) {
                        performance("ImagePathUploadKyc", Log.DEBUG) { ImagePathToBase64(uri, context) }
                    })
                }
            }

            // The request runs on IO, and the result is handled on Main, where the state is
            // updated.
            withContext(AppConstants.ioDispatcher) {
                var result = kycReviseUseCase.reviseRegistrationInvestor(payload)
                withContext(Dispatchers.Main) {
                    ReviseRegistrationResultCoroutine(result)
                }
            }
        }
    }

    /**
     * Runs the block and logs how long it took, at the given log priority under the given tag.
     */
    private inline fun <T> performance(tag: String, priority: Int, block: () -> T): T {
        // elapsedRealtime is monotonic, so changes to the wall clock do not skew the time
        // measured; if the block throws, nothing is logged.
        val start = SystemClock.elapsedRealtime()
        val result = block()
        Log.println(priority, tag, "took ${SystemClock.elapsedRealtime() - start} ms")
        return result
    }

    /** The image at the path, scaled down, as a base64 data string (null when it can't be read). */
    private fun ImagePathToBase64(path: String, context: Context): String? =
        kyc.ImagePathToBase64(path, context, null).invokeSuspend(Unit) as String?

    /** Hands the revise result over: home on success, the error message otherwise; ends submitting. */
    private fun ReviseRegistrationResultCoroutine(result: DataState<BmoneyInvestorProfile?>) {
        kyc.ReviseRegistrationResultCoroutine(result, this, null).invokeSuspend(Unit)
    }
}
