/*
 * Handles the card-level wish-list action by running a MoveToWishListAction through
 * invokeSafelyOnCart under "moveToWishListCb" and reporting any exception that escapes.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart

internal class MoveToWishListCardAction(
    private val card: IProductCardInterfaceEx,
    private val icl: AvailableItemICL
) : () -> Unit {
    override fun invoke() {
        try {
            invokeSafelyOnCart("moveToWishListCb", MoveToWishListAction(card, icl))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
