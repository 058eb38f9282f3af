/*
 * Holds one shipping option's text, images, availability and service ID, with every field nullable
 * and defaulting to null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.model

import com.melvovan.mobile.postpay.myaccount.subscribe.model.UnavailNotes

data class ShipMethod(
    var desc: String? = null ,
    var imgUrl: String? = null ,
    var imgUrlNew: String? = null ,
    var isAvailable: Boolean? = null ,
    var name: String? = null ,
    var serviceID: String? = null ,
    var unavailNotes: UnavailNotes? = null,
    val hideServiceLogo: Boolean? = null
)
