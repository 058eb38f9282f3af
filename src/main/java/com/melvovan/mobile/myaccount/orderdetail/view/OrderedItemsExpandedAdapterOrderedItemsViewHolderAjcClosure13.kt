/*
 * Lets around advice proceed into the view holder's first getProductTitle body; slot 1 is cast to
 * a nullable JoinPoint, so a null there is accepted.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderedItemsExpandedAdapter$OrderedItemsViewHolder$AjcClosure13`(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(args: Array<Any?>?): Any? {
        val inst = this.state[0] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder
        return OrderedItemsExpandedAdapter.OrderedItemsViewHolder.getProductTitle_aroundBody12(inst, this.state[1] as JoinPoint?)
    }
}
