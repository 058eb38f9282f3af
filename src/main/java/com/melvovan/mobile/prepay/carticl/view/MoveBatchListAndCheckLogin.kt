/*
 * Zero-argument action that forwards to the fragment's moveBatchListAndCheckLogin.
 * BatchMoveToListCallback passes it to invokeSafelyOnCart, and any Exception is caught here and
 * handed to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class MoveBatchListAndCheckLogin(private val fragment: CartFragmentICL) :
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
            fragment.moveBatchListAndCheckLogin()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
