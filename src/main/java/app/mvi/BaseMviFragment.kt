/*
 * Keeps an MVI presenter and its state D in an MviViewModel so both outlive configuration changes,
 * and forwards the fragment's lifecycle callbacks to that presenter. onCreate assigns a session id
 * and calls initViewModel. onViewStateRestored runs it again, drops the locally cached state and
 * presenter, marks the fragment ready and attaches the view. Before the view model exists,
 * getPresenter builds a local state and presenter, which initViewModel later adopts. State
 * implementing PersistentState is written to configurator.stateSaver on stop, keyed by session id,
 * and read back when the view model starts empty with a saved bundle.
 */
package app.mvi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import persistence.PersistentState
import persistence.configurator

abstract class BaseMviFragment<F : BaseMviFragment<F, A, D>, A : MviActions<F, A, D>, D : Any> : Fragment(), CoroutineScope {

    /**
     * These hold what getPresenter built before initViewModel ran. initViewModel adopts them, and
     * onViewStateRestored clears both.
     */
    private var localPresenter: A? = null
    private var state: D? = null
    protected var viewModelHolder: MviViewModel<A, D>? = null
    var sessionId: String? = null
    @JvmField var ready: Boolean = false

    /**
     * Without a view model, the first call creates the state and presenter and caches them, so
     * later calls return the same presenter. With a view model, its presenter is returned and must
     * be non-null. Each call points fragmentRef at this fragment.
     */
    open fun getPresenter(): A {
        val presenter = if (viewModelHolder == null) {
            val state = state ?: createInitialState()
            val presenter = localPresenter ?: createPresenter(state)
            this.state = state
            this.localPresenter = presenter
            presenter
        } else {
            viewModelHolder!!.presenter!!
        }

        presenter.fragmentRef = WeakReference(this as F)
        return presenter
    }

    /**
     * The presenter as Kotlin callers read it (getPresenter under its property name).
     */
    val presenter: A
        @JvmName("presenterOf") get() = getPresenter()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModelHolder?.presenter?.onActivityCreated(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        viewModelHolder?.presenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored bundle wins. Otherwise an id set before onCreate is kept, and only if there
        // is none is a random UUID made.
        sessionId = if (savedInstanceState != null) {
            savedInstanceState.getString("base_sessionId")
        } else {
            sessionId ?: UUID.randomUUID().toString()
        }

        // The view model must exist first, since the presenter's onCreate is reached through it.
        initViewModel(savedInstanceState)
        viewModelHolder?.presenter?.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroy() {
        // Destruction is reported only while an activity is attached. finishing is true when the
        // activity is finishing or this fragment is being removed, and false on a rotation.
        val activity = activity
        if (activity != null) {
            val finishing = activity.isFinishing || isRemoving
            viewModelHolder?.presenter?.onDestroy(finishing)
        }

        super.onDestroy()
    }

    override fun onDestroyView() {
        // A detached tab (or its child) loses its view: renders wait in the queue for the next one.
        ready = false
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return false
    }

    override fun onPause() {
        viewModelHolder?.presenter?.onPause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModelHolder?.presenter?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        // Points the surviving view-model presenter at this fragment instance, which may be a new
        // one after recreation.
        viewModelHolder?.presenter?.fragmentRef = WeakReference(this as F)
        viewModelHolder?.presenter?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // onCreate reads this back, so the same session id, and with it the same persisted-state
        // key, survives recreation.
        outState.putString("base_sessionId", sessionId)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        activity?.let {
            val holder = viewModelHolder
            val state = holder?.state
            val sessionId = sessionId
            // Saving is skipped during configuration changes, where the view model keeps the
            // state, and when the state or session id is missing.
            if (holder?.state is PersistentState && !it.isChangingConfigurations && state != null && sessionId != null) {
                // persist the state so it can be restored after the process is recreated
                GlobalScope.launch(Dispatchers.IO) {
                    // GlobalScope on the IO dispatcher is not tied to this fragment, so the write
                    // is not cancelled with it.
                    configurator.stateSaver.save("PersistentState_" + sessionId, state)
                }
            }
        }

        viewModelHolder?.presenter?.onStop()
        super.onStop()
    }

    override fun onViewStateRestored(bundle: Bundle?) {
        super.onViewStateRestored(bundle)

        // The provider returns the same view model for this fragment, so this call only fills in
        // what is still missing.
        initViewModel(bundle)

        // From here on the view model owns state and presenter, and getPresenter takes its
        // view-model branch.
        state = null
        localPresenter = null

        viewModelHolder?.let {
            // An empty Bundle is passed when none was saved, so the presenter never receives null.
            it.presenter?.onRestoreInstanceState(bundle ?: Bundle())

            // Set before attachView and onViewCreated, so work they start finds the view usable.
            ready = true

            it.presenter?.attachView(this as F)
            it.presenter?.onViewCreated(bundle)
            // Hands the view model's state to setState, which subclasses can override.
            setState(it.state!!)
        }
    }

    private fun initViewModel(bundle: Bundle?) {
        // This is an unchecked cast. One MviViewModel class serves every fragment, so A and D are
        // assumed to match what this fragment stored.
        val vm = ViewModelProvider(this).get(MviViewModel::class.java) as MviViewModel<A, D>
        viewModelHolder = vm
        // Only an empty view model is filled. One that already holds state, as after a rotation,
        // is left as is.
        if (vm.state == null) {
            var state: D? = null
            val initState = createInitialState()

            val sessionId = sessionId

            if (vm.state != null) {
                state = vm.state
            } else if (this.state != null) {
                state = this.state
            }
            vm.state = state

            // With a saved bundle but no state in memory, as after process recreation, persisted
            // state is loaded. A failed load leaves it null, and the initial state is used
            // instead.
            if (state == null && bundle != null) {
                if (initState is PersistentState && sessionId != null) {
                    try {
                        vm.state = configurator.stateSaver.load("PersistentState_" + sessionId, initState!!::class.java)
                    } catch (ignored: Exception) {
                    }

                    if (vm.state == null) {
                        Log.e("MVI", "State is null! don't use SavedState if no field is @Saved!")
                    }

                    // Because the presenter is built here, the localPresenter fallback below is
                    // not reached.
                    vm.presenter = createPresenter(if (vm.state == null) initState else vm.state!!)
                }
            }

            vm.state = if (vm.state == null) initState else vm.state
        }

        if (vm.presenter == null) {
            // A presenter cached by getPresenter is reused. Otherwise a new one is built on
            // vm.state, which the block above has made non-null.
            vm.presenter = localPresenter ?: createPresenter(vm.state!!)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    protected abstract fun createInitialState(): D

    protected abstract fun createPresenter(state: D): A

    /**
     * Before initViewModel has run, this call does nothing.
     */
    open fun setState(d: D) {
        if (viewModelHolder != null) {
            viewModelHolder!!.state = d
        }
    }

    /**
     * Coroutines launched in this scope run in lifecycleScope and are cancelled when the fragment
     * is destroyed.
     */
    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    fun launchWithLifecycle(
        context: CoroutineContext = coroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = lifecycleScope.launch(context, start, block)
}
