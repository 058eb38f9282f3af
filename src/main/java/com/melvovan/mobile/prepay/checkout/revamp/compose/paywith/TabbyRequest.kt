package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import com.google.gson.annotations.SerializedName

/**
 * Body that binds a Tabby account (tokenizeAccountSuspend3): the shopper's name, email and phone
 * as typed in the Tabby form, for the current ship-to country and currency.
 */
data class TabbyRequest(
    @SerializedName("Country")
    val country: String? = null,
    @SerializedName("Currency")
    val currency: String? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Email")
    val email: String? = null,
    @SerializedName("PhoneNumber")
    val phone: String? = null,
    @SerializedName("phoneNumberPrefix")
    val phonePrefix: String? = null,
    @SerializedName("ReturnUrl")
    val redirectUrl: String? = null,
    @SerializedName("PaymentType")
    val paymentMethod: String? = null
)
