/*
 * Turns an order review response into the strings, flags and colour an order summary shows. The
 * constructor that takes an OrderReviewModel copies the amounts and trims the discount and credit
 * amounts. It gives each of them a leading minus, or leaves it empty when there is nothing to
 * show. It then sets the flags for which discount kinds exist and calls shippingTotal for the
 * shipping text and colour. The shared companion context resolves the Application through Koin
 * when the class is first used, so Koin must already provide it by then. It supplies every string
 * and colour resource.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

import android.app.Application
import androidx.core.content.ContextCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.getDoublePrice
import com.melvovan.mobile.commons.extentions.removeCurrencySymbol
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.DutyAndTax
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getTotalItems
import com.melvovan.mobile.prepay.checkout.orderreview.model.DiscountType
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CouponCodeDiscount
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import org.koin.java.KoinJavaComponent

/**
 * Fields start as an empty string, null, false or zero, so an instance built from headline amounts
 * alone leaves every other row unset.
 */
class OrderSummarySectionModel() {
    var subtotalTitle: String = ""
    var storeCredit: String = ""
    var itemCount: String? = null
    var subtotal: String? = null
    var adjustedSubtotal: String? = null
    var rewardCreditApplied: String? = null
    var dutyAndTax: DutyAndTax? = null
    var discountTotal: String? = null
    var productDiscountsExist: Boolean = false
    var promoDiscountsExist: Boolean = false
    var rewardsDiscountsExist: Boolean = false
    var anyDiscountsExist: Boolean = false
    var promoCode: String? = null
    var formattedProductDiscountsTotal: String? = null
    var formattedManualPromoDiscountsLabel: String? = null
    var formattedManualPromoDiscountsTotal: String? = null
    var formattedRewardsDiscountsTotal: String? = null
    var total: String? = null
    var shippingDiscount: String? = null
    var shippingTotal: String? = null
    /**
     * Holds a resolved colour value, not a resource id, and stays 0 until shippingTotal sets it.
     */
    var shippingTotalColor: Int = 0
    var shippingOriginalTotal: String? = null
    var shippingDiscountedTotal: String? = null
    var giftCard: String? = null
    var promoCodeDiscounts: Double? = null
    var formattedPromoCodeDiscounts: String? = null
    var paymentCodeDiscounts: Double? = null
    var formattedPaymentCodeDiscounts: String? = null
    var rewardCodeDiscounts: Double? = null
    var formattedRewardCodeDiscounts: String? = null
    var comboDiscountAmount: Double? = null
    var formattedComboDiscountAmount: String? = null
    var productDiscounts: Double? = null
    var formattedProductDiscounts: String? = null
    var couponCodeDiscounts: List<CouponCodeDiscount>? = null
    var grandTotal: String? = null
    var orderCharity: OrderCharity? = null
    var orderTotal: String? = null
    var handlingCharge: String? = null
    var coins: Double = 0.0
    var taxesAndDutiesItem: SummaryPriceItem? = null
    var priceGuaranteeItem: SummaryPriceItem? = null
    var totalItem: SummaryPriceItem? = null
    var totalWithoutCouponsItem: SummaryPriceItem? = null

    /** A summary built from its headline amounts alone, as the previews use it. */
    constructor(
        adjustedSubtotal: String?,
        shippingTotal: String?,
        grandTotal: String?,
        orderCharity: OrderCharity? = null,
    ) : this() {
        this.adjustedSubtotal = adjustedSubtotal
        this.shippingTotal = shippingTotal
        this.grandTotal = grandTotal
        this.orderCharity = orderCharity
    }

    companion object {
        /**
         * Resolved once for the whole class, so every instance reads resources through the same
         * Application.
         */
        val context: Application = KoinJavaComponent.get(Application::class.java)
    }

