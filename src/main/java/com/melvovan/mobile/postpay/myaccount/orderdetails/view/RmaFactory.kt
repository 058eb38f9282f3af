/*
 * Picks which RMAItem to build for an RmaStatus; statuses other than WaitingForReturn and
 * ReshipProcessed fall back to CommonRMAItem.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.content.Context

object RmaFactory {

    /**
     * Each call builds a new item from the given context, and nothing is cached.
     */
    fun getRmaItem(context: Context,type: RmaStatus): RMAItem {
        return when (type) {
            RmaStatus.WaitingForReturn->WaitingForReturnItem(context)
            RmaStatus.ReshipProcessed->ReshipProcessedItem(context)
            else->CommonRMAItem(context)
        }
    }
}
