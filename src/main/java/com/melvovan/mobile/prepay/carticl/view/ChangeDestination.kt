/*
 * Zero-argument action that asks the fragment's view model to changeDestination.
 * DestinationCallback passes it to invokeSafelyOnCart, and any Exception from the call is caught
 * here and handed to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class ChangeDestination(private val fragment: CartFragmentICL) : Function0<Unit> {
    override fun invoke() {
        try {
            perform()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    fun perform() {
        try {
            fragment.viewModel.changeDestination()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
