package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.ui.geometry.Offset
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.model.toggledRewardsOptionValue

/**
 * A tap on the order summary's "apply rewards credit" row asks for the other option (apply or not) of
 * the cart's current [rewardsCreditOption]; the tap offset is ignored.
 */
class ApplyRewardsToggleLayoutAction(
    private val rewardsCreditOption: Int,
    private val onDispatch: (CartIntent) -> Unit
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        try {
            onDispatch(CartIntent.UpdateRewardsOption(rewardsCreditOption.toggledRewardsOptionValue))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke-k-4lQ0M", e, "Checkout")
        }
    }
}
