/*
 * Bundles a product id and quantity with a currency code plus an optional shipping address and
 * payment method.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.PaymMethod
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.ShipAddress

/**
 * When currencyCode is omitted, it is read from MelvoVanAccountManager each time an instance is
 * built.
 */
data class SubscribeBundleBody(
    val productid: Int,
    val quantity: Int,
    val currencyCode: String = MelvoVanAccountManager.getCurrencyCode(),
    val shippingAddress: ShipAddress? = null,
    val paymentMethod: PaymMethod? = null
)
