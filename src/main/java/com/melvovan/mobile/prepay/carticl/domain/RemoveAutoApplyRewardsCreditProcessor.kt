/*
 * Runs as a cart side effect. When the cart still has available quantity and the view state asks
 * for an experiment allocation, it reads the rewards credit option from the experiments and
 * dispatches a request to apply it.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.RewardsCreditOption
import com.melvovan.mobile.prepay.carticl.model.needsOptimizelyAllocation

internal class RemoveAutoApplyRewardsCreditProcessor : CartSideEffectProcessor {
    override fun processSideEffects(
        cartRequest: CartRequest,
        viewState: CartViewState,
        rawResponse: Any?,
        sendEvent: (CartEvents) -> Unit,
        vararg cartEvents: CartEvents
    ) {
        try {
            val needsOptimizelyAllocation = viewState.needsOptimizelyAllocation
            if (viewState.availableQuantity > 0 && needsOptimizelyAllocation) {
                val rewardsCreditOption = CartComponents.domainManager.experiments.rewardsCreditOption
                // Only values above the UNKNOWN raw value are sent, so an unassigned option
                // dispatches nothing; a null main dispatcher also sends nothing.
                if (rewardsCreditOption > RewardsCreditOption.UNKNOWN.rawValue) {
                    CartDispatcherProvider.main?.dispatch(
                        CartRequest.UpdateRewardsCreditOptionRequest(rewardsCreditOption)
                    )
                }
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("processSideEffects", e, "Checkout")
        }
    }
}
