/*
 * Turns order review data into the text and visibility flags for the checkout order summary:
 * sorted coupon discounts, item-count and shipment labels, a shipping price with an optional
 * struck-through amount, and booleans for which sections appear. The composable label helpers read
 * CMS text from CmsKeyRepo's flow and use bundled string resources when a key is missing or blank.
 * The non-composable extensions catch exceptions, report them to HandleExceptionUtils under
 * "Checkout", and return null or false. getShippingDisplayText reads LocalOrderReviewViewModel to
 * decide whether any price is shown.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CmsKeyRepo
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getAvailableLineItems
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CouponCodeDiscount
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.OrderSummarySectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.view.CouponCodeType
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewViewModel

/**
 * Drops null entries, retitles type 2 discounts with the rewards-code string, then sorts them. A
 * null couponCodeDiscounts gives an empty list; null is returned only when something throws.
 */
internal fun OrderReviewModel.getDiscounts(context: Context): List<CouponCodeDiscount>? {
    try {
        val itemsDiscounts = couponCodeDiscounts?.mapNotNull {
            it?.let {
                if (it.couponCodeType == 2) {
                    it.copy(title = context.getString(R.string.ids_cart_rewards_code))
                } else it
            }
        }?.sortedWith(Comparator { o1, o2 ->
            // Applied discounts come first, each group ordered by coupon code type
            return@Comparator try {
                // Each side gets a rank. For example, an applied type 1 ranks -4 and an applied
                // type 3 ranks -1, so both come before any unapplied type, which ranks 1 to 4.
                // Unknown types rank 0, between the two groups. sortedWith is stable, so equal
                // ranks keep their input order.
                compareValues(
                    if (o1.validApplied == true) when (o1.couponCodeType) {
                        1 -> -4
                        2 -> -3
                        4 -> -2
                        3 -> -1
                        else -> 0
                    } else when (o1.couponCodeType) {
                        1 -> 1
                        2 -> 2
                        4 -> 3
                        3 -> 4
                        else -> 0
                    },
                    if (o2.validApplied == true) when (o2.couponCodeType) {
                        1 -> -4
                        2 -> -3
                        4 -> -2
                        3 -> -1
                        else -> 0
                    } else when (o2.couponCodeType) {
                        1 -> 1
                        2 -> 2
                        4 -> 3
                        3 -> 4
                        else -> 0
                    }
                )
            } catch (e: Exception) {
                // A failing comparison counts as equal so the sort can finish.
                HandleExceptionUtils.handleException("compare", e, "Checkout")
                0
            }
        })
        return itemsDiscounts ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDiscounts", e, "Checkout")
        return null
    }
}

@Composable
internal fun getTotalItemText(count: Int): String {
    // collectAsState subscribes to the CMS map, so the label recomposes when CMS data arrives or
    // changes.
    val cmsData = CmsKeyRepo.cmsDataFlow.collectAsState().value
    val cmsText = when {
        (count == 1) -> {
            // A missing or blank CMS value falls back to the bundled string.
            cmsData["IDS_LBL_ONE_ITEM_CHECKOUT"]
                .orEmpty().ifBlank { stringResource(R.string.ids_lbl_one_item_checkout) }
        }

        (count > 1) -> {
            // The count is put where the text has "{0}", so 3 puts "3" there. A count of zero or
            // below falls to the else branch and gives an empty string.
            cmsData["IDS_LBL_COUNT_ITEMS"]
                .orEmpty().ifBlank { stringResource(R.string.ids_lbl_count_items) }
                ?.replace("{0}", count.toString())
        }

        else -> ""
    }

    return cmsText ?: ""
}

@Composable
internal fun getTotalItemText2(count: Int): String {
    val cmsData = CmsKeyRepo.cmsDataFlow.collectAsState().value
    // As in getTotalItemText, a missing or blank CMS value both fall back to the resource, but -1
    // asks for the order summary heading instead of a count. Zero and other negatives use the
    // plural text.
    val text1 = when (count) {
        -1 -> {
            stringResource(R.string.ids_gen_order_summary)
        }

        1 -> {
            cmsData["IDS_LBL_ONE_ITEM_CHECKOUT"]
                .takeIf { !it.isNullOrBlank() }
                ?: stringResource(R.string.ids_lbl_one_item_checkout)
        }

        else -> {
            (cmsData["IDS_LBL_COUNT_ITEMS"]
                .takeIf { !it.isNullOrBlank() } ?: stringResource(R.string.ids_lbl_count_items))
                .replace("{0}", count.toString())
        }
    }
    return text1
}