    constructor(orderReviewResponse: OrderReviewModel) : this() {
        itemCount = orderReviewResponse.getTotalItems()
        // Puts the item count in parentheses after the label, so a count of 3 yields the label
        // followed by " (3)".
        subtotalTitle = "${context.getString(R.string.ids_lbl_order_value)} ($itemCount)"
        subtotal = orderReviewResponse.subtotal
        adjustedSubtotal = orderReviewResponse.adjustedSubtotal
        // Kept only when getDoublePrice reads a nonzero value, and a minus is added if missing, so
        // "5.00" becomes "-5.00" while null or zero gives "".
        this.rewardCreditApplied = orderReviewResponse.rewardCreditApplied?.takeIf { it.getDoublePrice() != 0.0 }?.let { if (!it.startsWith("-")) "-$it" else it } ?: ""
        this.dutyAndTax = orderReviewResponse.dutyAndTax
        // Any exception inside shippingTotal is handled there, so the rest of this constructor
        // still runs.
        shippingTotal(orderReviewResponse)
        // apply returns the non-null receiver, so the run branch is reached only when the total is
        // null or blank, which leaves an empty string.
        orderReviewResponse.discountTotal?.trim()?.takeIf { it.isNotBlank() }?.apply { discountTotal = if (!startsWith("-")) "-$this" else this } ?: run {
            discountTotal = ""
        }
        // Each flag is true only when the formatted total is non-blank and checkIfZero reports it
        // as not zero.
        productDiscountsExist = !orderReviewResponse.formattedProductDiscountsTotal.isNullOrBlank() && !orderReviewResponse.formattedProductDiscountsTotal.checkIfZero()
        promoDiscountsExist = !orderReviewResponse.formattedManualPromoDiscountsTotal.isNullOrBlank() && !orderReviewResponse.formattedManualPromoDiscountsTotal.checkIfZero()
        rewardsDiscountsExist = !orderReviewResponse.formattedRewardsDiscountsTotal.isNullOrBlank() && !orderReviewResponse.formattedRewardsDiscountsTotal.checkIfZero()
        // Reads the raw response value, not the minus-prefixed discountTotal set above.
        anyDiscountsExist = !orderReviewResponse.discountTotal.isNullOrBlank() && !orderReviewResponse.discountTotal.checkIfZero()
        // Takes the coupon code of the first discount whose type is PromoCode or PaymentCode, and
        // null entries never match.
        promoCode = orderReviewResponse.orderDiscountList?.firstOrNull { it?.discountType == DiscountType.PromoCode.value || it?.discountType == DiscountType.PaymentCode.value }?.couponCode
        orderReviewResponse.formattedProductDiscountsTotal?.trim()?.takeIf { it.isNotBlank() }?.apply { formattedProductDiscountsTotal = if (!startsWith("-")) "-$this" else this } ?: run { this.formattedProductDiscountsTotal = "" }
        // Appends ": " and the code only when promoCode is non-blank; otherwise the bare label is
        // used.
        formattedManualPromoDiscountsLabel = "${context.getString(R.string.ids_lbl_promo_discounts)}${if (!promoCode.isNullOrBlank()) ": $promoCode" else ""}"
        orderReviewResponse.formattedManualPromoDiscountsTotal?.trim()?.takeIf { it.isNotBlank() }?.apply { formattedManualPromoDiscountsTotal = if (!startsWith("-")) "-$this" else this } ?: run { this.formattedManualPromoDiscountsTotal = "" }
        orderReviewResponse.formattedRewardsDiscountsTotal?.trim()?.takeIf { it.isNotBlank() }?.apply { formattedRewardsDiscountsTotal = if (!startsWith("-")) "-$this" else this } ?: run { this.formattedRewardsDiscountsTotal = "" }
        total = orderReviewResponse.total
        val shippingDiscountAmount = orderReviewResponse.shippingDiscount
        // Amounts below 0.001 count as no discount, and the result is "" unless both the amount
        // and its formatted text are present.
        shippingDiscount = if (shippingDiscountAmount == null || shippingDiscountAmount < 0.001 || orderReviewResponse.formattedShippingDiscount.isNullOrBlank()) "" else "-${orderReviewResponse.formattedShippingDiscount?.trim()}"
        if (orderReviewResponse.formattedAppliedGiftCardAmount?.removeCurrencySymbol()?.toDouble()?.let { it > 0.0 } == true) {
            giftCard = if (orderReviewResponse.formattedAppliedGiftCardAmount?.startsWith("-") == true) {
                "${orderReviewResponse.formattedAppliedGiftCardAmount?.trim()}"
            } else "-${orderReviewResponse.formattedAppliedGiftCardAmount?.trim()}"
        }
        // Needs both a nonzero numeric amount and non-blank formatted text, and either missing
        // yields "".
        storeCredit = orderReviewResponse.storeCreditApplied?.takeIf { it != 0.0 }?.let {
            orderReviewResponse.formattedStoreCreditApplied?.trim()?.takeIf { it.isNotBlank() }?.let { if (!it.startsWith("-")) "-$it" else it }
        } ?: ""
        promoCodeDiscounts = orderReviewResponse.promoCodeDiscounts
        formattedPromoCodeDiscounts = orderReviewResponse.formattedPromoCodeDiscounts
        paymentCodeDiscounts = orderReviewResponse.paymentCodeDiscounts
        formattedPaymentCodeDiscounts = orderReviewResponse.formattedPaymentCodeDiscounts
        rewardCodeDiscounts = orderReviewResponse.rewardCodeDiscounts
        formattedRewardCodeDiscounts = orderReviewResponse.formattedRewardCodeDiscounts
        comboDiscountAmount = orderReviewResponse.comboDiscountAmount
        formattedComboDiscountAmount = orderReviewResponse.formattedComboDiscountAmount
        productDiscounts = orderReviewResponse.productDiscounts
        formattedProductDiscounts = orderReviewResponse.formattedProductDiscounts
        // Null entries are dropped and each entry is copied, so this list does not share entry
        // instances with the response.
        couponCodeDiscounts = orderReviewResponse.couponCodeDiscounts?.filterNotNull()?.map {
            it.copy()
        }
    }

    // Shows "free" in green when the shipping amount is zero, otherwise the amount in black
    private fun shippingTotal(orderReviewResponse: OrderReviewModel) {
        try {
            // The pre-discount amount is preferred, so shipping counts as free only when the
            // original price is zero, not merely the discounted one.
            val shippingAmount =
                orderReviewResponse.formattedShippingOriginalAmount ?: orderReviewResponse.shippingTotal
            val isFreeShipping = shippingAmount.checkIfZero()

            shippingTotal = if (isFreeShipping) {
                context.getString(R.string.ids_txt_free)
            } else {
                shippingAmount
            }

            shippingTotalColor = if (isFreeShipping) {
                ContextCompat.getColor(context, R.color.primary_green)
            } else {
                NonBusinessUtils.getColor(context, R.color.black)
            }

            // Both the raw original and discounted amounts are kept alongside the display text
            // above.
            shippingOriginalTotal = orderReviewResponse.formattedShippingOriginalAmount
            shippingDiscountedTotal = orderReviewResponse.shippingTotal
        } catch (ex: Exception) {
            // The exception is passed to the handler with this method name and a checkout tag.
            // Fields assigned before the failure keep their values, and the rest keep their
            // defaults.
            HandleExceptionUtils.handleException("shippingTotal", ex, "Checkout")
        }
    }
}
