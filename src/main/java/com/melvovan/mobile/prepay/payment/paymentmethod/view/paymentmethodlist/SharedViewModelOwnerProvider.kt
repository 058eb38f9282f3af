/*
 * Makes the fragment's activity the view model owner; requireActivity throws if the fragment is
 * not attached when this is invoked.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

class SharedViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment.requireActivity())
    }
}
