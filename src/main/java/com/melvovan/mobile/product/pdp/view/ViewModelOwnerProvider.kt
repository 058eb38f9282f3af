/*
 * Supplies a Koin ViewModelOwner built from the fragment's own view-model store on each call.
 */
package com.melvovan.mobile.product.pdp.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(val fragment: Fragment) : ()-> ViewModelOwner? {
    override fun invoke(): ViewModelOwner? {
        // AndroidX Fragment implements ViewModelStoreOwner, so this cast always succeeds.
        return ViewModelOwner.from(fragment as ViewModelStoreOwner)
    }
}
