/*
 * Declares the Retrofit contract for the mutual-fund features: KYC submission and lookup, investor
 * registration and profile changes, risk-profile questions and answers, products and their
 * filters, portfolios, subscription, redemption and switch transactions, promos, banners, popups,
 * and account terms. Each method maps one HTTP call to a relative path under _exclusive/bmoney and
 * returns Packet<BaseResponse<T>>. None of the methods holds state. Where T is nullable, the
 * response data may be absent and callers must handle null. Nullable query arguments are left out
 * of the URL when null, while non-null ones are always sent.
 */
package com.quadenex.android.lib.tungku.service

import com.quadenex.android.lib.tungku.body.BmoneyClientPatchInvestorBody
import com.quadenex.android.lib.tungku.body.BmoneyClientPatchStatusInvestorBody
import com.quadenex.android.lib.tungku.body.BmoneyClientRiskProfilePostAnswersBody
import com.quadenex.android.lib.tungku.body.BmoneyInvestorRegistrationPayload
import com.quadenex.android.lib.tungku.body.BmoneyInvestorRegistrationRevisePayload
import com.quadenex.android.lib.tungku.body.BmoneyKycFilePayload
import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload
import com.quadenex.android.lib.tungku.body.BmoneyPartnerCampaignClaimBody
import com.quadenex.android.lib.tungku.body.BmoneyPromoDirectCashbackTransactionPayload
import com.quadenex.android.lib.tungku.body.BmoneyTransactionRedemptionPayload
import com.quadenex.android.lib.tungku.body.BmoneyTransactionSubscriptionPayload
import com.quadenex.android.lib.tungku.body.BmoneyTransactionSwitchCheckPayload
import com.quadenex.android.lib.tungku.body.BmoneyTransactionSwitchPayload
import com.quadenex.android.lib.tungku.body.BulkSeenBmoneyPopupBody
import com.quadenex.android.lib.tungku.data.ApplyKycInvestorData
import com.quadenex.android.lib.tungku.data.BmoneyAccountPrivacyPolicies
import com.quadenex.android.lib.tungku.data.BmoneyAccountTerms
import com.quadenex.android.lib.tungku.data.BmoneyArticle
import com.quadenex.android.lib.tungku.data.BmoneyBanner
import com.quadenex.android.lib.tungku.data.BmoneyClientRiskProfileGetQuestionsData
import com.quadenex.android.lib.tungku.data.BmoneyGeneralPortfoliosSummaries
import com.quadenex.android.lib.tungku.data.BmoneyHomeDopeItem
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile
import com.quadenex.android.lib.tungku.data.BmoneyInvestorRegistrationAttributes
import com.quadenex.android.lib.tungku.data.BmoneyKycAddressAttributes
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestor
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorAttributes
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolio
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolioDetail
import com.quadenex.android.lib.tungku.data.BmoneyPartnerCampaignClaim
import com.quadenex.android.lib.tungku.data.BmoneyPartnerCampaignEntryPoint
import com.quadenex.android.lib.tungku.data.BmoneyPopupData
import com.quadenex.android.lib.tungku.data.BmoneyPortfoliosSummaries
import com.quadenex.android.lib.tungku.data.BmoneyProduct
import com.quadenex.android.lib.tungku.data.BmoneyProductDetail
import com.quadenex.android.lib.tungku.data.BmoneyProductFilter
import com.quadenex.android.lib.tungku.data.BmoneyProductFilterDetails
import com.quadenex.android.lib.tungku.data.BmoneyProductInformation
import com.quadenex.android.lib.tungku.data.BmoneyProductNav
import com.quadenex.android.lib.tungku.data.BmoneyPromoDirectCashbackTransaction
import com.quadenex.android.lib.tungku.data.BmoneyPromoKyc
import com.quadenex.android.lib.tungku.data.BmoneyPromoReferralCode
import com.quadenex.android.lib.tungku.data.BmoneyTopProduct
import com.quadenex.android.lib.tungku.data.BmoneyTopProductHome
import com.quadenex.android.lib.tungku.data.BmoneyTransaction
import com.quadenex.android.lib.tungku.data.BmoneyTransactionBuild
import com.quadenex.android.lib.tungku.data.BmoneyTransactionConstant
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail
import com.quadenex.android.lib.tungku.data.BmoneyTransactionSwitchCheck
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.Packet
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations. The paths have no leading slash, so
 * each one resolves against the path of the base URL rather than the host root.
 */
