/*
 * Lets around advice proceed into the view holder's second getWriteReviewButton body; its value is
 * returned as Any?, so the caller of proceed must cast it.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderedItemsExpandedAdapter$OrderedItemsViewHolder$AjcClosure43`(os: Array<Any?>?) : AroundClosure(os) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val inst = this.state[0] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder
        return OrderedItemsExpandedAdapter.OrderedItemsViewHolder.getWriteReviewButton_aroundBody42(inst, this.state[1] as JoinPoint?)
    }
}
