package domain

import app.bmoney.api.TopProductSearcher
import app.model.FundInfo
import app.state.DataState

internal class TopProductUseCaseImpl(private val repository: TopProductSearcher) : SubscriptionValidatorCompositeActions {

  /**
   * Title comes from the first page of an unfiltered search; any failure yields an empty title.
   */
  override suspend fun fetchTitle(): String =
      repository.searchTopProduct(
        page = 1L,
        perPage = null,
        ids = null,
        q = null,
        financeType = null,
        gteReturn = null,
        lteReturn = null,
        tags = null,
      ).run {
      if (isSuccess) response.data.title else ""
    }

  override suspend fun fetchTopProductList(
    fundIds: List<String>?,
    keyword: String?,
    sortBy: String?,
    lowerClientReturnPercentage: Long?,
    upperClientReturnPercentage: Long?,
    fundTypes: List<String>?,
    ranks: List<Long>?,
    tags: List<String>?
  ): DataState<List<FundInfo>> {
    // Arguments are positional: upper is passed before lower here, and fundTypes and ranks are
    // always sent as null.
    val result = repository.searchTopProduct(fundIds, keyword, sortBy, upperClientReturnPercentage,
        lowerClientReturnPercentage, null, null, tags)

    return if (result.isSuccess) {
      val success = result.response.data.products.map { product ->
        FundInfo(
          id = product.id,
          fundName = product.fundName,
          fundCategory = product.fundTypeText,
          fundImage = product.iconUrl,
          navValue = product.nav.value,
          returnValue = product.returnValue,
          returnDescriptionText = product.returnText,
          fundType = product.fundType,
          tags = product.tags,
          )
      }

      // An empty result maps to Initial, matching fetchProductList.
      if (success.any()) DataState.Success(success) else DataState.Initial()
    } else {
      DataState.Error(message = result.error.message)
    }
  }
}
