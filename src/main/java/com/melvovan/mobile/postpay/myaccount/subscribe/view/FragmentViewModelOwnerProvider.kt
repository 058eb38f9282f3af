package com.melvovan.mobile.postpay.myaccount.subscribe.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.viewmodel.ViewModelOwner

// Supplies the fragment itself as the store owner for its Koin view models.
internal class FragmentViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    /**
     * Fragment already implements ViewModelStoreOwner, so view models share the fragment's
     * lifetime rather than the activity's.
     */
    override fun invoke() = ViewModelOwner.from(fragment as ViewModelStoreOwner)
}
