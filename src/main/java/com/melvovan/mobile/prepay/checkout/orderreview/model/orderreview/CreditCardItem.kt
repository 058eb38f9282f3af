package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The card an order is paid with ("creditCardInfo" of the order-review response); also handed to
 * the expiration-date dialogs as the "creditCard" argument. Ids, month and year are numbers here,
 * while the payment-method list (CreditCardsItem) keeps them as strings.
 */
@Parcelize
data class CreditCardItem(
    @SerializedName("creditCardID")
    val creditCardID: Int? = null,
    @SerializedName("billingAddressID")
    val billingAddressID: Int? = null,
    @SerializedName("cardType")
    val cardType: String? = null,
    @SerializedName("cardTypeDisplayName")
    val cardTypeDisplayName: String? = null,
    @SerializedName("cardDigit")
    val cardDigit: String? = null,
    @SerializedName("cardNumber")
    val cardNumber: String? = null,
    @SerializedName("cardHolderName")
    val cardHolderName: String? = null,
    @SerializedName("expirationMonth")
    val expirationMonth: Int? = null,
    @SerializedName("expirationYear")
    val expirationYear: Int? = null,
    @SerializedName("tokenID")
    val tokenID: String? = null,
    @SerializedName("tokenEngine")
    val tokenEngine: Int? = null
) : Parcelable
