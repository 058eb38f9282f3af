/*
 * Zero-argument action that calls showRewardsDialog on the fragment. RewardsCallback passes it to
 * invokeSafelyOnCart, and any Exception is caught and handed to HandleExceptionUtils with the tag
 * "invoke".
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class ShowRewardsDialog(private val fragment: CartFragmentICL) : Function0<Unit> {
    override fun invoke() {
        try {
            perform()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    fun perform() {
        try {
            fragment.showRewardsDialog()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
