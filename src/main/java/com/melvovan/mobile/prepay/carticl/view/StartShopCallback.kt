/*
 * Zero-argument callback that passes a new GotoHomePage action to invokeSafelyOnCart under
 * "startShopCb", so the navigation call itself sits in GotoHomePage. Both invoke and perform catch
 * Exception and hand it to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart

internal class StartShopCallback(private val fragment: CartFragmentICL) : Function0<Unit> {
    override fun invoke() {
        try {
            perform()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    fun perform() {
        try {
            invokeSafelyOnCart("startShopCb", GotoHomePage(fragment))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
