/*
 * Builds the display values for a checkout order summary section from an OrderReviewModel
 * response. The secondary constructor copies amounts from the response and rewrites discount and
 * credit strings so that non-empty ones carry a leading minus sign. It also derives flags telling
 * which discount rows hold a non-zero amount, and calls shippingTotal to pick the shipping text
 * and its color. String resources and colors come from an Application that the companion object
 * resolves through Koin. Every property accessor catches exceptions and reports them through
 * HandleExceptionUtils under the "Checkout" tag instead of throwing.
 */
package com.melvovan.mobile.prepay.checkout.expresspaypal.model

import android.app.Application
import androidx.core.content.ContextCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.getDoublePrice
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.DutyAndTax
import com.melvovan.mobile.prepay.checkout.orderreview.model.DiscountType
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import org.koin.java.KoinJavaComponent

/**
 * The no-argument primary constructor leaves each property at its declared default (null, empty
 * string, false or 0); only the secondary constructor fills them from a response.
 */
class OrderSummarySectionModel() {
    var subtotal: String? = null
        get() {
            // Getter pattern shared by every property below: return the backing field, and if an
            // exception is caught, report it under the getter's name and return the property's
            // declared default instead.
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSubtotal", e, "Checkout")
                return null
            }
        }
        set(value) {
            // Setter pattern shared by every property below: if an exception is caught, it is
            // reported under the setter's name and the field keeps whatever value it held before.
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setSubtotal", e, "Checkout")
            }
        }

    var adjustedSubtotal: String? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAdjustedSubtotal", e, "Checkout")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setAdjustedSubtotal", e, "Checkout")
            }
        }

    /**
     * Reward credit as a display string with a leading minus, or empty when the response has none
     * or its price is zero.
     */
    var rewardCreditApplied: String? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getRewardCreditApplied", e, "Checkout")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setRewardCreditApplied", e, "Checkout")
            }
        }

    var dutyAndTax: DutyAndTax? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDutyAndTax", e, "Checkout")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setDutyAndTax", e, "Checkout")
            }
        }

    /**
     * Assigned only by shippingTotal: either the localized "free" string or the shipping amount
     * text taken from the response.
     */
    var shippingTotal: String? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getShippingTotal", e, "Checkout")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setShippingTotal", e, "Checkout")
            }
        }

    /**
     * Holds a resolved color integer from getColor, not a resource id; it stays 0 until
     * shippingTotal has run.
     */
    var shippingTotalColor: Int = 0
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getShippingTotalColor", e, "Checkout")
                return 0
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setShippingTotalColor", e, "Checkout")
            }
        }

    var discountTotal: String? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDiscountTotal", e, "Checkout")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setDiscountTotal", e, "Checkout")
            }
        }

    /**
     * True only when the response's formatted product discount total is non-blank and checkIfZero
     * does not treat it as zero; the promo and rewards flags below apply the same test to their
     * own totals.
     */
    var productDiscountsExist: Boolean = false
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getProductDiscountsExist", e, "Checkout")
                return false
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setProductDiscountsExist", e, "Checkout")
            }
        }

    var promoDiscountsExist: Boolean = false
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPromoDiscountsExist", e, "Checkout")
                return false
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setPromoDiscountsExist", e, "Checkout")
            }
        }

    var rewardsDiscountsExist: Boolean = false
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getRewardsDiscountsExist", e, "Checkout")
                return false
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setRewardsDiscountsExist", e, "Checkout")
            }
        }

    /**
     * Uses the same test on the response's overall discountTotal and is computed separately from
     * the three category flags, not combined from them.
     */
    var anyDiscountsExist: Boolean = false
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAnyDiscountsExist", e, "Checkout")
                return false
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setAnyDiscountsExist", e, "Checkout")
            }
        }

    /**
     * Coupon code of the first promo-code or payment-code entry in the response's discount list,
     * or null when there is no such entry.
     */
    var promoCode: String? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPromoCode", e, "Checkout")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setPromoCode", e, "Checkout")
            }
        }

    var formattedProductDiscountsTotal: String? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getFormattedProductDiscountsTotal", e, "Checkout")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setFormattedProductDiscountsTotal", e, "Checkout")
            }
        }

    /**
     * Promo discount label text, with the promo code appended when one was found.
     */
    var formattedManualPromoDiscountsLabel: String? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getFormattedManualPromoDiscountsLabel", e, "Checkout")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setFormattedManualPromoDiscountsLabel", e, "Checkout")
            }
        }

    var formattedManualPromoDiscountsTotal: String? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getFormattedManualPromoDiscountsTotal", e, "Checkout")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setFormattedManualPromoDiscountsTotal", e, "Checkout")
            }
        }

    var formattedRewardsDiscountsTotal: String? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getFormattedRewardsDiscountsTotal", e, "Checkout")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setFormattedRewardsDiscountsTotal", e, "Checkout")
            }
        }

    var total: String? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getTotal", e, "Checkout")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setTotal", e, "Checkout")
            }
        }

    /**
     * Numeric total copied from the response, kept alongside the formatted total string.
     */
    var rawTotal: Double? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getRawTotal", e, "Checkout")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setRawTotal", e, "Checkout")
            }
        }

    /**
     * Shipping discount shown with a leading minus, or empty when the amount is missing or below
     * 0.001.
     */
    var shippingDiscount: String? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getShippingDiscount", e, "Checkout")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setShippingDiscount", e, "Checkout")
            }
        }

    /**
     * Unlike the other strings this one is non-null; "no store credit" is represented by the empty
     * string.
     */
    var storeCredit: String = ""
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getStoreCredit", e, "Checkout")
                return ""
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setStoreCredit", e, "Checkout")
            }
        }
    /**
     * Order matters here: promoCode is assigned before formattedManualPromoDiscountsLabel reads
     * it, and both the label and shippingTotal read the companion's context, so Koin must already
     * provide an Application.
     */
    constructor(orderReviewResponse: OrderReviewModel) : this() {
        subtotal = orderReviewResponse?.subtotal
        adjustedSubtotal = orderReviewResponse?.adjustedSubtotal
        // Zero credit becomes empty; otherwise a minus is added if missing. For example, "5.00"
        // becomes "-5.00", "-5.00" stays as is, and a value whose getDoublePrice is 0.0 gives "".
        rewardCreditApplied = orderReviewResponse?.rewardCreditApplied?.takeIf { (it.getDoublePrice() != 0.0) }
            ?.run {
                if (!startsWith("-")) "-${this}"
                else this
            } ?: ""

        dutyAndTax = orderReviewResponse?.dutyAndTax
        shippingTotal(orderReviewResponse)
        // The total is trimmed before the sign check, so " 3.50 " becomes "-3.50", while a null or
        // blank total becomes "".
        discountTotal = orderReviewResponse?.discountTotal?.trim()?.takeIf { it.isNotBlank() }?.run {
            if (!startsWith("-")) "-${this}"
            else this
        } ?: ""
        // The discount flags test the response's own strings, not the minus-prefixed copies built
        // in this constructor.
        productDiscountsExist = !orderReviewResponse?.formattedProductDiscountsTotal.isNullOrBlank() && !checkIfZero(
            orderReviewResponse?.formattedProductDiscountsTotal
        )
        promoDiscountsExist = !orderReviewResponse?.formattedManualPromoDiscountsTotal.isNullOrBlank() &&
                !checkIfZero(orderReviewResponse?.formattedManualPromoDiscountsTotal)
        rewardsDiscountsExist = !orderReviewResponse?.formattedRewardsDiscountsTotal.isNullOrBlank() && !checkIfZero(
            orderReviewResponse?.formattedRewardsDiscountsTotal
        )
        anyDiscountsExist = !orderReviewResponse?.discountTotal.isNullOrBlank() && !checkIfZero(
            orderReviewResponse?.discountTotal
        )
        // find returns the first match in list order, so when several promo or payment codes
        // exist, only the first one's code is shown; null entries are skipped by the safe calls.
        promoCode =
            orderReviewResponse?.orderDiscountList?.find { it?.discountType == DiscountType.PromoCode.value || it?.discountType == DiscountType.PaymentCode.value }?.couponCode
        // Same trim and minus normalization as discountTotal; the manual promo and rewards totals
        // below are handled the same way.
        formattedProductDiscountsTotal =
            orderReviewResponse?.formattedProductDiscountsTotal?.trim()?.takeIf { it.isNotBlank() }?.run {
                if (!startsWith("-")) "-${this}"
                else this
            } ?: ""
        // With a promo code such as "SAVE10" the label becomes the resource text followed by ":
        // SAVE10"; with a null or blank code it is the resource text alone.
        formattedManualPromoDiscountsLabel = context.getString(R.string.ids_lbl_promo_discounts) +
                (if (!promoCode.isNullOrBlank()) ": $promoCode" else "")
        formattedManualPromoDiscountsTotal =
            orderReviewResponse?.formattedManualPromoDiscountsTotal?.trim()?.takeIf { it.isNotBlank() }?.run {
                if (!startsWith("-")) "-${this}"
                else this
            } ?: ""
        formattedRewardsDiscountsTotal =
            orderReviewResponse?.formattedRewardsDiscountsTotal?.trim()?.takeIf { it.isNotBlank() }?.run {
                if (!startsWith("-")) "-${this}"
                else this
            } ?: ""
        // Both totals are copied without any sign or format change.
        total = orderReviewResponse?.total
        rawTotal = orderReviewResponse?.rawTotal
        // A missing or negligible shipping discount is shown as empty
        shippingDiscount =
            if (orderReviewResponse?.shippingDiscount == null || orderReviewResponse.shippingDiscount!! < 0.001) {
                ""
            } else if (orderReviewResponse?.formattedShippingDiscount.isNullOrBlank()) {
                ""
            } else {
                "-${orderReviewResponse?.formattedShippingDiscount?.trim()}"
            }
        // The numeric store credit only decides whether the row is shown; the text comes from
        // formattedStoreCreditApplied. A zero amount gives "".
        storeCredit = orderReviewResponse?.storeCreditApplied?.takeIf { (it.toDouble() != 0.0) }
            ?.run {
                // A null or blank formatted amount makes the result null, so the elvis below turns
                // it into "" even when the numeric credit is non-zero.
                orderReviewResponse.formattedStoreCreditApplied?.trim()
                    .takeIf { !it.isNullOrBlank() }?.let {
                        // Adds the minus only when it is missing. For example, a numeric credit of
                        // 10.0 with formatted " $10.00 " gives "-$10.00".
                        if (!it.startsWith("-")) {
                            "-${it}"
                        } else {
                            it
                        }
                    }
            } ?: ""

    }

    /**
     * Takes the original shipping amount and falls back to the shipping total when that is null. An
     * amount that checkIfZero treats as zero is shown as the "free" string in green; anything else
     * is shown as is in black.
     */
    private fun shippingTotal(
        orderReviewResponse: OrderReviewModel?
    ) {
        try {
            val shipping =
                orderReviewResponse?.formattedShippingOriginalAmount ?: orderReviewResponse?.shippingTotal
            // isFree is computed once and drives both the text and the color, so the two stay
            // consistent.
            val isFree = checkIfZero(shipping)
            shippingTotal = if (isFree) {
                // context is the Koin-provided Application held by the companion object.
                context.getString(R.string.ids_txt_free)
            } else {
                shipping
            }
            // Green marks free shipping; any other amount uses black, resolved through
            // NonBusinessUtils rather than ContextCompat.
            shippingTotalColor = if (isFree) {
                ContextCompat.getColor(context, R.color.primary_green)
            } else {
                NonBusinessUtils.getColor(context, R.color.black)
            }
        } catch (e: Exception) {
            // If an exception occurs partway, values already assigned stay, so the text may be
            // updated while the color keeps its previous value.
            HandleExceptionUtils.handleException("shippingTotal", e, "Checkout")
        }
    }

    companion object {
        /**
         * Resolved once, when the companion object is first initialized, so an Application must be
         * registered with Koin before this class is first used.
         */
        private val context: Application = KoinJavaComponent.get(Application::class.java)

        /**
         * Returns the same Application held in context; the nullable type only covers the catch
         * branch, which returns null after reporting.
         */
        fun getContext(): Application? {
            try {
                return context
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getContext", e, "Checkout")
                return null
            }
        }
    }
}
