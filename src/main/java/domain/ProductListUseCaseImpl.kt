/*
 * Adapts a product list repository into two queries. The first maps each returned product into a
 * FundInfo and reports an empty list as Initial. The second returns the raw BmoneyProduct items,
 * with fund ids, rank, keyword and types left null. Both report failure as DataState.Error with a
 * null first argument.
 */
package domain

import app.bmoney.api.ProductListRepository
import app.model.FundInfo
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyProduct

internal class ProductListUseCaseImpl(@JvmField val repository: ProductListRepository) : ProductListUseCase {
  override suspend fun fetchProductList(fundIds: List<String>, keyword: String?,
                                        sortBy: String?, sortOrder: String?,
                                        lowerClientReturnPercentage: Long?, upperClientReturnPercentage: Long?,
                                        fundTypes: List<String>?, ranks: List<Long>?, tags: List<String>?
  ): DataState<List<FundInfo>> {
    // keyword, fundTypes and ranks are passed through so they narrow this request.
    val result = repository.fetchProductList(fundIds, keyword, sortBy, sortOrder, lowerClientReturnPercentage,
      upperClientReturnPercentage, fundTypes, ranks, tags)

    return if (result.isSuccess) {
      // A missing defaultReturn gives a 0.0 percentage and an empty label, and a missing
      // investment manager leaves the icon URL null.
      val success = result.response.data.map { data ->
        FundInfo(
          data.id,
          data.fundName,
          data.fundTypeText,
          data.investmentManager?.iconUrl,
          data.nav.value,
          data.defaultReturn?.percentage ?: 0.0,
          data.defaultReturn?.nameText ?: "",
          data.fundType,
          data.tags,
        )
      }

      // Zero mapped products give DataState.Initial instead of an empty Success; one or more give
      // Success.
      if (success.any()) DataState.Success(success) else DataState.Initial()
    } else {
      DataState.Error(null, result.errorMessage)
    }
  }

  override suspend fun fetchProducts(sortBy: String?,
                                     sortOrder: String?,
                                     lowerClientReturnPercentage: Long?,
                                     upperClientReturnPercentage: Long?,
                                     tags: List<String>?
  ): DataState<List<BmoneyProduct>> {
    // Named arguments make the repository's parameter order irrelevant here, and the filters this
    // method does not expose are passed as null.
    val result = repository.fetchProductList(
        fundIds = null,
        fundRank = null,
        sortBy = sortBy,
        sortOrder = sortOrder,
        lowerClientReturnPercentage = lowerClientReturnPercentage,
        upperClientReturnPercentage = upperClientReturnPercentage,
        keyword = null,
        types = null,
        tags = tags
    )
    return if (result.isSuccess) {
      DataState.Success(result.response.data)
    } else {
      DataState.Error(null, result.error.message)
    }
  }
}
