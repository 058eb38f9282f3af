/*
 * Holds the look and enabled or visible flags for the product page's cart-area buttons, and checks
 * whether the label shows a subscription state.
 */
package com.melvovan.mobile.product.pdp.view.section

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * stringRes holds the label text itself, not a resource id, so callers resolve strings before
 * building a style.
 */
data class CartButtonStyle(
    @DrawableRes
    val drawableResId: Int, @ColorInt val color: Int,
    val stringRes: String,
    val isWishListBtnVisible: Boolean? = true,
    val isWishListEnable: Boolean = true,
    val isBuyNowEnable: Boolean = false,
    val isOptionalButtonEnable: Boolean = true,
    val isOptionButtonVisible: Boolean = true
) {

    /**
     * True only when the label text equals the given string exactly, e.g. the resolved
     * remove-notification text shown after a notify-me subscription.
     */
    fun isNotifyMeSubscribed(subscriptionString: String) = try {
        (stringRes == subscriptionString)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isNotifyMeSubscribed", e, "Product")
        false
    }
}
