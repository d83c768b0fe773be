package app.banner

suspend fun CampaignEntryViewModel<CampaignBannerState>.referralProcessCoroutine() {
    val ui = getState()
    ui.setInvestorProfile2(investorUseCase.getInvestorProfile())
    // The profile status is handled only when a BannerFragment is attached.
    runWithFragment({ fragment: BannerFragment ->
        post(ProfileStatusHandler(this, fragment))
    })
}
