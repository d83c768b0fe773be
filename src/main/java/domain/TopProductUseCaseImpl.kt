/*
 * Implements WalletApiTag over a top-product searcher. One call reads only the result's title, and
 * the other maps the result's products into FundInfo items. A failure gives an empty title or a
 * DataState.Error, and an empty product list gives DataState.Initial.
 */
package domain

import app.bmoney.api.TopProductSearcher
import app.model.FundInfo
import app.state.DataState

internal class TopProductUseCaseImpl(private val repository: TopProductSearcher) : WalletApiTag {

  /**
   * Passes 1L as the fourth positional argument, the slot that fetchTopProductList fills with
   * upperClientReturnPercentage, and null for every other argument. Only the title is read, and a
   * failed search yields an empty string.
   */
  override suspend fun fetchTitle(): String =
      repository.searchTopProduct(
        null,
        null,
        null,
        1L,
        null,
        null,
        null,
        null,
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
    // Arguments are positional: upper is passed before lower here.
    val result = repository.searchTopProduct(fundIds, keyword, sortBy, upperClientReturnPercentage,
        lowerClientReturnPercentage, fundTypes, ranks, tags)

    return if (result.isSuccess) {
      val success = result.response.data.products.map { product ->
        FundInfo(
          product.id,
          product.fundName,
          product.fundTypeText,
          product.iconUrl,
          product.nav.value,
          product.returnValue,
          product.returnText,
          product.fundType,
          product.tags,
          )
      }

      if (success.any()) DataState.Success(success) else DataState.Initial()
    } else {
      DataState.Error(null, result.error.message)
    }
  }
}
