package com.melvovan.mobile.prepay.carticl.bogo.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.model.LineItem
import com.melvovan.mobile.prepay.carticl.model.LineItemDiscount
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.checkout.orderreview.model.DiscountType

/**
 * Check whether the discount type is bogo
 */
fun Int?.isBOGOType(): Boolean {
    return try {
        // A null receiver matches none of the three values, so it yields false.
        this == DiscountType.DiscountWithPurchase.value
                || this == DiscountType.GiftWithPurchase.value
                || this == DiscountType.BundleSelling.value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isBOGOType", e, "Checkout")
        false
    }
}


/**
 * Check if any AutoShip Subscription discount applied to the LineItem
 */
fun LineItemViewState.isAutoShipSubscriptionDiscountApplied(): Boolean {
    return try {
        // Only true when the item is both subscribable and has a bogo applied, not a subscription
        // discount itself.
        subscribable && isBogoApplied
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isAutoShipSubscriptionDiscountApplied", e, "Checkout")
        false
    }
}

/**
 * Check if the discount is a subscription discount with a non-blank amount
 */
val LineItemDiscount.isAutoShipSubscriptionDiscountApplied: Boolean
    get() {
        return try {
            // A subscription discount with a null or blank formatted amount does not count as
            // applied.
            discountType == DiscountType.SubscriptionDiscount.value
                    && !formattedAmount.isNullOrBlank()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isAutoShipSubscriptionDiscountApplied",
                e,
                "Checkout"
            )
            false
        }
    }


/**
 * Get the bogo discount of the first line item that has one
 */
fun List<LineItemViewState>.getBOGOLineItemDiscount(): LineItemDiscount? {
    return try {
        // Picks the first item with any bogo discount and returns that item's first bogo discount;
        // an item with null discounts is skipped.
        firstOrNull { lineItem -> lineItem.lineItemDiscounts?.any { it.discountType.isBOGOType() } == true }?.run {
            getBOGOLineItemDiscount()
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getBOGOLineItemDiscount", e, "Checkout")
        null
    }
}

fun LineItemViewState.getBOGOLineItemDiscount(): LineItemDiscount? {
    return try {
        lineItemDiscounts?.firstOrNull { it.discountType.isBOGOType() }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getBOGOLineItemDiscount", e, "Checkout")
        null
    }
}

/**
 * Invokes the predicate with each index from 0 until this
 */
inline fun Int.repeat(predicate: (Int) -> Unit) {
    try {
        // A zero or negative receiver runs the predicate no times.
        for (index in 0 until this)
            predicate(index)
    } catch (e: Exception) {
        // An exception thrown by the predicate stops the loop; the remaining indexes are skipped.
        HandleExceptionUtils.handleException("repeat", e, "Checkout")
    }
}

/**
 * Check if bogo message need display to the user for the prod in cart
 */
fun Cart.CartModel.Prod.buildEncourageMessage(): String? {
    return try {
        val lineItemDiscount =
            lineItemDiscounts?.firstOrNull { it?.discountType.isBOGOType() }
        // A non-blank formatted amount means the bogo is already earned, so no encourage message
        // is shown.
        val message = if (
            lineItemDiscount?.formattedAmount?.isNotBlank() == true
        ) {
            null
        } else {
            // Null when there is no bogo discount or it has no message.
            lineItemDiscount?.discountMessage
        }
        message
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("buildEncourageMessage", e, "Checkout")
        null
    }
}

/**
 * Check if bogo message need display to the user for the line item
 */
fun LineItem.buildEncourageMessage(): String? {
    return try {
        // Unlike the Prod version, discount entries here are not null-checked.
        val lineItemDiscount =
            lineItemDiscounts?.firstOrNull { it.discountType.isBOGOType() }
        val message = if (
            lineItemDiscount?.formattedAmount?.isNotBlank() == true
        ) {
            null
        } else {
            lineItemDiscount?.discountMessage
        }
        message
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("buildEncourageMessage", e, "Checkout")
        null
    }
}
