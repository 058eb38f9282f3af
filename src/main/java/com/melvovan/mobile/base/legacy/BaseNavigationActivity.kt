package com.melvovan.mobile.base.legacy

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Base of the activities that host NavigationBaseFragment screens. Its [viewModelFactory] is the
 * one the hosted fragments use (NavigationBaseFragment.getViewModelFactory).
 */
abstract class BaseNavigationActivity : AppCompatActivity() {

    /** Factory of this activity's ViewModels; an activity with its own factory overrides it. */
    open val viewModelFactory: ViewModelProvider.Factory
        get() = defaultViewModelProviderFactory
}
