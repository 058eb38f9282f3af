/*
 * Replays OrderedItemsViewHolder.getProductImage_aroundBody4 for an around advice, passing the
 * holder and JoinPoint from state slots 0 and 1 and returning the result.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderedItemsExpandedAdapter$OrderedItemsViewHolder$AjcClosure5`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        var obj = this.state
        return OrderedItemsExpandedAdapter.OrderedItemsViewHolder.getProductImage_aroundBody4(
            obj[0] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder?,
            obj[1] as JoinPoint?
        )
    }
}
