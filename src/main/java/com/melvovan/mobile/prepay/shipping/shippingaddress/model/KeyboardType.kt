/*
 * Lists keyboard types, each with a string key; NUMBER's key is "number".
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

enum class KeyboardType(val key: kotlin.String) {
    NUMBER("number"),
}
