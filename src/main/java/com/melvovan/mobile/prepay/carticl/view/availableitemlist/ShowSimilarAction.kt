/*
 * Forwards a card to the controller's showSimilar and reports any exception. DeleteItemAction
 * builds one of these and hands it to deleteSingleItem.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx

internal class ShowSimilarAction(
    private val icl: AvailableItemICL,
    private val card: IProductCardInterfaceEx
) : () -> Unit {
    override fun invoke() {
        try {
            icl.showSimilar(card)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
