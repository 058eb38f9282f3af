/*
 * Lets around advice proceed into the view holder's second getProductDelivery body, reading the
 * holder from slot 0 and a possibly null join point from slot 1.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderedItemsExpandedAdapter$OrderedItemsViewHolder$AjcClosure23`(os: Array<Any?>?) : AroundClosure(os) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val inst = this.state[0] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder
        return OrderedItemsExpandedAdapter.OrderedItemsViewHolder.getProductDelivery_aroundBody22(inst, this.state[1] as JoinPoint?)
    }
}
