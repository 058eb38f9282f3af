package com.melvovan.mobile.prepay.payment.paymentmethod.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A saved credit card as the payment-method API lists it (CreditCardListResponse.creditCards) and
 * as the card forms send it back (PATCH of the whole item). Ids and dates come as strings; callers
 * parse them where they need numbers.
 */
@Parcelize
data class CreditCardsItem(
    @SerializedName("creditCardId")
    val creditCardId: String? = null,
    @SerializedName("billingAddressId")
    val billingAddressId: String? = null,
    @SerializedName("cardType")
    val cardType: String? = null,
    @SerializedName("cardDigits")
    val cardDigits: String? = null,
    @SerializedName("lastFourDigits")
    val lastFourDigits: String? = null,
    @SerializedName("cardBin")
    val cardBin: String? = null,
    @SerializedName("tokenID")
    val tokenID: String? = null,
    @SerializedName("tokenEngine")
    val tokenEngine: String? = null,
    @SerializedName("creditCardAliasId")
    val creditCardAliasId: String? = null,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("nickName")
    val nickName: String? = null,
    @SerializedName("friendlyName")
    val friendlyName: String? = null,
    @SerializedName("originalMelvovanType")
    val originalMelvovanType: String? = null,
    @SerializedName("cardHolderName")
    val cardHolderName: String? = null,
    @SerializedName("expirationMonth")
    val expirationMonth: String? = null,
    @SerializedName("expirationYear")
    val expirationYear: String? = null,
    @SerializedName("expiryMonth")
    val expiryMonth: String? = null,
    @SerializedName("expiryYear")
    val expiryYear: String? = null,
    @SerializedName("currencyCode")
    val currencyCode: String? = null,
    @SerializedName("paymentId")
    val paymentId: String? = null,
    @SerializedName("isDefault")
    val isDefault: Boolean? = null,
    @SerializedName("isExpired")
    val isExpired: Boolean? = null,
    @SerializedName("isPending")
    val isPending: Boolean? = null,
    @SerializedName("allowDeletion")
    val allowDeletion: Boolean? = null,
    @SerializedName("isSubscribable")
    val isSubscribable: Boolean? = null,
    @SerializedName("orderSubscriptionUsed")
    val orderSubscriptionUsed: Boolean? = null,
    /** Warning texts by message key, e.g. IDS_MSG_RTAU_AUTO_UPDATE_EXPIRY_DATE. */
    @SerializedName("warningMessages")
    val warningMessages: Map<String, List<String?>?>? = null,
) : Parcelable, IPaymentMethodModel
