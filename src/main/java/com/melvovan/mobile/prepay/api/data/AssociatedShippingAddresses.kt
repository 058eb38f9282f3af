package com.melvovan.mobile.prepay.api.data

import com.google.gson.annotations.SerializedName

/**
 * The shipping addresses a credit card is linked to (v3 "creditcardshippingaddress").
 */
data class AssociatedShippingAddresses(
    @SerializedName("shippingAddressIds")
    val shippingAddressIds: List<String>? = null
)
