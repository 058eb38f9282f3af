/*
 * Turns a CartViewState into the values the cart's promo-code section displays: which promo type
 * applies, the applied or automatic code, eligibility, removability, tooltip details and the
 * discount message. Every field is a constructor default computed from orderDiscount,
 * autoPromoCode, userPreference and selectedQuantity, so one argument builds the whole object. The
 * discount message comes in two forms: a Spanned with a clickable link span, built by the
 * companion helpers using the Application from Koin, and a markup String from getDiscountMessage
 * using a caller-supplied Context. Both forms pick the link text through cmsKeyMap by reason type.
 * Both report exceptions through HandleExceptionUtils under "Checkout" and yield null.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import android.app.Application
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned

import androidx.core.content.ContextCompat

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.carticl.model.PromoCodeType
import com.melvovan.mobile.prepay.carticl.ui.views.PromoCodeViewHelper

import org.koin.core.context.GlobalContext
import com.melvovan.mobile.prepay.carticl.model.OrderDiscount

/**
 * Default expressions run in parameter order, so later fields such as showAutoPromo,
 * discountMessage and showRulesAndExclusions can read the earlier ones; reordering parameters
 * would break those references.
 */
data class PromoCodeViewData(
    private val cartViewState: CartViewState,
    val shouldShowAutoPromo: Boolean = cartViewState.userPreference.isAutoPromoCodeEnabled,
    val promoCodeType: PromoCodeType = when (cartViewState.orderDiscount?.couponCodeType) {
        /**
         * A null orderDiscount, a null couponCodeType or any value other than 3 or 4 falls through
         * to ProductPromo.
         */
        3 -> PromoCodeType.PaymentPromo
        4 -> PromoCodeType.ShippingPromo
        else -> PromoCodeType.ProductPromo
    },
    val appliedPromoCode: String = cartViewState.orderDiscount?.codeDisplayText ?: "",
    val status: String = cartViewState.orderDiscount?.codeStateDisplayText ?: "",
    val isEligible: Boolean = cartViewState.orderDiscount?.validApplied ?: false,
    val autoPromoCode: String = cartViewState.autoPromoCode?.code ?: "",
    val showAutoPromo: Boolean = cartViewState.autoPromoCode != null && appliedPromoCode.isBlank() && cartViewState.autoPromoCode?.message.isNotNullOrBlank() && cartViewState.autoPromoCode?.code.isNotNullOrBlank() && shouldShowAutoPromo,
    val autoPromoMessage: String = cartViewState.autoPromoCode?.message ?: "",
    val canBeRemoved: Boolean = cartViewState.orderDiscount?.displayRemoveDiscountButton ?: false,
    val discountMessage: Spanned = when (promoCodeType) {
        PromoCodeType.PaymentPromo -> cartViewState.orderDiscount?.discountMessage?.toSpannedString() ?: SpannableString("")
        // If a helper returns null after an exception, the elvis turns it into an empty
        // SpannableString, so this field is never null.
        PromoCodeType.ShippingPromo -> cartViewState.orderDiscount?.let { makeDiscountMessageWithLinkShipping(it) } ?: SpannableString("")
        else -> cartViewState.orderDiscount?.let { makeDiscountMessageWithLinkProduct(it,cartViewState.selectedQuantity >0 ) } ?: SpannableString("")
    },
    val itemsApplied: String = if (cartViewState.orderDiscount?.appliedToProductsCount == 0) "" else cartViewState.orderDiscount?.appliedToProducts
        ?: "",
    val details: String = cartViewState.orderDiscount?.discountMessageToolTipV2?.contents?.mapNotNull { content -> content.text?.let { "<p>$it</p>" } }?.joinToString("") ?: "",
    val discountType: Int ? = cartViewState.orderDiscount?.warningMessage?.discountType,
    var showRulesAndExclusions: Boolean = !appliedPromoCode.isBlank() && !isEligible,
    val ineligibleReasonType: PromoCodeViewHelper.ReasonType = cartViewState.orderDiscount?.discountMessageToolTipV2?.reasonType?.let { type ->
        PromoCodeViewHelper.ReasonType.entries.firstOrNull { it.type == type }
    } ?: PromoCodeViewHelper.ReasonType.None
) {

    // Returns "" when there is no message, the composed markup string otherwise, and null if
    // anything throws.
    fun getDiscountMessage(context: Context) : String?{
        try{
            var discountMessage = cartViewState.orderDiscount?.discountMessage ?: ""
            // Returning early keeps link text from appearing without a message in front of it.
            if (discountMessage.isEmpty()) return ""
            return when (promoCodeType) {
                PromoCodeType.PaymentPromo -> discountMessage
                PromoCodeType.ShippingPromo -> {
                    if (cartViewState.orderDiscount?.showShippingMoreInfo == true) {
                        // Rewrites the resource's span tags into anchor tags so the appended text
                        // is rendered as link markup.
                        discountMessage + " " + context.getString(R.string.ids_shipping_info_entry_details).replace(
                            "<span>", "<a href=\"\">"
                        ).replace("</span>", "</a>")
                    } else {
                        discountMessage
                    }
                }
                else -> {
                    val hasSelected = cartViewState.selectedQuantity > 0
                    var reason = cartViewState.orderDiscount?.discountMessageToolTipV2?.reasonType
                    // cmsKeyMap has a null key, so a missing reason maps to the details label; a
                    // reason type absent from the map yields null and no link.
                    val cmsKeyMatches = cmsKeyMap[reason]

                    val appendedHLink =
                        cmsKeyMatches?.let { keyId ->
                            val finalKeyId = if (keyId == R.string.ids_lbl_cart_promo_details && !hasSelected) {
                                null
                            } else keyId
                            return@let finalKeyId?.let {
                                context.getString(it)
                            }
                        }?.appendHyperLink(url = "")
                    // With no link text the result is the message followed by a single space.
                    discountMessage +" " +( appendedHLink?:"")
                }
            }
        }catch(e:Exception){
            HandleExceptionUtils.handleException("getDiscountMessage",e,"Checkout")
            return null
        }
    }

    // The helpers sit in the companion because constructor default expressions have no instance
    // whose members they could call.
    companion object{
        // Link text resource shown after the discount message, by ineligibility reason type
        private val cmsKeyMap = mapOf(null to R.string.ids_lbl_cart_promo_details, PromoCodeViewHelper.ReasonType.None.type to R.string.ids_lbl_cart_promo_details,
            PromoCodeViewHelper.ReasonType.Account.type to R.string.ids_cart_register_here,
            PromoCodeViewHelper.ReasonType.Login.type to R.string.ids_cart_login_here,
            PromoCodeViewHelper.ReasonType.Destination.type to R.string.ids_lbl_cart_promo_details,
            PromoCodeViewHelper.ReasonType.Device.type to R.string.ids_lbl_cart_promo_details,
            PromoCodeViewHelper.ReasonType.Item.type to R.string.ids_lbl_cart_promo_details)


        /**
         * Returns null when orderDiscount has no message; otherwise the message plus, when a label
         * is chosen, a space and the label.
         */
        private fun makeDiscountMessageWithLinkProduct(orderDiscount: OrderDiscount , hasSelected : Boolean): Spanned? {
            try{
                val reason = orderDiscount.discountMessageToolTipV2?.reasonType
                val discountMessageSpan = orderDiscount.discountMessage?.toSpannedString()
                // Fetches the Application from Koin's global context, which must already be
                // started; if it is not, the exception is caught below and null is returned.
                val application : Application = GlobalContext.get().get<Application>()
                val cmsKeyId = cmsKeyMap[reason]
                // Applies the same rule as getDiscountMessage: the details label is dropped when
                // selectedQuantity is zero.
                val finalKeyId = if (cmsKeyId == R.string.ids_lbl_cart_promo_details && !hasSelected) null else cmsKeyId
                val message : String?= finalKeyId?.let { application.getString(finalKeyId) }
                val clickableSpan = PromoCodeViewHelper.ClickableColorSpan(ContextCompat.getColor(application, R.color.ColorTextLink)) {
                    try{

                    }catch(e:Exception){
                        HandleExceptionUtils.handleException("makeDiscountMessageWithLinkProduct${'$'}lambda${'$'}2",e,"Checkout")
                    }
                }
                return discountMessageSpan?.let { discountMessage ->
                    val spannableStringBuilder = SpannableStringBuilder(discountMessage)
                    message?.let { msg ->
                        (spannableStringBuilder.append(" $msg").let {
                            // The span runs from the end of the original message to the end of the
                            // builder, covering the space and label; "10% off" plus "Details"
                            // gives "10% off Details" with the span over 7 to 15.
                            it.setSpan(
                                clickableSpan,
                                discountMessage.length,
                                it.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            it
                        })
                    }
                    spannableStringBuilder
                }
            }catch(e:Exception){
                HandleExceptionUtils.handleException("makeDiscountMessageWithLinkProduct",e,"Checkout")
                return null
            }
        }

        /**
         * A null message becomes empty, so this helper only returns null when an exception occurs.
         */
        private fun makeDiscountMessageWithLinkShipping(orderDiscount: OrderDiscount): Spanned? {
            try{
                val discountMessageSpan = (orderDiscount.discountMessage ?: "").toSpannedString()
                val spannableStringBuilder = SpannableStringBuilder(discountMessageSpan)
                spannableStringBuilder.let {
                    if (orderDiscount.showShippingMoreInfo == true) {
                        val application : Application = GlobalContext.get().get<Application>()
                        val linkMessage = application.getString(R.string.ids_shipping_info_entry_details).toSpannedString()
                        val clickableSpan = PromoCodeViewHelper.ClickableColorSpan(ContextCompat.getColor(application, R.color.ColorTextLink)) {
                            try{
                            }catch(e:Exception){
                                HandleExceptionUtils.handleException("makeDiscountMessageWithLinkShipping${'$'}lambda${'$'}3",e,"Checkout")
                            }
                        }
                        // The extra text is the details resource after a space; only part of it
                        // receives the clickable span.
                        spannableStringBuilder.append(" $linkMessage")
                        val idsShippingInfoEntry = application.getString(R.string.ids_shipping_info_entry)
                        // The search runs over the whole builder, case-insensitively, and takes
                        // the first occurrence, which may fall inside the discount message itself.
                        spannableStringBuilder.indexOf(idsShippingInfoEntry, ignoreCase = true).let { index ->
                            if (index != index + idsShippingInfoEntry.length) {
                                spannableStringBuilder.setSpan(
                                    clickableSpan,
                                    index,
                                    index + idsShippingInfoEntry.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                }
                // When showShippingMoreInfo is not true, the builder holds just the discount
                // message with no span.
                return spannableStringBuilder

            }catch(e:Exception){
                HandleExceptionUtils.handleException("makeDiscountMessageWithLinkShipping",e,"Checkout")
                return null
            }
        }
    }
}
