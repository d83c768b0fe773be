package app.component

import app.analytics.bmoney.BmoneyTracker
import domain.MutualFundConstantsUseCase
import domain.MutualFundListUseCase

/**
 * The use cases and tracker that a transaction list hands to its actions.
 */
class ComponentHolder(
    val mutualFundListUseCase: MutualFundListUseCase,
    val mutualFundConstantsUseCase: MutualFundConstantsUseCase,
    val tracker: BmoneyTracker
)
