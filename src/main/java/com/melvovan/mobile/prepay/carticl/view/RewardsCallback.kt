/*
 * Zero-argument callback that passes a new ShowRewardsDialog for the fragment to
 * invokeSafelyOnCart under "rewardsCb". invoke only delegates to perform, and both catch Exception
 * and hand it to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart

internal class RewardsCallback(private val fragment: CartFragmentICL) : Function0<Unit> {
    override fun invoke() {
        try {
            perform()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    fun perform() {
        try {
            invokeSafelyOnCart("rewardsCb", ShowRewardsDialog(fragment))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
