/*
 * Supplies the given Fragment as a Koin view model owner on demand; any exception while building
 * the owner is reported and null is returned instead.
 */
package com.melvovan.mobile.product.reviewkt.newreviews.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import com.melvovan.aop.plugin.HandleExceptionUtils

import org.koin.android.viewmodel.ViewModelOwner

class RewardToolTipViewModelOwner(private val thisViewModel: Fragment) :
    Function0<ViewModelOwner?> {
    override fun invoke(): ViewModelOwner? {
        try {
            return ViewModelOwner.from(thisViewModel as ViewModelStoreOwner)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
        return null
    }
}
