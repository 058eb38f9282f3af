/*
 * Handles the delete button by handing a DeleteItemAction to invokeSafelyOnCart under the
 * "deleteCb" name, so the removal itself runs through that helper.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart

internal class DeleteCardAction(
    private val card: IProductCardInterfaceEx,
    private val icl: AvailableItemICL
) : () -> Unit {
    override fun invoke() {
        try {
            invokeSafelyOnCart("deleteCb", DeleteItemAction(card, icl))
        } catch (e: Exception) {
            // Exceptions from building the action or from invokeSafelyOnCart are reported here and
            // not rethrown.
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