@Composable
internal fun getShipmentText(
    shipmentIndex: Int, shipmentTotal: Int
): String {
    // "{0}" takes the index and "{1}" the total, so 2 and 3 fill those spots with "2" and "3".
    // Nothing checks that the index is within the total.
    return stringResource(R.string.ids_txt_shipment_of)
        .replace("{0}", shipmentIndex.toString())
        .replace("{1}", shipmentTotal.toString())

}

@Composable
internal fun getShipmentCountInfo(
    shipmentIndex: Int, shipmentTotal: Int, itemCount: Int
): String {
    // With an item count of 0, getTotalItemText returns "", so the result ends in empty
    // parentheses.
    return getShipmentText(shipmentIndex, shipmentTotal) + " (" + getTotalItemText(itemCount) + ")"
}

@Composable
internal fun getShippingDisplayText(it: Order): AnnotatedString {
    val orderReviewViewModel = LocalOrderReviewViewModel.current
    // Without a provided view model, or when it hides shipping cost, a "--.--" placeholder is
    // shown with nothing struck through.
    if (orderReviewViewModel?.showShippingCost() != true) {
        return buildAnnotatedStringInner("", "--.--")
    }
    // True only when some applied discount has the shipping promo code type.
    val isShippingCouponcodeType =
        it.orderSummary.data?.couponCodeDiscounts?.firstOrNull { discount ->
            discount?.validApplied == true && discount.couponCodeType == CouponCodeType.ShippingPromoCode.type
        } != null
    val shippingOriginalTotal =
        it.orderSummary.data?.shippingOriginalTotal ?: ""

    // When checkIfZero holds for the discounted total, the free text is shown. The original total
    // is struck through beside it unless the original total also passes checkIfZero.
    return if ((it.orderSummary.data?.shippingDiscountedTotal).checkIfZero()) {
        if (shippingOriginalTotal.checkIfZero()) {
            buildAnnotatedStringInner("", stringResource(R.string.ids_txt_free))
        } else {
            buildAnnotatedStringInner(shippingOriginalTotal, stringResource(R.string.ids_txt_free))
        }
    } else if (!isShippingCouponcodeType) {
        buildAnnotatedStringInner("", shippingOriginalTotal)
    } else {
        buildAnnotatedStringInner(
            shippingOriginalTotal, (it.orderSummary.data as OrderSummarySectionModel).shippingDiscountedTotal ?: ""
        )
    }


}

@Composable
private fun buildAnnotatedStringInner(strikeText: String, text: String) = buildAnnotatedString {
    withStyle(
        SpanStyle(
            color = ICLTokens.colors.colorTextSecondary,
            textDecoration = TextDecoration.LineThrough
        )
    ) {
        append(strikeText)
    }
    append(" ") // Add a space
    append(text)
}

internal fun OrderReviewModel.showOrderSummary(): Boolean {
    try {
        // A null or empty list of available line items hides the summary.
        return getAvailableLineItems()?.isNotEmpty() == true
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showOrderSummary", e, "Checkout")
        return false
    }
}

internal fun OrderReviewModel.showShipping(): Boolean {
    try {
        // Needs an address, a method and at least one available line item.
        return shippingAddress != null && shippingMethod != null && (getAvailableLineItems()
            ?.isNotEmpty() == true)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showShipping", e, "Checkout")
        return false
    }
}

internal fun OrderReviewModel.showTax(): Boolean {
    try {
        // Unlike showShipping, this does not need a shipping method.
        return shippingAddress != null && (getAvailableLineItems()?.isNotEmpty() == true)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showTax", e, "Checkout")
        return false
    }
}

internal fun OrderReviewModel.showOrderSummary2(): Boolean {
    try {
        // Unlike showOrderSummary, this ignores line items and needs only an address and a method.
        return shippingAddress != null && shippingMethod != null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showOrderSummary2", e, "Checkout")
        return false
    }
}

@Composable
internal fun String.trimDAPSpan(): String {
    return try {
        // Each span element is replaced by an anchor to "dap_terms" that keeps the span's inner
        // text. The lazy match pairs each opening tag with the nearest closing tag. Because "."
        // does not match newlines, a span whose content spans several lines is left unchanged. If
        // anything throws, the input is returned as it was.
        Regex("<span[^>]*>(.*?)</span>").replace(this) {
            "<a href=\"dap_terms\">${it.groupValues[1]}</a>"
        }
    } catch (_: Throwable) {
        this
    }
}
