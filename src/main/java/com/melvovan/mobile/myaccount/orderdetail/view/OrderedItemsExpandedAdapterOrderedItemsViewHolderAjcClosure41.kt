/*
 * Lets around advice proceed into the view holder's first getWriteReviewButton body, unpacking the
 * holder and join point from state slots 0 and 1.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderedItemsExpandedAdapter$OrderedItemsViewHolder$AjcClosure41`(os: Array<Any?>?) : AroundClosure(os) {

    override fun run(args: Array<Any?>?): Any? {
        val inst = this.state[0] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder
        return OrderedItemsExpandedAdapter.OrderedItemsViewHolder.getWriteReviewButton_aroundBody40(inst, this.state[1] as JoinPoint?)
    }
}
