package com.melvovan.mobile.base.legacy

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Base of the screens shown as steps of a navigation flow (regional selection, search tabs).
 */
abstract class NavigationBaseFragment : Fragment() {

    /**
     * The ViewModel factory of the hosting BaseNavigationActivity, or this fragment's default
     * factory under any other activity.
     */
    fun getViewModelFactory(): ViewModelProvider.Factory =
        (activity as? BaseNavigationActivity)?.viewModelFactory ?: defaultViewModelProviderFactory
}
