/*
 * Declares ShippingAddress as an empty class with no properties or behavior.
 */
package com.melvovan.mobile.prepay.cart.refactor.model

class ShippingAddress
