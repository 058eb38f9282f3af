/*
 * Turns a nullable Cart into the display state for the cart's promo-code section. Every property
 * is a constructor default read from cart.cart.orderDiscount or autoPromoCode. Defaults are
 * evaluated in order, so later ones (showAutoPromo, discountMessage, showRulesAndExclusions) read
 * earlier ones such as appliedPromoCode, promoCodeType and isEligible. discountMessage is a
 * Spanned built by companion helpers that take the Application from Koin and append a link label
 * chosen by reason type. getDiscountMessage builds a String form with the same label rule from a
 * passed Context, and every builder reports exceptions through HandleExceptionUtils and returns
 * null.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.app.Application
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.core.content.ContextCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.OrderDiscount
import com.melvovan.mobile.prepay.carticl.ui.views.PromoCodeViewHelper
import org.koin.core.context.GlobalContext

/**
 * Passing an explicit argument for any derived property replaces its default, and cart, although
 * private, is still a primary-constructor property and so takes part in equals and hashCode.
 */
data class PromoCodeViewData(
    private val cart: Cart? = null,
    val shouldShowAutoPromo: Boolean = false,

    val promoCodeType: PromoCodeType = when (cart?.cart?.orderDiscount?.couponCodeType) {
        /**
         * Codes 3 and 4 select payment and shipping promos; 2, null and any other code all give
         * ProductPromo, so an unknown type renders like a product promo.
         */
        2 -> {
            PromoCodeType.ProductPromo
        }
        3 -> {
            PromoCodeType.PaymentPromo
        }
        4 -> {
            PromoCodeType.ShippingPromo
        }
        else -> {
            PromoCodeType.ProductPromo
        }
    },

    val appliedPromoCode: String =
        cart?.cart?.orderDiscount?.codeDisplayText ?: "",

    val status: String =
        cart?.cart?.orderDiscount?.codeStateDisplayText ?: "",

    val isEligible: Boolean = cart?.cart?.orderDiscount?.validApplied ?: false,

    val autoPromoCode: String = cart?.cart?.autoPromoCode?.let { autoPromo ->
        autoPromo.code ?: ""
    } ?: "",

    val showAutoPromo: Boolean = cart?.cart?.autoPromoCode?.let { autoPromo ->
        appliedPromoCode.isBlank()
                && autoPromo.message.isNotNullOrBlank()
                && autoPromo.code.isNotNullOrBlank()
                && shouldShowAutoPromo
    } ?: false,

    val autoPromoMessage: String = cart?.cart?.autoPromoCode?.message ?: "",

    val canBeRemoved: Boolean = cart?.cart?.orderDiscount?.displayRemoveDiscountButton ?: false,

    val discountMessage: Spanned =
        cart?.cart?.orderDiscount?.let { orderDiscount ->
            when (promoCodeType) {
                // A null from any branch (a builder that threw, or a payment promo with no
                // discountMessage) falls through to the empty SpannableString below.
                PromoCodeType.ShippingPromo -> {
                    makeDiscountMessageWithLinkShipping(orderDiscount)
                }
                PromoCodeType.PaymentPromo -> {
                    // Payment promos show the message text with no link appended.
                    orderDiscount.discountMessage?.toSpannedString()
                }
                else -> {
                    // True only when at least one product is marked selected; a null list or null
                    // items count as not selected.
                    val hasSelected =
                        cart?.cart?.prodList?.any { it?.isSelected == true } == true
                    makeDiscountMessageWithLinkProduct(orderDiscount, hasSelected)
                }
            }
        } ?: SpannableString(""),

    val itemsApplied: String =
        cart?.cart?.orderDiscount?.takeIf { orderDiscount ->
            orderDiscount.appliedToProductsCount != 0
        }?.run {
            // The text is dropped whenever appliedToProductsCount is 0, even if appliedToProducts
            // is set.
            appliedToProducts
        } ?: "",

    val details: String =
        cart?.cart?.orderDiscount?.discountMessageToolTip?.let {
            // Each tooltip text is wrapped in a paragraph tag and joined with no separator, so
            // texts "A" and "B" give "<p>A</p><p>B</p>"; null entries are skipped and null
            // contents give "".
            it.contents?.mapNotNull { content ->
                content?.text?.let { text -> "<p>$text</p>" }
            }?.joinToString("")
        } ?: "",

    val error: String = "",

    val discountType: Int? = cart?.cart?.orderDiscount?.warningMessage?.discountType,

    var showRulesAndExclusions: Boolean =
        appliedPromoCode.isBlank().not() && isEligible != true,

    val ineligibleReasonType: PromoCodeViewHelper.ReasonType =
        cart?.cart?.orderDiscount?.discountMessageToolTip?.reasonType
            .let { cartType ->
                PromoCodeViewHelper.ReasonType.values().firstOrNull {
                    // The plain let (not ?.let) means a null reason type is also compared with
                    // each entry's type; when nothing matches the result is None.
                    it.type == cartType
                }
            } ?: PromoCodeViewHelper.ReasonType.None
) {

    // The builders live in the companion so the discountMessage default can call them before an
    // instance exists; the null key in cmsKeyMap means a missing reason type still gets the
    // details label.
    companion object {
        // Link label shown after the discount message, keyed by ineligible reason type
        private val cmsKeyMap = mapOf(
            null to R.string.ids_lbl_cart_promo_details,
            PromoCodeViewHelper.ReasonType.None.type to R.string.ids_lbl_cart_promo_details,
            PromoCodeViewHelper.ReasonType.Account.type to R.string.ids_cart_register_here,
            PromoCodeViewHelper.ReasonType.Login.type to R.string.ids_cart_login_here,
            PromoCodeViewHelper.ReasonType.Destination.type to R.string.ids_lbl_cart_promo_details,
            PromoCodeViewHelper.ReasonType.Device.type to R.string.ids_lbl_cart_promo_details,
            PromoCodeViewHelper.ReasonType.Item.type to R.string.ids_lbl_cart_promo_details
        )

        /**
         * Builds the product-promo message: the discount text plus a space and a link-colored
         * label picked from cmsKeyMap.
         */
        private fun makeDiscountMessageWithLinkProduct(
            orderDiscount: OrderDiscount,
            hasSelected: Boolean
        ): Spanned? {
            return try {
                val reasonType = orderDiscount.discountMessageToolTip?.reasonType
                val message = orderDiscount.discountMessage?.toSpannedString()
                // GlobalContext.get() throws if Koin is not started; that lands in the catch and
                // the method returns null.
                val application = GlobalContext.get().get<Application>()
                val cmsKey = cmsKeyMap[reasonType].let {
                    // The details label is shown only when some product is selected, while
                    // register and login labels are kept regardless; reason types absent from the
                    // map give no label.
                    if (it == R.string.ids_lbl_cart_promo_details && !hasSelected) {
                        null
                    } else it
                }
                val linkMessage = cmsKey?.let {
                    application.getString(it)
                }
                val textClickableSpan = PromoCodeViewHelper.ClickableColorSpan(
                    ContextCompat.getColor(application, R.color.ColorTextLink)
                ) { }
                // Without a discount message the result is null even when a label exists.
                if (message != null) {
                    SpannableStringBuilder(message).also {
                        if (linkMessage != null) {
                            // The span starts at message.length, so it covers the inserted space
                            // too: "Save 10%" (8 chars) plus " Details" spans 8 to 16.
                            it.append(" $linkMessage")
                                .setSpan(
                                    textClickableSpan,
                                    message.length,
                                    it.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                        }
                    }
                } else null
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException(
                    "makeDiscountMessageWithLinkProduct",
                    ex,
                    "Checkout"
                )
                null
            }
        }

        /**
         * Builds the shipping-promo message, appending the more-info text only when
         * showShippingMoreInfo is true.
         */
        private fun makeDiscountMessageWithLinkShipping(orderDiscount: OrderDiscount): Spanned? {
            return try {
                // A missing message becomes empty text, so without an exception the result is
                // never null.
                val baseMessage = orderDiscount.discountMessage ?: ""
                val message = baseMessage
                    .toSpannedString()
                SpannableStringBuilder(message).also {
                    if (orderDiscount.showShippingMoreInfo == true) {
                        val application = GlobalContext.get().get<Application>()
                        val infoMessage = application
                            .getString(R.string.ids_shipping_info_entry_details)
                            .toSpannedString()
                        val textClickableSpan = PromoCodeViewHelper.ClickableColorSpan(
                            ContextCompat.getColor(application, R.color.ColorTextLink)
                        ) { }
                        // append returns the same builder, so appended and it are one object.
                        val appended = it.append(" $infoMessage")
                        val infoMessageWithLinkMarker =
                            application.getString(R.string.ids_shipping_info_entry)
                        // The marker is searched case-insensitively across the whole builder,
                        // original message included, and the first hit gets the span.
                        val start = appended
                            .indexOf(infoMessageWithLinkMarker, 0, ignoreCase = true)
                        val end = start + infoMessageWithLinkMarker.length
                        // Start equals end only when the marker string is empty, and then no span
                        // is set.
                        if (start != end) {
                            appended.setSpan(
                                textClickableSpan,
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException(
                    "makeDiscountMessageWithLinkShipping",
                    ex,
                    "Checkout"
                )
                null
            }
        }
    }

    // Builds a String form of the discount message from the given Context: "" when there is no
    // message, null when an exception is caught.
    fun getDiscountMessage(context: Context): String? {
        try {
            var strCMS = cart?.cart?.orderDiscount?.discountMessage ?: ""
            if (strCMS.isEmpty()) {
                return ""
            }
            when (promoCodeType) {
                PromoCodeType.ShippingPromo -> {
                    val showMoreInfo =
                        cart?.cart?.orderDiscount?.showShippingMoreInfo == true ||
                                isEligible == true
                    // The info text is appended only when the flag is not true and the promo is
                    // not eligible.
                    if (!showMoreInfo) {
                        // Span tags in the resource text are rewritten to anchors with an empty
                        // href.
                        strCMS +=
                            " ${context.getString(R.string.ids_shipping_info_entry_details)}"
                                .replace("<span>", "<a href=\"\">")
                                .replace("</span>", "</a>")
                    }
                }
                PromoCodeType.PaymentPromo -> {
                    // do nothing
                }
                else -> {
                    val hasSelected = cart?.cart?.prodList?.any { it?.isSelected == true } == true
                    val reasonType =
                        cart?.cart?.orderDiscount?.discountMessageToolTip?.reasonType
                    var strMessage =
                        cmsKeyMap[reasonType]?.let {
                            // Same label rule as makeDiscountMessageWithLinkProduct: drop the
                            // details label when nothing is selected.
                            if (it == R.string.ids_lbl_cart_promo_details && !hasSelected) {
                                null
                            } else it
                        }?.let {
                            context.getString(it).appendHyperLink("")
                        } ?: ""
                    // The space is added even when strMessage is empty, so "Save 10%" with no
                    // label becomes "Save 10% ".
                    strCMS += " $strMessage"
                }
            }
            return strCMS
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "getDiscountMessage",
                ex,
                "Checkout"
            )
            // Returning null rather than "" lets callers tell a failure apart from an empty
            // message.
            return null
        }
    }
}
