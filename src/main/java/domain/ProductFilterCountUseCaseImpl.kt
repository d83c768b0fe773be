/*
 * Counts filtered products by requesting the first page from either the general product list or
 * the top-product search. It reads the count from the total entry in the response meta.
 */
package domain

import app.bmoney.api.ProductListRepository
import app.bmoney.api.TopProductSearcher
import app.state.DataState

class ProductFilterCountUseCaseImpl(
    private val repository: ProductListRepository,
    private val topRepository: TopProductSearcher,
) : ProductDetailApiTag {
    override suspend fun filterProductCount(
        isTop: Boolean,
        categories: List<String>,
        tags: List<String>,
    ): DataState<Int?> {
        val result = if (!isTop) {
            // Only page 1 is requested; the count comes from the meta total, not from the items
            // returned.
            repository.fetchProductList(
                categories = categories,
                page = 1,
                tags = tags,
            )
        } else {
            topRepository.searchTopProduct(
                categories,
                1,
                tags,
            )
        }

        return if (result.isSuccess) {
            // reads the "total" count from the response meta
            val total = result.response.meta?.let { it.get("total")?.asInt }

            // A missing meta or total entry gives 0, so success never carries null.
            DataState.Success(total ?: 0)
        } else {
            DataState.Error(null, result.error.message)
        }
    }
}
