/*
 * Wraps a fragment as a function that returns ViewModelOwner.from(fragment) each time it is
 * invoked.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelOwner(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
