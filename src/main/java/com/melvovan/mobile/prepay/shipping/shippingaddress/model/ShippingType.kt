/*
 * Address kinds, each holding a type string equal to its constant name.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

enum class ShippingType(val type: String) {
    Shipping("Shipping"),
    Billing("Billing"),
    BML("BML"),
    Cheque("Cheque"),
    DisapprovedCheque("DisapprovedCheque"),
    Custom("Custom"),
    PickupAddress("PickupAddress"),
}
