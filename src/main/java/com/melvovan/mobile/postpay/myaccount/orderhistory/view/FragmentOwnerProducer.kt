/*
 * Acts as a function that, when invoked, wraps the given fragment as a Koin ViewModelOwner.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

internal class FragmentOwnerProducer(private val fragment: Fragment) :
    () -> ViewModelOwner {

    override fun invoke() = ViewModelOwner.from(fragment)
}
