/*
 * Picks the RmaItem subclass for an RmaStatus: WaitingForReturn and ReshipProcessed get their own
 * items, and every other status falls back to CommonRmaItem.
 */
package com.melvovan.mobile.postpay.myaccount.order.rma

import android.content.Context

object RmaFactory {
    fun getRmaItem(context: Context, type: RmaStatus): RmaItem{
        return when(type){
            RmaStatus.WaitingForReturn -> WaitingForReturnItem(context)
            RmaStatus.ReshipProcessed ->ReshipProcessedItem(context)
            else -> CommonRmaItem(context)
        }
    }
}
