/*
 * Gives Koin a ViewModelOwner, built by ViewModelOwner.from from the stored fragment on each call.
 */
package com.melvovan.mobile.product.pdp.fragment

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

internal class FragmentViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(fragment)
}
