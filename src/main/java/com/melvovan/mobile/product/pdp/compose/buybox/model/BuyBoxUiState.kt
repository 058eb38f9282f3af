/*
 * Holds the product page buy-box state as an immutable data class and derives display values from
 * it. Each public getter and the two range helpers wrap their work in try/catch, pass a thrown
 * exception to HandleExceptionUtils.handleException with the method name and "Product", and return
 * null instead of throwing. getQuantityLimitRange picks the autoship or normal quantity range from
 * autoShipAndSaveSelected. Both ranges start at the product minimum (default 1) and use 144 as the
 * maximum when no positive limit is found. getUpcomingASOrderDeliveryDate fills a localized
 * template with the next bundle's delivery date, a bold free-shipping label and an inline tooltip
 * slot.
 */
package com.melvovan.mobile.product.pdp.compose.buybox.model

import android.content.Context
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.pdp.model.discount.Frequency
import com.melvovan.mobile.content.pdp.model.discount.Subscription
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.network.response.NextOrderBundleResponse
import com.melvovan.mobile.product.pdp.model.EstimatedDeliveryItem
import com.melvovan.mobile.product.pdp.model.SubscriptionModel
import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode
import com.melvovan.mobile.product.util.DateFormatter
import kotlin.math.min

/**
 * Every property has a default, so BuyBoxUiState() with no arguments is a valid starting state,
 * and copy can change a few fields at a time.
 */
