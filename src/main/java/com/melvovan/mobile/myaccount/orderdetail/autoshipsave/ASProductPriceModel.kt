/*
 * Holds one product's price, discount, subscription frequency and new-customer messages; every
 * field is nullable and defaults to null, so any JSON key that is absent stays null.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import com.google.gson.annotations.SerializedName

/**
 * Prices and the discount percent are kept as strings, and Gson reads the image URL from either
 * the capitalised or the lower-case JSON key.
 */
data class ASProductPriceModel(
    val newCustomerEducationMessages: List<ASEducationMessage>? = null,
    val isNewCustomer: Boolean? = null,
    val allowSubscriptionDate: String? = null,
    val frequencies: List<ASFrequency>? = null,
    val productName: String? = null,
    val discountPrice: String? = null,
    val discountPercent: String? = null,
    val listPrice: String? = null,
    val itemQuantityLimit: Int? = null,
    @SerializedName(value = "ProductImageUrl", alternate = ["productImageUrl"])
    val productImageUrl: String? = null
)
