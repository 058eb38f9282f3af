/*
 * An Exception subclass whose only state is the message it is constructed with.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

class LocationSearchException(msg: String) : Exception(msg)
