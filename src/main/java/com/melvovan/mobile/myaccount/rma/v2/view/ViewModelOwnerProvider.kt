/*
 * Each call wraps the fragment, as a ViewModelStoreOwner, in a Koin ViewModelOwner that scopes
 * view models to it.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment as ViewModelStoreOwner)
    }
}
