/*
 * Lets around advice proceed into the view holder's first getRoot body and returns its value; slot
 * 0 must hold the view holder or the cast throws.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderedItemsExpandedAdapter$OrderedItemsViewHolder$AjcClosure1`(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(args: Array<Any?>?): Any? {
        val inst = this.state[0] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder
        return OrderedItemsExpandedAdapter.OrderedItemsViewHolder.getRoot_aroundBody0(inst, this.state[1] as JoinPoint?)
    }
}
