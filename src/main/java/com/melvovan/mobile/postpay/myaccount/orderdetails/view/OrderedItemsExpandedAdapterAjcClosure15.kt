/*
 * Replays `access$getMContext$p_aroundBody14` for an around advice, passing the adapter and
 * JoinPoint from state slots 0 and 1 and returning that call's result.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderedItemsExpandedAdapter$AjcClosure15`(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(args: Array<Any?>): Any? {
        var obj = this.state
        return OrderedItemsExpandedAdapter.`access$getMContext$p_aroundBody14`(
            obj[0] as OrderedItemsExpandedAdapter?,
            obj[1] as JoinPoint?
        )
    }
}
