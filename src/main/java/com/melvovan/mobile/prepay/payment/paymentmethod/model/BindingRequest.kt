/*
 * Holds the fields of a binding request as an immutable value that Gson can serialize, with each
 * property tied to a fixed JSON key. Every field is nullable and defaults to null, so callers set
 * only the ones they need.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import com.google.gson.annotations.SerializedName

/**
 * JSON key casing differs between fields, such as Country versus phoneNumberPrefix. Renaming a
 * property leaves its JSON key unchanged, but editing an annotation changes the key.
 */
data class BindingRequest(
    @SerializedName("Country")
    val country: String? = null,
    @SerializedName("Currency")
    val currency: String? = null,
    @SerializedName("NickName")
    val nickName: String? = null,
    @SerializedName("FirstName")
    val firstName: String? = null,
    @SerializedName("LastName")
    val lastName: String? = null,
    @SerializedName("UserEmail")
    val userEmail: String? = null,
    @SerializedName("PhoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("nationalIdentificationNumber")
    val nationalIdentificationNumber: String? = null,
    @SerializedName("OriginUrl")
    val originUrl: String? = null,
    @SerializedName("accountBindingReturnUrl")
    val accountBindingReturnUrl: String? = null,
    @SerializedName("PaymentType")
    val paymentType: String? = null,
    @SerializedName("phoneNumberPrefix")
    val phoneNumberPrefix: String? = null,
    @SerializedName("paymentSubtype")
    val paymentSubtype: String? = null,
    @SerializedName("ReturnUrl")
    val returnUrl: String? = null
)
