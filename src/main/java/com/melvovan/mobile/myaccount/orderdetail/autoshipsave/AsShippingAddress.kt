/*
 * Holds a shipping address for Gson to read and write, with every field nullable and defaulting to
 * null.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import com.google.gson.annotations.SerializedName

/**
 * When reading, Gson accepts each address line under its full name or its short addr1, addr2 or
 * addr3 name, and always writes the full name.
 */
data class AsShippingAddress(

        val city: String? = null,
        val countryCode: String? = null,
        val addressId: String? = null,

        @SerializedName(value = "addressLine1", alternate = ["addr1"])
        val addressLine1: String? = null,

        @SerializedName(value = "addressLine2", alternate = ["addr2"])
        val addressLine2: String? = null,

        @SerializedName(value = "addressLine3", alternate = ["addr3"])
        val addressLine3: String? = null,
        val countryName: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val postalCode: String? = null,
        val regionName: String? = null,
        val telephoneNumber: String? = null,
        val addressUUID: String? = null)
