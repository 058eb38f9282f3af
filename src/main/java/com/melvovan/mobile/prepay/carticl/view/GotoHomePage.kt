/*
 * Zero-argument action that calls gotoHomePage on the fragment. StartShopCallback passes it to
 * invokeSafelyOnCart, and exceptions in either invoke or perform are caught and handed to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class GotoHomePage(private val fragment: CartFragmentICL) : Function0<Unit> {
    override fun invoke() {
        try {
            perform()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    fun perform() {
        try {
            fragment.gotoHomePage()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
