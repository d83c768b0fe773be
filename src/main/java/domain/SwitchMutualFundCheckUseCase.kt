/*
 * Contract for running a mutual fund switch check on a payload, returning the check result as a
 * DataState.
 */
package domain

import com.quadenex.android.lib.tungku.body.BmoneyTransactionSwitchCheckPayload
import com.quadenex.android.lib.tungku.data.BmoneyTransactionSwitchCheck
import app.state.DataState

interface SwitchMutualFundCheckUseCase {

    suspend fun switchMutualFundCheck(payload: BmoneyTransactionSwitchCheckPayload): DataState<BmoneyTransactionSwitchCheck>
}
