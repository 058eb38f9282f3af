/*
 * Supplies Koin with a ViewModelOwner built from the given fragment each time it is invoked.
 */
package com.melvovan.mobile.prepay.cart.refactor

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class CartFragmentViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
