package app.provider

import app.analytics.bmoney.BmoneyTracker
import domain.CampaignClaimUseCase

/**
 * What the claim-bonus screen is built with: the claim use case and the tracker.
 */
class FieldValidationResult(val useCase: CampaignClaimUseCase, val bmoneyTracker: BmoneyTracker)
