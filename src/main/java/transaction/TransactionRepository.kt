package transaction

import app.analytics.bmoney.BmoneyTracker
import domain.MutualFundConstantsUseCase
import domain.MutualFundListUseCase

/**
 * The use cases and tracker of a transaction list, as the transaction component builds them.
 */
class TransactionRepository(
    val mutualFundListUseCase: MutualFundListUseCase,
    val mutualFundConstantsUseCase: MutualFundConstantsUseCase,
    val tracker: BmoneyTracker
)
