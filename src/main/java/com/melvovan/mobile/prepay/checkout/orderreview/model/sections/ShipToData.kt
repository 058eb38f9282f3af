/*
 * Immutable bundle of shipping context: several flags, an optional country code and an optional
 * shipping method list; every property defaults to false or null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel

data class ShipToData(
    val isILFlow: Boolean = false,
    val isOneLockerCountry: Boolean = false,
    val isMergeOrKSA: Boolean = false,
    val isKSA: Boolean = false,
    val countryCode: String? = null,
    val saTransactionShowControl: Boolean = false,
    val shippingList: List<ShippingMethodModel>? = null,
)
