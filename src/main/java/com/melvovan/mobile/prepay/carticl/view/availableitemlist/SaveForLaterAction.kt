/*
 * Saves a card's product for later. It first logs the event by part number, then adds the pid to
 * the cart view model's saved-for-later data source.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.carticl.view.saveforlater.logSaveForLaterForLineItem
import org.koin.core.component.get

internal class SaveForLaterAction(
    private val card: IProductCardInterfaceEx,
    private val icl: AvailableItemICL
) : () -> Unit {
    override fun invoke() {
        try {
            // Logging comes first, so the event is still recorded even if the add below throws.
            logSaveForLaterForLineItem(card.partNumber)
            icl.get<CartViewModelICL>()
                .savedForLaterDataSource
                .addProductToSavedForLaterList(card.productPid.orEmpty(), icl.get())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
