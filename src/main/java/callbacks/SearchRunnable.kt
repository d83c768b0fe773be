/*
 * When run, it reads the screen's presenter and launches searchProduct for the captured query as a
 * coroutine on AppConstants.dispatcher.
 */
package callbacks

import app.product.screen.ProductSearchFragment
import app.product.screen.searchProduct
import com.rensavan.android.lib.core.util.AppConstants
import kotlinx.coroutines.launch

/**
 * The product search's debounced query: posted by the search field, it runs the search for the
 * query on the screen's presenter, on the shared app dispatcher.
 */
class SearchRunnable(private val screen: ProductSearchFragment, private val query: String) : Runnable {
    override fun run() {
        val presenter = screen.presenter
        // launch returns at once and the search runs on the dispatcher. Each runnable keeps the
        // query it was built with, so every posted runnable that runs starts its own search.
        presenter.launch(AppConstants.dispatcher) { presenter.searchProduct(query) }
    }
}
