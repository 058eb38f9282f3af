/*
 * Function object that builds a Koin ViewModelOwner from the wrapped fragment each time it is
 * invoked.
 */
package com.melvovan.mobile.prepay.cart.subscribe.view

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

internal class FragmentViewModelOwner(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
