/*
 * Lets around advice proceed into the view holder's getOrderDetailCancelReasonContainer body,
 * reading the holder from slot 0 and a possibly null join point from slot 1.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderedItemsExpandedAdapter$OrderedItemsViewHolder$AjcClosure45`(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(args: Array<Any?>?): Any? {
        val inst = this.state[0] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder
        return OrderedItemsExpandedAdapter.OrderedItemsViewHolder.getOrderDetailCancelReasonContainer_aroundBody44(inst, this.state[1] as JoinPoint?)
    }
}
