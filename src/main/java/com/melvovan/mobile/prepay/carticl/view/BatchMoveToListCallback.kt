/*
 * Zero-argument callback that passes a new MoveBatchListAndCheckLogin for the fragment to
 * invokeSafelyOnCart under "batchMoveToListCb". invoke only delegates to perform, and both catch
 * Exception and hand it to HandleExceptionUtils with the tag "invoke".
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart

internal class BatchMoveToListCallback(private val fragment: CartFragmentICL) :
    Function0<Unit> {
    override fun invoke() {
        try {
            perform()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    fun perform() {
        try {
            invokeSafelyOnCart(
                "batchMoveToListCb",
                MoveBatchListAndCheckLogin(fragment)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
