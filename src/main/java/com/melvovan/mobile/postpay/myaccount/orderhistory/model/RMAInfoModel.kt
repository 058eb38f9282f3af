/*
 * Holds an RMA's creation date, number, status and shipping labels, all nullable and defaulting to
 * null.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.model

data class RMAInfoModel(val DateCreated: String? = null, val RmaNumber: String? = null, val Status: String? = null
                        ,val Labels: List<RmaShippingLabelModel>? = null)
