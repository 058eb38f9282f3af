/*
 * Lets around advice proceed into the view holder's first getDiscountProductPrice body; slot 0
 * must be the holder, or the cast throws before the body runs.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderedItemsExpandedAdapter$OrderedItemsViewHolder$AjcClosure29`(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(args: Array<Any?>?): Any? {
        val inst = this.state[0] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder
        return OrderedItemsExpandedAdapter.OrderedItemsViewHolder.getDiscountProductPrice_aroundBody28(inst, this.state[1] as JoinPoint?)
    }
}
