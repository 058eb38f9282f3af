/*
 * Holds one payment method as Gson reads it from JSON: a card or token with its expiry, display
 * details and billing address links. Each field is nullable and defaults to null, so a key missing
 * from the response leaves that field null rather than failing the parse.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import com.google.gson.annotations.SerializedName

/**
 * The alternate names let one model read both lowerCamel and UpperCamel keys, and imgUrlNew also
 * accepts logoImageUrl or logoImgUrl. If several of those names appear, Gson keeps the one that
 * comes last in the JSON. Fields without an annotation match only their exact Kotlin name.
 */
data class AsPaymentMethod(
    @SerializedName(value = "imgUrlNew", alternate = ["logoImageUrl", "logoImgUrl"]) val imgUrlNew: String? = null,

    @SerializedName(value = "cardType", alternate = ["CardType"]) val cardType: String? = null,

    val cardTypeDisplayName: String? = null,
    val paymentType: String? = null,
    val billAddrID: String? = null,
    val isShowBillingAddress: Boolean? = null,

    val cardNb: String? = null,

    @SerializedName(value = "paymentTokenId", alternate = ["PaymentTokenId"])
    val paymentTokenId: String? = null,

    @SerializedName(value = "ccID", alternate = ["CcID"]) val ccID: String? = null,

    @SerializedName(value = "expirationMonth", alternate = ["ExpirationMonth"])
    val expirationMonth: String? = null,

    @SerializedName(value = "expirationYear", alternate = ["ExpirationYear"])
    val expirationYear: String? = null,

    @SerializedName(value = "nickName", alternate = ["NickName"]) val nickName: String? = null,

    @SerializedName(value = "tokenEngine", alternate = ["TokenEngine"])
    val tokenEngine: Int? = null,

    @SerializedName(value = "currencyCode", alternate = ["CurrencyCode"])
    val currencyCode: String? = null,
    
    val paymentAccountType: String? = null,
    val creditCardAliasId: String? = null,

    @SerializedName(value = "billingAddressId", alternate = ["BillingAddressId"])
    val billingAddressId: String? = null,

    @SerializedName(value = "cardDigit", alternate = ["CardDigit"]) val cardDigit : String? = null,

    @SerializedName(value = "cardHolderName", alternate = ["CardHolderName"]) val cardHolderName : String? = null,

    val isThirdPartPay: Boolean? = null
)
