/*
 * Creates view models for the lifecycle provider and keeps each one in a map keyed by class name,
 * so repeat requests return the same object and the states can later be saved. When savedStateKey
 * is set, the stored state is looked up first, with a fresh reflective instance as fallback.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rensavan.android.lib.core.util.reportCrash

class ViewModelFactory internal constructor():ViewModelProvider.Factory{

    val states: MutableMap<String,ViewModelState?> = LinkedHashMap()
    var savedStateKey: String?=null

    override fun <T : ViewModel> create(viewModelClass: Class<T>): T {
        // canonicalName is null for local and anonymous classes, so simpleName is used for them.
        val canonicalName = viewModelClass.canonicalName?:viewModelClass.simpleName
        try {
            savedStateKey?.let {
                // With a key set, every call overwrites any cached entry; a failed or empty load
                // stores null, so the check below builds a new instance.
                states[canonicalName] = ViewModelManager.loadState(it+canonicalName, viewModelClass)
            }
            if (states[canonicalName]==null){
                // The requested class needs a public no-argument constructor and must be a
                // ViewModelState.
                states[canonicalName] = viewModelClass.newInstance() as ViewModelState
            }
            return states[canonicalName] as T
        } catch (e: InstantiationException) {
            reportCrash(e)
            throw RuntimeException("viewModel cannot be created, wtf?")
        } catch (e: IllegalAccessException) {
            reportCrash(e)
            throw RuntimeException("viewModel cannot be created, wtf?")
        }
    }

}
