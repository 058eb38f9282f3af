package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.model.GroupItem
import com.melvovan.mobile.prepay.carticl.ksa.model.OrderDiscount

// Click handlers of the group title in the cart product card screen.
// Each handler runs inside a try/catch and reports any exception to the
// checkout error handler.

// Runs the block; on an exception reports it under the given name and yields null.
private inline fun guarded(name: String, block: () -> Unit): Unit? =
    try {
        block()
        // Unit marks success so callers can tell a completed block from a reported failure, which
        // yields null.
        Unit
    } catch (e: Exception) {
        // Only Exception is caught; Errors still propagate to the caller.
        HandleExceptionUtils.handleException(name, e, "Checkout")
        null
    }

private fun onPromoDetailSelected(
    handler: ActionHandler,
    orderDiscount: OrderDiscount,
    it: String
) = guarded("NewGroupTitle\$lambda\$107\$lambda\$106\$lambda\$105") {
    // The "-1" value dispatches nothing; any other string, including empty, dispatches a promo
    // detail click for the same discount.
    when (it) {
        "-1" -> {
            /** ignore**/
        }

        else -> {
            handler.dispatch(
                CartIntent.PromoDetailClick(
                    orderDiscount
                )
            )
        }
    }
}

private fun onBogoDetailClick(
    handler: ActionHandler,
    item: GroupItem
) = guarded("NewGroupTitle\$lambda\$110\$lambda\$109\$lambda\$108") {
    handler.dispatch(
        CartIntent.ShowBOGODiscountDetail(groupItem = item)
    )
}
