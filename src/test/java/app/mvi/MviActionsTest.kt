/*
 * A minimal fragment and presenter built on the MVI base classes use a String as their state, and
 * the fragment records every state it is given. The fragment is added with commitNow, so the
 * transaction finishes before startScreen returns, and getPresenter is then called on a fragment
 * already attached to a Robolectric activity. The tests check two things: the initial state is
 * drawn first, and of states set in quick succession, only the first arrives at once while the
 * latest arrives when flushPending runs.
 */
package app.mvi

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MviActionsTest {
    class Screen : BaseMviFragment<Screen, Presenter, String>() {
        val shown = mutableListOf<String>()
        override fun createInitialState() = "initial"
        override fun createPresenter(state: String) = Presenter(state)
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
        /**
         * super runs first so the base class still handles the state; the list keeps the order the
         * states arrived in, which the tests compare.
         */
        override fun setState(d: String) {
            super.setState(d)
            shown.add(d)
        }
    }

    /**
     * The presenter adds nothing of its own; the tests use the setState and flushPending it
     * inherits from MviActions.
     */
    class Presenter(state: String) : MviActions<Screen, Presenter, String>(state)

    private fun startScreen(): Screen {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Screen()
        activity.supportFragmentManager.beginTransaction().add(screen, "screen").commitNow()
        return screen
    }

    @Test
    fun theScreenShowsItsInitialStateAndThenEachStateThePresenterSets() {
        val screen = startScreen()

        screen.getPresenter().setState("loaded")

        assertEquals(listOf("initial", "loaded"), screen.shown)
    }

    @Test
    fun rendersCloserThanTheDebounceWaitAndOnlyTheLatestFullRenderIsDelivered() {
        val screen = startScreen()
        val presenter = screen.getPresenter()
        presenter.setState("first")
        presenter.setState("second")
        presenter.setState("third")
        // Of three states set back to back, only first has reached the fragment; second and third
        // are held back, which the test's name puts down to a debounce wait.
        assertEquals(listOf("initial", "first"), screen.shown)

        presenter.flushPending(screen)

        // flushPending delivers only the newest state held back, so second is dropped and the list
        // ends initial, first, third.
        assertEquals(listOf("initial", "first", "third"), screen.shown)
    }
}
