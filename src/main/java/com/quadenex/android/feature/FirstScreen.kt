/*
 * Fragment that builds a component from ComponentFactory with a new MainNavigationFragment, starts
 * it, and then finishes its host activity. Its state is a FirstScreenState, driven by
 * FirstScreenActions.
 */
package com.quadenex.android.feature

import android.os.Bundle
import base.BaseFragment
import app.home.MainNavigationFragment
import app.firstscreen.FirstScreenActions
import app.firstscreen.FirstScreenState
import screens.ComponentFactory

abstract class FirstScreen {

   class Fragment : BaseFragment<Fragment, FirstScreenActions, FirstScreenState>() {
       override fun onCreate(savedInstanceState: Bundle?) {
           super.onCreate(savedInstanceState)
           ComponentFactory.create(requireContext(), MainNavigationFragment()).start()
           // Finishing comes after start. If the fragment has no activity, this step is skipped.
           activity?.finish()
       }
       override fun createInitialState() = FirstScreenState()
       override fun createPresenter(state: FirstScreenState) = FirstScreenActions(state)
   }
}
