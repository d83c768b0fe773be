/*
 * Saves each non-null state in the factory's map through ViewModelManager, one after another,
 * keyed by this id combined with the map key.
 */
package app.viewmodel

import app.util.CacheKeys

class SaveToDbCoroutine(private val owner: ViewModelFactory,
                        private val viewModelId: String) {
    suspend operator fun invoke() {
        owner.states.forEach { entry ->
            if (entry.value != null) {
                ViewModelManager.saveState(CacheKeys.cacheKey(viewModelId, entry.key), entry.value!!)
            }
        }
    }
}
