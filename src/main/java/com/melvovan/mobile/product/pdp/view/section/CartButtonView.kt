/*
 * Chooses the CartButtonStyle for the product options panel from an optional name and the state
 * host's product detail and notify-me flag. Branches are checked in order: a non-blank optional
 * name wins, then a missing product, then discontinued, out-of-stock and the default select state.
 * Every branch uses the same background selector and varies colour, label and which buttons are
 * enabled or visible. Any exception is reported and yields null, so callers must handle a missing
 * style.
 */
package com.melvovan.mobile.product.pdp.view.section

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.ext.isComingSoon
import com.melvovan.mobile.product.ext.isOutOfStockStatus
import com.melvovan.mobile.product.pdp.helper.isOOS
import com.melvovan.mobile.product.pdp.helper.ProductOptionsSheetStateHost

fun getStyleForOptionsPanel(
    context: Context, stateHost: ProductOptionsSheetStateHost,
    optionalName: String? = null
): CartButtonStyle? {
    return try {
        val pdp = stateHost.productDetail
        // A non-blank optional name takes priority even when the product detail is null.
        if (optionalName != null && optionalName.isNotNullOrBlank()) {
            // A missing product counts as out of stock, e.g. name "Size" with null pdp gives gray
            // text and a disabled optional button.
            val outOfStockStatus = pdp?.isOutOfStockStatus() ?: true
            CartButtonStyle(
                drawableResId = R.drawable.selector_pdp_optional_button_background,
                color = NonBusinessUtils.getColor(
                    context,
                    if (outOfStockStatus) R.color.Gray800 else R.color.White
                ),
                stringRes = optionalName,
                isWishListBtnVisible = false,
                isWishListEnable = false,
                isOptionalButtonEnable = !outOfStockStatus
            )
        } else if (pdp == null) {
            // No product loaded yet: show the primary-coloured select label with the wishlist
            // hidden.
            CartButtonStyle(
                drawableResId = R.drawable.selector_pdp_optional_button_background,
                color = NonBusinessUtils.getColor(context, R.color.ColorTextPrimary),
                stringRes = context.getString(R.string.ids_app_btn_select),
                isWishListBtnVisible = false,
                isWishListEnable = false
            )
        } else {
            // Elvis binds tighter than ||, so this is true when either flag is true; null flags
            // count as false.
            val isDiscontinued = pdp.isDiscontinued ?: false || pdp.customerVisible ?: false
            val isOutOfStock = pdp.isOOS || pdp.isComingSoon()

            // Discontinued products get an empty label and hide the option button entirely.
            if (isDiscontinued) {
                CartButtonStyle(
                    drawableResId = R.drawable.selector_pdp_optional_button_background,
                    color = NonBusinessUtils.getColor(context, R.color.White),
                    stringRes = "",
                    isWishListBtnVisible = false,
                    isWishListEnable = false,
                    isOptionButtonVisible = false
                )
            } else if (isOutOfStock) {
                // The host's notify-me flag picks the remove-notification label over notify-me,
                // the text isNotifyMeSubscribed compares against.
                val isNotify = stateHost.willNotifyMe
                CartButtonStyle(
                    drawableResId = R.drawable.selector_pdp_optional_button_background,
                    color = NonBusinessUtils.getColor(context, R.color.White),
                    stringRes = context.getString(
                        if (isNotify) R.string.ids_lbl_rm_notification
                        else R.string.ids_gen_notify_me
                    ),
                    isWishListBtnVisible = true,
                    isWishListEnable = true
                )
            } else {
                CartButtonStyle(
                    drawableResId = R.drawable.selector_pdp_optional_button_background,
                    color = NonBusinessUtils.getColor(context, R.color.White),
                    stringRes = context.getString(R.string.ids_app_btn_select),
                    isWishListBtnVisible = false,
                    isWishListEnable = false
                )
            }

        }
    } catch (e: Exception) {
        // Failures collapse to null instead of a fallback style.
        HandleExceptionUtils.handleException("getStyleForOptionsPanel", e, "Product")
        null
    }
}
