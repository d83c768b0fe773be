/*
 * Base class for MVI fragments. It keeps a session id and an instance-state id across recreation
 * through the saved bundle, and picks how the view is built: by a CustomViewProvider, by inflating
 * layoutResId, or by the superclass. On save, a non-empty sessionStore is given a key and written
 * in the background by SaveToDbCoroutine. CustomViewProvider fragments also get hooks when their
 * view is ready and on destroy.
 */
package app.core.base

import android.view.ViewGroup
import app.container.ContainerLayout
import app.customview.CustomViewProvider
import app.helper.ActivityHelper
import app.mvi.BaseMviFragment
import app.mvi.MviActions
import app.tracking.ScreenTracker
import app.viewmodel.SaveToDbCoroutine
import app.viewmodel.ViewModelFactory
import com.rensavan.android.lib.core.util.deferBg

abstract class BaseFragment<F : BaseFragment<F, A, S>, A : MviActions<F, A, S>, S : Any> : BaseMviFragment<F, A, S>() {
    var containerView: ViewGroup? = null
    /**
     * The key under which sessionStore is persisted; it is read back from the bundle in onCreate
     * and written in onSaveInstanceState.
     */
    var instanceStateId: String? = null
    var lastSessionId: String? = null
    /**
     * Inflated when the fragment is not a CustomViewProvider. A value of 0 or less falls back to
     * the superclass view.
     */
    var layoutResId: Int = 0
    val sessionStore: ViewModelFactory = ViewModelFactory()

    init {
        LinkedHashMap<Any, Any>()
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            instanceStateId = savedInstanceState.getString("instanceStateId")
            sessionId = savedInstanceState.getString("base_sessionId")
        }
        // A new random id is made only on a first creation, when nothing was restored and no id
        // was set before onCreate.
        if (savedInstanceState == null && sessionId == null) {
            sessionId = java.util.UUID.randomUUID().toString()
        }
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View? {
        containerView = container
        // Providers take over view creation entirely and receive layoutResId themselves.
        return if (this is CustomViewProvider) {
            (this as CustomViewProvider).createView(layoutResId, inflater, container)
        } else {
            if (layoutResId > 0) {
                // attachToRoot is false because the fragment's view is attached to the container
                // outside this method.
                inflater.inflate(layoutResId, container, false)
            } else {
                super.onCreateView(inflater, container, savedInstanceState)
            }
        }
    }

    override fun onSaveInstanceState(outState: android.os.Bundle) {
        // No store write happens when the store holds no states, but both bundle keys are still
        // written below.
        if (!sessionStore.states.isEmpty()) {
            val currentId = instanceStateId
            // A new UUID is made only when both the fragment id and the store key are blank. It
            // then becomes both values, so the id saved in the bundle equals the store's key.
            if (currentId == null || currentId.isBlank()) {
                val storeKey = sessionStore.savedStateKey
                if (storeKey == null || storeKey.isBlank()) {
                    instanceStateId = java.util.UUID.randomUUID().toString()
                    sessionStore.savedStateKey = instanceStateId
                }
            }
            sessionStore.savedStateKey?.let {
                // The database write runs through deferBg, keyed by the store's saved-state key.
                deferBg { SaveToDbCoroutine(sessionStore, it)() }
            }
        }
        outState.putString("base_sessionId", sessionId)
        outState.putString("instanceStateId", instanceStateId)
        super.onSaveInstanceState(outState)
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Any package whose name lacks "mitra" is passed to ActivityHelper.handleForeignPackage
        // after the superclass has attached.
        if (!context.packageName.contains("mitra")) {
            ActivityHelper.handleForeignPackage(context)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this is CustomViewProvider) {
            (this as CustomViewProvider).releaseViews()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val isContainerLayout = containerView is ContainerLayout
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // The fragment is unregistered from ScreenTracker on every stop.
        ScreenTracker.getInstance().unregister(this)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (this is CustomViewProvider) {
            (this as CustomViewProvider).onViewReady()
        }
    }
}
