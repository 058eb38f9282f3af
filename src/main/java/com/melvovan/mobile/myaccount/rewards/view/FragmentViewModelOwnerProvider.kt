/*
 * Builds a Koin ViewModelOwner from the stored fragment on each call, serving as a deferred owner
 * factory.
 */
package com.melvovan.mobile.myaccount.rewards.view

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

internal class FragmentViewModelOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
