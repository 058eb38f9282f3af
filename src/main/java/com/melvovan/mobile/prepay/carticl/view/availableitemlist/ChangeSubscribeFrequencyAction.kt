/*
 * Opens the change-subscribe-frequency dialog for a card through the controller's callback, but
 * only when the card has a product pid.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx

internal class ChangeSubscribeFrequencyAction(
    private val card: IProductCardInterfaceEx,
    private val icl: AvailableItemICL
) : () -> Unit? {
    override fun invoke() = try {
        card.productPid?.let { productPid ->
            icl.callback.showChangeSubscribeFrequencyDialog(productPid, card.prodFrequencyId, card.prodFrequencyId)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e)
        // After the exception is reported, the try expression yields null, which fits the Unit?
        // return type.
        null
    }
}
