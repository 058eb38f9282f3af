/*
 * Returns a function object that builds a Koin ViewModelOwner from the given fragment each time it
 * is invoked.
 */
package com.melvovan.mobile.myaccount.rewards.view

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val fragment: Fragment): () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