interface BmoneyClientService {

    /**
     * Shares its path with getKycInvestor, and the HTTP method decides whether the call submits or
     * reads.
     */
    @POST("_exclusive/bmoney/kycs/investors")
    fun postKycInvestor(
        @Body attributes: BmoneyKycInvestorPayload
    ): Packet<BaseResponse<ApplyKycInvestorData>>

    /**
     * linkBukareksa defaults to null, and Retrofit drops null query values, so getKycInvestor()
     * sends no link_bukareksa at all. Passing true or false sends link_bukareksa=true or
     * link_bukareksa=false.
     */
    @GET("_exclusive/bmoney/kycs/investors")
    fun getKycInvestor(
        @Query("link_bukareksa") linkBukareksa: Boolean? = null
    ): Packet<BaseResponse<BmoneyKycInvestor?>>

    /**
     * The result data is Unit, so the response wrapper is the only thing the caller can inspect.
     */
    @POST("_exclusive/bmoney/kycs/investors/files")
    fun postKycInvestorFile(
        @Body attributes: BmoneyKycFilePayload
    ): Packet<BaseResponse<Unit>>

    @GET("_exclusive/bmoney/kycs/investors/attributes")
    fun getKycInvestorAttributes(): Packet<BaseResponse<BmoneyKycInvestorAttributes>>

    /**
     * All four address parts are non-null and always sent. An empty string goes out as an empty
     * value such as city= rather than being omitted.
     */
    @GET("_exclusive/bmoney/kycs/investors/address/attributes")
    fun getKycAddressAttributes(
        @Query("province") province: String,
        @Query("city") city: String,
        @Query("district") district: String,
        @Query("sub_district") subDistrict: String
    ): Packet<BaseResponse<BmoneyKycAddressAttributes>>

    @GET("_exclusive/bmoney/mutual-fund/promos/kycs")
    fun getPromoKyc(): Packet<BaseResponse<BmoneyPromoKyc>>

    /**
     * Reads the investors/me resource that patchInvestorProfile and patchInvestorStatus also
     * target. Its data is nullable, unlike the profile returned by the write calls below.
     */
    @GET("_exclusive/bmoney/mutual-fund/investors/me")
    fun getMyInvestorProfile(): Packet<BaseResponse<BmoneyInvestorProfile?>>

    /**
     * Answers with an investor profile typed non-null, whereas getMyInvestorProfile may carry null
     * data.
     */
    @POST("_exclusive/bmoney/mutual-fund/investors/risk-profiles/answers")
    fun postRiskProfileAnswers(
        @Body body: BmoneyClientRiskProfilePostAnswersBody
    ): Packet<BaseResponse<BmoneyInvestorProfile>>

    @GET("_exclusive/bmoney/mutual-fund/promos/referrals/code")
    fun getReferralCode(): Packet<BaseResponse<BmoneyPromoReferralCode>>

    /**
     * fundType is required. Both the list and its elements are nullable, so consumers must skip
     * null entries.
     */
    @GET("_exclusive/bmoney/mutual-fund/portfolios")
    fun getPortfolios(
        @Query("fund_type") fundType: String
    ): Packet<BaseResponse<List<BmoneyMutualFundPortfolio?>?>>

    /**
     * isinCode fills the {isin_code} segment. Because encoded is not set, Retrofit URL-encodes the
     * value, so a space becomes %20.
     */
    @GET("_exclusive/bmoney/mutual-fund/portfolios/{isin_code}")
    fun getPortfolioDetail(
        @Path("isin_code") isinCode: String
    ): Packet<BaseResponse<BmoneyMutualFundPortfolioDetail?>>

    @GET("_exclusive/bmoney/portfolios-summaries")
    fun getGeneralPortfoliosSummaries(): Packet<BaseResponse<BmoneyGeneralPortfoliosSummaries?>>

    /**
     * offerLink is a non-null Boolean, so offer_link is always sent.
     * getGeneralPortfoliosSummaries, by contrast, sits outside the mutual-fund path and takes no
     * parameter.
     */
    @GET("_exclusive/bmoney/mutual-fund/portfolios/summaries")
    fun getPortfoliosSummaries(
        @Query("offer_link") offerLink: Boolean
    ): Packet<BaseResponse<BmoneyPortfoliosSummaries?>>