data class BuyBoxUiState(
    val product: ProductDetailBeanV3? = null,
    val buyingMode: BuyingMode? = null,
    val buyingQuantity: Int? = null,
    val autoShipAndSaveSelected: Boolean = false,
    val addToNextOrderEnabled: Boolean = false,
    val addToNextOrderSelected: Boolean = false,
    val selectedASFrequencyId: String? = null,
    val nextOrderBundle: NextOrderBundleResponse? = null,
    val isBuyNowEnable: Boolean = false,
    val isAddToOrderEnable: Boolean = false,
    val isSubscribeEnable: Boolean = false,
    val isAddToCartEnable: Boolean = false,
    val subscribeButtonEnable: Boolean = true,
    val primaryBuyButtonStyle: BuyButtonStyle = BuyButtonStyle(""),
    val buyNowLoadingState: Boolean = false,
    val atcLoadingState: Boolean = false,
    val asErrorTipData: SubscriptionModel? = null,
    val hideFreeShippingThreshold: Boolean? = false,
    val removeTrialFlag: Boolean = false,
    val isBuyNowButtonVisible: Boolean = true,
    val otpEstimatedDelivery: EstimatedDeliveryItem? = null,
    val ansEstimatedDelivery: EstimatedDeliveryItem? = null,
    val defaultAutoShipOption: Boolean? = false,
    val appliedPromoCode: String? = null,
    val ansHighlight: Boolean = false,
    val stickyASOptionSelected: Boolean? = null,
    val stickyASOptionDisplayed: Boolean = false,
    val subscription: Subscription? = null,
    val disableAddToCart: Boolean = false,
    val showAddToNextOrderLoading: Boolean = false,
    val buyingSectionShouldExpand: Boolean = false,
    val cartCount: Int? = null,
    val shouldShowRecurringDiscountLabel: Boolean = false,
    val showAutoShipInterval: Boolean = false,
    val shouldHideAsSellingPrice: Boolean = false,
) {

    /**
     * Returns the minimum purchase quantity if it is greater than 1 for both autoship and one time purchase,
     * otherwise returns null
     */
    fun getMinPurchaseQuantity(): Int? {
        return try {
            // Only a minimum above 1 is reported, so a minQuantity of 1 gives null and 3 gives 3.
            product?.minQuantity?.takeIf { it > 1 }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMinPurchaseQuantity", e, "Product")
            null
        }
    }

    fun getQuantityLimitRange(): IntRange? {
        return try {
            // The autoship range also weighs the subscription's own limit, while the normal range
            // looks only at the product.
            if (autoShipAndSaveSelected) {
                getASQuantityLimitRange()
            } else {
                getNormalQuantityLimitRange()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getQuantityLimitRange", e, "Product")
            null
        }
    }

    private fun getASQuantityLimitRange(): IntRange? {
        return try {
            // Primary AS limit
            val asLimit = subscription?.quantityLimit ?: 0

            // Secondary limit from product
            val productLimit = product?.quantityLimit
                ?: product?.qtyLimit?.toIntOrNull()
                ?: 0

            // Determine final limit with fallback logic
            val limit =
                when {
                    // The smaller of two positive limits wins, for example asLimit 10 and
                    // productLimit 6 give 6. A single positive limit is used as it is. Two zero
                    // limits, or any other case, fall to 144.
                    asLimit > 0 && productLimit > 0 -> min(asLimit, productLimit)
                    asLimit == 0 && productLimit > 0 -> productLimit
                    asLimit > 0 && productLimit == 0 -> asLimit
                    else -> 144 // Ultimate fallback
                }

            // Get minimum quantity
            val minQty =
                product?.minQuantity
                    ?.takeIf { it > 0 }
                    ?: 1

            // Ensure max >= min
            val effectiveMax = if (limit <= 0) minQty else limit.coerceAtLeast(minQty)

            // The maximum is raised to the minimum when needed, so minQuantity 5 with a limit of 3
            // gives 5..5 instead of an empty range.
            minQty..effectiveMax
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getASQuantityLimitRange", e, "Product")
            null
        }
    }

    private fun getNormalQuantityLimitRange(): IntRange? {
        return try {
            // Get max quantity with clear fallback chain
            val maxQty =
                product?.quantityLimit
                    ?: product?.qtyLimit?.toIntOrNull()
                    ?: 0

            // A missing, unparsable, zero or negative product limit becomes 144.
            val finalMax = if (maxQty <= 0) 144 else maxQty

            // Get min quantity with fallback
            val minQty =
                product?.minQuantity
                    ?.takeIf { it > 0 }
                    ?: 1

            // Ensure max is always >= min
            val effectiveMax =
                if (finalMax <= 0) {
                    minQty
                } else {
                    // For example, quantityLimit 2 with minQuantity 4 gives 4..4.
                    finalMax.coerceAtLeast(
                        minQty
                    )
                }

            // With no product at all, the range is 1..144.
            minQty..effectiveMax
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getNormalQuantityLimitRange", e, "Product")
            null
        }
    }

    fun isWeightManagementProduct(): Boolean? {
        return try {
            // Null when there is no product or the product leaves the flag unset.
            product?.isWeightManagementProduct
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isWeightManagementProduct", e, "Product")
            null
        }
    }

    fun getUpcomingASOrderDeliveryDate(context: Context?): AnnotatedString? {
        try {
            // Both a non-blank delivery date and a context are needed to build the text; otherwise
            // the method falls through to null.
            if (nextOrderBundle?.nextTargetDeliveryDate.isNotNullOrBlank() && context != null) {
                // Splitting on the {0} placeholder gives the template text before and after the
                // date. If a translation has no placeholder, only one part exists and getOrElse
                // supplies "" for the second.
                val textParts = context.getString(R.string.ids_lbl_add_to_your_autoship_delivery).split("{0}")
                val freeShippingTooltip = context.getString(R.string.ids_free_shipping_tooltip_title)
                val dateText =
                    DateFormatter.parseISO8601(nextOrderBundle?.nextTargetDeliveryDate!!)?.let {
                        DateFormatter.formatDayMonthWithBestPattern(context, it)
                    } ?: nextOrderBundle?.nextTargetDeliveryDate

                return buildAnnotatedString {
                    append(textParts.getOrElse(0) { "" })
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(dateText)
                    }
                    append(textParts.getOrElse(1) { "" })
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(" ($freeShippingTooltip)")
                    }
                    // The id "tooltip" must match a key in the inline content supplied wherever
                    // this string is drawn.
                    appendInlineContent("tooltip")
                }
            }
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getUpcomingASOrderDeliveryDate", e, "Product")
            return null
        }
    }

    fun getSelectedFrequency(): Frequency? {
        return try {
            // Returns the first frequency whose id equals selectedASFrequencyId. It is null when
            // the subscription or its frequency list is missing, or when no id matches.
            subscription?.frequencies?.firstOrNull { it.frequencyId == selectedASFrequencyId }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedFrequency", e, "Product")
            null
        }
    }
}
