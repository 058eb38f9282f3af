/*
 * Builds the cart's promo-code display data from a CartViewState. Constructor defaults read the
 * order discount, the auto-promo code and the user preference, and the two getDiscountMessage
 * overloads build the discount text, one as a Spanned with a link-colored span and one as a string
 * with anchor tags. Both overloads first call getPromoCodeType and then branch. Payment promos
 * keep the bare message, shipping promos may append shipping-info text, and other promos may
 * append a reason text picked through cmsKeyMap.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.app.Application
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.core.content.ContextCompat
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.OrderDiscount
import com.melvovan.mobile.prepay.carticl.model.PromoCodeType
import com.melvovan.mobile.prepay.carticl.ui.views.PromoCodeViewHelper
import org.koin.core.context.GlobalContext

/**
 * Later defaults read earlier parameters (showAutoPromo uses appliedPromoCode and
 * shouldShowAutoPromo), so reordering the parameters changes which values those defaults can see.
 */
data class PromoCodeViewData(
    private val cartViewState: CartViewState,
    val shouldShowAutoPromo: Boolean = cartViewState.userPreference.isAutoPromoCodeEnabled,
    val appliedPromoCode: String = cartViewState.orderDiscount?.codeDisplayText.orEmpty(),
    val status: String = cartViewState.orderDiscount?.codeStateDisplayText.orEmpty(),
    val isEligible: Boolean = cartViewState.orderDiscount?.validApplied ?: false,
    val autoPromoCode: String = cartViewState.autoPromoCode?.code.orEmpty(),
    val showAutoPromo: Boolean = cartViewState.autoPromoCode != null && appliedPromoCode.isBlank()
            && cartViewState.autoPromoCode?.message.isNotNullOrBlank()
            && cartViewState.autoPromoCode?.code.isNotNullOrBlank()
            && shouldShowAutoPromo,
    val autoPromoMessage: String = cartViewState.autoPromoCode?.message.orEmpty(),
    val canBeRemoved: Boolean = cartViewState.orderDiscount?.displayRemoveDiscountButton ?: false,
    val itemsApplied: String = cartViewState.orderDiscount?.takeIf { it.appliedToProductsCount != 0 }?.appliedToProducts.orEmpty(),
    val details: String = cartViewState.orderDiscount?.discountMessageToolTipV2?.contents?.mapNotNull { it.text }
        ?.joinToString("") { "<p>$it</p>" }.orEmpty(),

    val discountType: Int? = cartViewState.orderDiscount?.warningMessage?.discountType,
    var showRulesAndExclusions: Boolean = appliedPromoCode.isNotBlank() && !isEligible,
    val ineligibleReasonType: PromoCodeViewHelper.ReasonType = cartViewState.orderDiscount?.discountMessageToolTipV2?.reasonType?.let { reasonType ->
        PromoCodeViewHelper.ReasonType.entries.firstOrNull { it.type == reasonType }
    } ?: PromoCodeViewHelper.ReasonType.None,

    ) {
    // Only couponCodeType 3 and 4 are special. For example, 3 gives PaymentPromo, while 1, 7 or a
    // null discount all fall to ProductPromo.
    fun getPromoCodeType(): PromoCodeType {
        return when (cartViewState.orderDiscount?.couponCodeType) {
            3 -> PromoCodeType.PaymentPromo
            4 -> PromoCodeType.ShippingPromo
            else -> PromoCodeType.ProductPromo
        }
    }

    // Whenever orderDiscount or its message is missing, every branch falls back to an empty
    // SpannableString. The product branch counts something as selected only when selectedQuantity
    // is above zero.
    fun getDiscountMessage(): Spanned {
        return when (getPromoCodeType()) {
            PromoCodeType.PaymentPromo -> cartViewState.orderDiscount?.discountMessage?.toSpannedString()
                ?: SpannableString("")

            PromoCodeType.ShippingPromo -> cartViewState.orderDiscount?.let { makeDiscountMessageWithLinkShipping(it) }
                ?: SpannableString("")

            else -> cartViewState.orderDiscount?.let {
                makeDiscountMessageWithLinkProduct(
                    orderDiscount = it,
                    hasSelected = cartViewState.selectedQuantity > 0,
                )
            }
                ?: SpannableString("")
        }
    }

    // An empty discount message returns early, so neither shipping info nor a reason text is ever
    // produced without a message.
    fun getDiscountMessage(context: Context): String {
        val message = cartViewState.orderDiscount?.discountMessage.orEmpty()
        if (message.isEmpty()) {
            return ""
        }
        return when (getPromoCodeType()) {
            PromoCodeType.PaymentPromo -> message
            PromoCodeType.ShippingPromo -> {
                if (cartViewState.orderDiscount?.showShippingMoreInfo == true) {
                    // The span tags in the resource text are swapped for anchors with an empty
                    // href, so the shipping-info phrase is marked up as a link inside the returned
                    // string.
                    val shippingInfo = context.getString(R.string.ids_shipping_info_entry_details)
                        .replace("<span>", "<a href=\"\">")
                        .replace("</span>", "</a>")
                    "$message $shippingInfo"
                } else {
                    message
                }
            }

            else -> {
                val hasSelected = cartViewState.selectedQuantity > 0
                // The reason key comes from cmsKeyMap. The generic promo-details key is dropped
                // when nothing is selected, and reason types missing from the map also give null.
                // For example, a null reasonType with selectedQuantity 0 yields reason "" and the
                // result "$message " with a trailing space.
                val reasonKey = cmsKeyMap[cartViewState.orderDiscount?.discountMessageToolTipV2?.reasonType]?.run {
                    if (this == R.string.ids_lbl_cart_promo_details && hasSelected.not()) null else this
                }
                val reason = reasonKey?.let { context.getString(it) }?.let { it.appendHyperLink("") } ?: ""
                "$message $reason"
            }
        }
    }

    companion object {

        /**
         * Keys are reason-type codes, and null is included so a tooltip without a reasonType still
         * maps to the promo-details text. Codes absent from the map add no extra text in either
         * overload.
         */
        private val cmsKeyMap = mapOf(
            null to R.string.ids_lbl_cart_promo_details,
            PromoCodeViewHelper.ReasonType.None.type to R.string.ids_lbl_cart_promo_details,
            PromoCodeViewHelper.ReasonType.Account.type to R.string.ids_cart_register_here,
            PromoCodeViewHelper.ReasonType.Login.type to R.string.ids_cart_login_here,
            PromoCodeViewHelper.ReasonType.Destination.type to R.string.ids_lbl_cart_promo_details,
            PromoCodeViewHelper.ReasonType.Device.type to R.string.ids_lbl_cart_promo_details,
            PromoCodeViewHelper.ReasonType.Item.type to R.string.ids_lbl_cart_promo_details,
        )

        /**
         * Returns null when discountMessage is null, and the caller turns that into an empty
         * string. The same selection rule as the String overload removes the promo-details text
         * when nothing is selected.
         */
        private fun makeDiscountMessageWithLinkProduct(
            orderDiscount: OrderDiscount,
            hasSelected: Boolean,
        ): Spanned? {
            val reasonType = orderDiscount.discountMessageToolTipV2?.reasonType
            val message = orderDiscount.discountMessage?.toSpannedString()
            // Reads the Application from Koin's GlobalContext, so Koin must already be started
            // before getDiscountMessage() runs.
            val context = GlobalContext.get().get<Application>()
            val moreInfo = cmsKeyMap[reasonType]
                ?.run {
                    if (this == R.string.ids_lbl_cart_promo_details && hasSelected.not()) null else this
                }?.let { context.getString(it) }

            val clickableSpan = PromoCodeViewHelper.ClickableColorSpan(
                color = ContextCompat.getColor(context, R.color.ColorTextLink),
                onClick = {}
            )
            return message?.let { msg ->
                SpannableStringBuilder(msg).apply {
                    moreInfo?.run {
                        // append returns the same builder, so appended.length is the full new
                        // length. The span therefore starts at the original message end and covers
                        // the leading space plus the appended text.
                        val appended = append(" $this")
                        appended.setSpan(clickableSpan, msg.length, appended.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }

        /**
         * Unlike the product variant, a missing message becomes empty text, so this never returns
         * null.
         */
        private fun makeDiscountMessageWithLinkShipping(orderDiscount: OrderDiscount): Spanned? {
            val message = orderDiscount.discountMessage.orEmpty().toSpannedString()
            val builder = SpannableStringBuilder(message)
            if (orderDiscount.showShippingMoreInfo == true) {
                val context = GlobalContext.get().get<Application>()
                val moreInfo = context.getString(R.string.ids_shipping_info_entry_details).toSpannedString()
                val clickableSpan = PromoCodeViewHelper.ClickableColorSpan(
                    color = ContextCompat.getColor(context, R.color.ColorTextLink),
                    onClick = {}
                )
                builder.append(" $moreInfo")
                val shippingLink = context.getString(R.string.ids_shipping_info_entry)
                // Searches the whole builder, message included, for the first case-insensitive
                // occurrence of the shipping link text and colors only that range.
                val start = builder.indexOf(shippingLink, ignoreCase = true)
                val end = start + shippingLink.length
                // start equals end only when the link string is empty, and in that case no span is
                // set.
                if (start != end) {
                    builder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return builder

        }

    }
}
