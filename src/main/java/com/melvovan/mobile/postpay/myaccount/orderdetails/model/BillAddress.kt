package com.melvovan.mobile.postpay.myaccount.orderdetails.model

/**
 * Billing address of an order (OrderDetail.billAddr).
 * Same fields as the order's address JSON; every field is nullable and defaults to null, and a
 * null flag means the flag was absent, not false.
 */
data class BillAddress(
    var addrID: Int? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var addr1: String? = null,
    var addr2: String? = null,
    var addr3: String? = null,
    var city: String? = null,
    var postalCode: String? = null,
    var region: String? = null,
    var countryCode: String? = null,
    var country: String? = null,
    var telNb: String? = null,
    var isDefault: Boolean? = null,
    var isBilling: Boolean? = null,
    var isShipping: Boolean? = null,
    var isRewards: Boolean? = null,
    var isDisapproved: Boolean? = null,
    var hasRewards: Boolean? = null,
    var skipVerif: Boolean? = null,
)