    /**
     * id is a String here, while getProductNavs and getProductInformation take a Long. Retrofit
     * converts either one to text for the segment.
     */
    @GET("_exclusive/bmoney/mutual-fund/transactions/{id}")
    fun getTransactionDetail(
        @Path("id") id: String
    ): Packet<BaseResponse<BmoneyTransactionDetail?>>

    @GET("_exclusive/bmoney/mutual-fund/articles")
    fun getArticles(): Packet<BaseResponse<List<BmoneyArticle>?>>

    /**
     * Every argument is nullable, and null ones are omitted. Each list becomes a repeated
     * bracketed key: for example, fundTypes = ["a", "b"] yields fund_types[]=a&fund_types[]=b. An
     * empty list adds nothing, just like null. The path matches KEY_RETRIEVE_MUTUAL_FUND_PRODUCT
     * but is written here as a literal.
     */
    @GET("_exclusive/bmoney/mutual-fund/products")
    fun getProducts(
        @Query("keywords") keywords: String?,
        @Query("sort_by") sortBy: String?,
        @Query("sort_type") sortType: String?,
        @Query("fund_types[]") fundTypes: List<String>?,
        @Query("risks[]") risks: List<String>?,
        @Query("investment_manager_ids[]") investmentManagerIds: List<Long>?,
        @Query("tags[]") tags: List<String>?,
        @Query("offset") offset: Long?,
        @Query("limit") limit: Long?,
        @Query("filters[]") filters: List<String>?
    ): Packet<BaseResponse<List<BmoneyProduct>>>

    /**
     * type is required and always sent. promoted, offset and limit are dropped when null.
     */
    @GET("_exclusive/bmoney/mutual-fund/banners")
    fun getBanners(
        @Query("promoted") promoted: Boolean?,
        @Query("offset") offset: Long?,
        @Query("limit") limit: Long?,
        @Query("type") type: String
    ): Packet<BaseResponse<List<BmoneyBanner?>?>>

    @GET("_exclusive/bmoney/mutual-fund/products/{id}")
    fun getProductDetail(
        @Path("id") id: String
    ): Packet<BaseResponse<BmoneyProductDetail?>>

    /**
     * The Long id is placed into the {id} segment, so 42 gives
     * _exclusive/bmoney/mutual-fund/products/42/navs. period is required.
     */
    @GET("_exclusive/bmoney/mutual-fund/products/{id}/navs")
    fun getProductNavs(
        @Path("id") id: Long,
        @Query("period") period: String
    ): Packet<BaseResponse<List<BmoneyProductNav?>?>>

    /**
     * Uses the same {id} segment as getProductNavs, and type is always sent.
     */
    @GET("_exclusive/bmoney/mutual-fund/products/{id}/informations")
    fun getProductInformation(
        @Path("id") id: Long,
        @Query("type") type: String
    ): Packet<BaseResponse<BmoneyProductInformation?>>

    /**
     * Sort fields are nullable, as in getProducts, so a null sort lets the server
     * pick its default ordering.
     */
    @GET("_exclusive/bmoney/mutual-fund/products/top-performances")
    fun getTopProducts(
        @Query("offset") offset: Long?,
        @Query("limit") limit: Long?,
        @Query("sort_by") sortBy: String?,
        @Query("sort_type") sortType: String?,
        @Query("fund_types[]") fundTypes: List<String>?,
        @Query("risks[]") risks: List<String>?,
        @Query("investment_manager_ids[]") investmentManagerIds: List<Long>?,
        @Query("tags[]") tags: List<String>?,
        @Query("filters[]") filters: List<String>?
    ): Packet<BaseResponse<BmoneyTopProduct>>

    /**
     * Takes no parameters, and both the list and its elements may be null.
     */
    @GET("_exclusive/bmoney/mutual-fund/products/home")
    fun getHomeTopProducts(): Packet<BaseResponse<List<BmoneyTopProductHome?>?>>

    /**
     * type is required, and the returned list may be null.
     */
    @GET("_exclusive/bmoney/mutual-fund/home-menus")
    fun getHomeMenus(
        @Query("type") type: String
    ): Packet<BaseResponse<List<BmoneyHomeDopeItem>?>>

    @GET("$KEY_RETRIEVE_MUTUAL_FUND_SWITCHING_PRODUCTS")
    fun getSwitchingProducts(
        @Path("id") id: Long,
        @Query("offset") offset: Long?,
        @Query("limit") limit: Long?
    ): Packet<BaseResponse<List<BmoneyProduct?>?>>

