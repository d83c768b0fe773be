/*
 * Contract for counting products that match category and tag filters.
 */
package domain

import app.state.DataState

interface ProductDetailApiTag {

    suspend fun filterProductCount(
        isTop: Boolean,
        categories: List<String>,
        tags: List<String>,
    ): DataState<Int?>
}
