/*
 * Wraps per-country enhancement entries; COLLAPSED_VIEW_TYPE holds the "collapsed" view-type
 * value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

data class PaymentEnhancementInfo (
    val countries: List<PaymentEnhancementItemInfo>? = null
){
    companion object {
        const val COLLAPSED_VIEW_TYPE = "collapsed"
    }
}
