/*
 * Cart payload; cartItems defaults to null rather than an empty list.
 */
package com.melvovan.mobile.commons.simondata.model.properties

data class SdCartProperty(
        val cartItems: List<SdProduct>? = null) : SdProperty
