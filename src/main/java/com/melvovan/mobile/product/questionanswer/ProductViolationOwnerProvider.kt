/*
 * Supplies Koin with a ViewModelOwner built from the fragment, so view models resolved through it
 * live in that fragment's store.
 */
package com.melvovan.mobile.product.questionanswer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

import org.koin.android.viewmodel.ViewModelOwner

class ProductViolationOwnerProvider(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        // An androidx Fragment implements ViewModelStoreOwner, so this cast always succeeds.
        return ViewModelOwner.from(fragment as ViewModelStoreOwner)
    }

}
