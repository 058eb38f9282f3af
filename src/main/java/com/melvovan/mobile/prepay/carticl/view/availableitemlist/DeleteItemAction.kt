/*
 * Deletes one cart item by parsing the card's string product pid to an Int and passing it to the
 * callback's deleteSingleItem, together with a ShowSimilarAction built for the same card.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx

internal class DeleteItemAction(
    private val card: IProductCardInterfaceEx,
    private val icl: AvailableItemICL
) : () -> Unit {
    override fun invoke() {
        try {
            // This is a plain let rather than ?.let, so the block runs whatever value
            // parseString2Int returns.
            NumberUtil.parseString2Int(card.productPid).let { productPid ->
                icl.callback.deleteSingleItem(productPid, ShowSimilarAction(icl, card))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
