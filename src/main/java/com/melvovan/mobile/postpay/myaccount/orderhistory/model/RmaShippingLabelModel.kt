/*
 * Immutable holder for shipping label details whose fields are all nullable and default to null.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.model

data class RmaShippingLabelModel(val BarCode: String? = null,
                                 val ShippingLabel: String? = null,
                                 val TrackingNumber: String? = null,
                                 val ShippingLabelUrl: String? = null)
