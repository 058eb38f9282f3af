/*
 * Two function objects that resolve Koin view-model pieces for a Fragment, each returning null
 * instead of throwing. FragmentViewModelOwnerProvider wraps the fragment itself as a
 * ViewModelOwner. CartSplitShipmentViewModelLazy fetches CartSplitShipmentViewModel with the
 * qualifier, owner supplier and parameters it was built with.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FragmentViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner? {
    override fun invoke(): ViewModelOwner? {
        try {
            return ViewModelOwner.from(fragment)
        } catch (exception: Exception) {
            // The exception is reported under the Checkout tag and becomes a null result, so
            // callers must handle null.
            HandleExceptionUtils.handleException("invoke", exception, "Checkout")
            return null
        }
    }
}

/**
 * 按需获取 CartSplitShipmentViewModel 的函数对象：
 * @param fragment 当前的Fragment
 */
class CartSplitShipmentViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> CartSplitShipmentViewModel? {
    /**
     * 在该函数中定义了 如何获取值
     */
    override fun invoke(): CartSplitShipmentViewModel? {
        try {
            // Lookup happens on each invoke, not at construction; the owner supplier decides which
            // store holds the instance.
            return fragment.getViewModel(
                qualifier,
                owner,
                CartSplitShipmentViewModel::class,
                parameters
            )
        } catch (exception: Exception) {
            // Failures follow the same rule: report under Checkout, then return null.
            HandleExceptionUtils.handleException("invoke", exception, "Checkout")
            return null
        }
    }
}