    /**
     * The path equals KEY_RETRIEVE_MUTUAL_FUND_PRODUCT_FILTER but is a literal, so editing that
     * constant leaves this request unchanged.
     */
    @GET("_exclusive/bmoney/mutual-fund/products/filters")
    fun getProductFilters(
        @Query("page") page: String
    ): Packet<BaseResponse<BmoneyProductFilter>>

    /**
     * The path equals KEY_RETRIEVE_MUTUAL_FUND_PRODUCT_FILTER_DETAILS, again as a literal, and
     * filter_key is always sent.
     */
    @GET("_exclusive/bmoney/mutual-fund/products/filters/details")
    fun getProductFilterDetails(
        @Query("filter_key") filterKey: String
    ): Packet<BaseResponse<BmoneyProductFilterDetails>>

    /**
     * The investors collection is used by POST here with a registration payload and by PUT with a
     * revise payload. The me resource is changed by PATCH. All four write calls answer with a
     * BmoneyInvestorProfile.
     */
    @PUT("_exclusive/bmoney/mutual-fund/investors")
    fun putInvestorProfile(
        @Body body: BmoneyInvestorRegistrationRevisePayload
    ): Packet<BaseResponse<BmoneyInvestorProfile>>

    @PATCH("_exclusive/bmoney/mutual-fund/investors/me")
    fun patchInvestorProfile(
        @Body body: BmoneyClientPatchInvestorBody
    ): Packet<BaseResponse<BmoneyInvestorProfile>>

    /**
     * Targets the status sub-path of investors/me and takes its own status body, separate from
     * patchInvestorProfile.
     */
    @PATCH("_exclusive/bmoney/mutual-fund/investors/me/status")
    fun patchInvestorStatus(
        @Body body: BmoneyClientPatchStatusInvestorBody
    ): Packet<BaseResponse<BmoneyInvestorProfile>>

    @POST("_exclusive/bmoney/mutual-fund/investors")
    fun postInvestorRegistration(
        @Body body: BmoneyInvestorRegistrationPayload
    ): Packet<BaseResponse<BmoneyInvestorProfile>>

    /**
     * Popups are read here and marked as seen through markBulkSeenPopups.
     */
    @GET("_exclusive/bmoney/popups")
    fun getPopups(): Packet<BaseResponse<BmoneyPopupData?>>

    /**
     * states is non-null, so it is always passed, but an empty list sends no states[] key. The
     * response, its list and each element are all nullable, so the result needs three levels of
     * null checks.
     */
    @GET("_exclusive/bmoney/mutual-fund/promos/direct-cashback/transactions")
    fun getDirectCashbackTransactions(
        @Query("offset") offset: Long?,
        @Query("limit") limit: Long?,
        @Query("states[]") states: List<String>
    ): Packet<BaseResponse<MutableList<BmoneyPromoDirectCashbackTransaction?>?>?>

    @GET("_exclusive/bmoney/mutual-fund/investors/risk-profiles/questions")
    fun getRiskProfileQuestions(): Packet<BaseResponse<BmoneyClientRiskProfileGetQuestionsData>>

    /**
     * POSTs to the same path that getDirectCashbackTransactions reads, and gets back one
     * transaction.
     */
    @POST("_exclusive/bmoney/mutual-fund/promos/direct-cashback/transactions")
    fun postPromoDirectCashbackTransaction(
        @Body attributes: BmoneyPromoDirectCashbackTransactionPayload
    ): Packet<BaseResponse<BmoneyPromoDirectCashbackTransaction>>

    /**
     * types is a single string sent as one types= value, not a repeated key like states[]. offset
     * and limit are omitted when null.
     */
    @GET("_exclusive/bmoney/mutual-fund/transactions")
    fun getTransactions(
        @Query("types") types: String,
        @Query("states[]") states: List<String>,
        @Query("offset") offset: Long?,
        @Query("limit") limit: Long?
    ): Packet<BaseResponse<List<BmoneyTransaction?>?>>

    @GET("_exclusive/bmoney/mutual-fund/transactions/constants")
    fun getTransactionConstants(): Packet<BaseResponse<BmoneyTransactionConstant?>>

