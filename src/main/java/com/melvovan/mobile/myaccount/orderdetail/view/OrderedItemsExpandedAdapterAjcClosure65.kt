/*
 * Lets around advice proceed into the adapter's first navigateToWriteReview body; state slot 1 is
 * cast to a nullable String, so a null there reaches the body as is.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderedItemsExpandedAdapter$AjcClosure65`(os: Array<Any?>?) : AroundClosure(os) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val inst = this.state[0] as OrderedItemsExpandedAdapter
        OrderedItemsExpandedAdapter.`access$navigateToWriteReview_aroundBody64`(
            inst,
            this.state[1] as String?,
            this.state[2] as JoinPoint?
        )
        return null
    }
}
