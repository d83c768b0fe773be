/*
 * Each productListUseCase call makes a new sync subcomponent and builds its repo; the cast throws
 * ClassCastException if the factory returns another implementation.
 */
package app.fund.list

import app.analytics.bmoney.BmoneyTracker
import app.di.AppComponent
import domain.ProductListUseCase

/**
 * What the filter result list is built with, from the application component: the product list use
 * case of the sync subcomponent, and the tracker.
 */
class FilterResultScreenProvider(private val component: AppComponent) {
    fun productListUseCase(): ProductListUseCase =
        (component.syncComponentFactory().createComponent() as AppComponent.SyncComponentImpl).buildSyncRepo()

    fun tracker(): BmoneyTracker = component.provideClientHolder()
}
