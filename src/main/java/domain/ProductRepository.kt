package domain

import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyProduct

/** The switching checkout's product use case (ProductRepositoryImpl is the one). */
interface ProductRepository {
    /** The products the held fund (productId) can be switched to, handed to the callback. */
    fun fetchProductList(productId: Long, callback: (DataState<List<BmoneyProduct>>) -> Unit)
}