    /**
     * Takes the same BmoneyTransactionSubscriptionPayload type as postTransactionSubscription, so
     * one payload object can be passed to both. This call answers with a BmoneyTransactionBuild
     * instead of a transaction detail.
     */
    @POST("_exclusive/bmoney/mutual-fund/transactions/subscriptions/builds")
    fun postTransactionBuild(
        @Body attributes: BmoneyTransactionSubscriptionPayload
    ): Packet<BaseResponse<BmoneyTransactionBuild>>

    @POST("_exclusive/bmoney/mutual-fund/transactions/subscriptions")
    fun postTransactionSubscription(
        @Body body: BmoneyTransactionSubscriptionPayload
    ): Packet<BaseResponse<BmoneyTransactionDetail>>

    /**
     * Subscription and redemption both return a non-null-typed BmoneyTransactionDetail.
     */
    @POST("_exclusive/bmoney/mutual-fund/transactions/redemptions")
    fun postTransactionRedemption(
        @Body body: BmoneyTransactionRedemptionPayload
    ): Packet<BaseResponse<BmoneyTransactionDetail>>

    /**
     * The switch check and the switch itself take separate payload types, unlike the subscription
     * pair.
     */
    @POST("_exclusive/bmoney/mutual-fund/transactions/switches/checks")
    fun postTransactionSwitchCheck(
        @Body attributes: BmoneyTransactionSwitchCheckPayload
    ): Packet<BaseResponse<BmoneyTransactionSwitchCheck>>

    /**
     * The result data may be null here, unlike subscription and redemption.
     */
    @POST("_exclusive/bmoney/mutual-fund/transactions/switches")
    fun postTransactionSwitch(
        @Body attributes: BmoneyTransactionSwitchPayload
    ): Packet<BaseResponse<BmoneyTransactionDetail?>>

    @GET("_exclusive/bmoney/accounts/privacy-policies")
    fun getAccountPrivacyPolicies(): Packet<BaseResponse<BmoneyAccountPrivacyPolicies?>>

    @GET("_exclusive/bmoney/accounts/terms")
    fun getAccountTerms(): Packet<BaseResponse<BmoneyAccountTerms?>>

    /**
     * Sends the seen popups in one PATCH. The result data is Unit.
     */
    @PATCH("_exclusive/bmoney/popups/bulk-seen")
    fun markBulkSeenPopups(
        @Body attributes: BulkSeenBmoneyPopupBody
    ): Packet<BaseResponse<Unit>>

    @GET("_exclusive/bmoney/mutual-fund/promos/partner/entry-point")
    fun getPartnerCampaignEntryPoint(): Packet<BaseResponse<BmoneyPartnerCampaignEntryPoint>>

    /**
     * The claim result data may be null.
     */
    @POST("_exclusive/bmoney/mutual-fund/promos/claim")
    fun postPartnerCampaignClaim(
        @Body attributes: BmoneyPartnerCampaignClaimBody
    ): Packet<BaseResponse<BmoneyPartnerCampaignClaim?>>

    @GET("_exclusive/bmoney/mutual-fund/investors/registration-attributes")
    fun getInvestorRegistrationAttributes(): Packet<BaseResponse<BmoneyInvestorRegistrationAttributes>>

    /**
     * These are const, so they can appear in annotations. Only
     * KEY_RETRIEVE_MUTUAL_FUND_SWITCHING_PRODUCTS is referenced by this interface. The other four
     * repeat paths that the methods spell as literals, so changing them does not change those
     * requests.
     */
    companion object {

        const val KEY_RETRIEVE_MUTUAL_FUND_PRODUCT_FILTER = "_exclusive/bmoney/mutual-fund/products/filters"
        const val KEY_RETRIEVE_MUTUAL_FUND_PRODUCT = "_exclusive/bmoney/mutual-fund/products"
        const val KEY_RETRIEVE_MUTUAL_FUND_PRODUCT_FILTER_DETAILS = "_exclusive/bmoney/mutual-fund/products/filters/details"
        // Keeps the {id} placeholder that getSwitchingProducts fills through @Path("id").
        const val KEY_RETRIEVE_MUTUAL_FUND_SWITCHING_PRODUCTS =
            "_exclusive/bmoney/mutual-fund/products/{id}/switching-products"
        const val KEY_RETRIEVE_TOP_MUTUAL_FUND_PRODUCT =
            "_exclusive/bmoney/mutual-fund/products/top-performances"

    }

}
