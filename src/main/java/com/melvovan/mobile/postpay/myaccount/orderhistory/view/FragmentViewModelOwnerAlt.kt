/*
 * Acts as a function that returns a Koin ViewModelOwner taken from the held fragment on every
 * call.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelOwnerAlt(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
