/*
 * Lets around advice proceed into the view holder's second getDiscountProductPrice body; only
 * state slots 0 and 1 are read, and the args parameter is left unused.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderedItemsExpandedAdapter$OrderedItemsViewHolder$AjcClosure31`(os: Array<Any?>?) : AroundClosure(os) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val inst = this.state[0] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder
        return OrderedItemsExpandedAdapter.OrderedItemsViewHolder.getDiscountProductPrice_aroundBody30(inst, this.state[1] as JoinPoint?)
    }
}
