/*
 * Lets around advice proceed into the adapter's second navigateToWriteReview body, taking the
 * adapter from slot 0, a nullable String from slot 1 and the join point from slot 2.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderedItemsExpandedAdapter$AjcClosure67`(os: Array<Any?>?) : AroundClosure(os) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val inst = this.state[0] as OrderedItemsExpandedAdapter
        OrderedItemsExpandedAdapter.`access$navigateToWriteReview_aroundBody66`(
            inst,
            this.state[1] as String?,
            this.state[2] as JoinPoint?
        )
        return null
    }
}
