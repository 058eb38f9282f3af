/*
 * Replays `access$navigateToProductDetail_aroundBody20` for an around advice, passing the adapter,
 * a String and the JoinPoint from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderedItemsExpandedAdapter$AjcClosure21`(objects: Array<Any?>) : AroundClosure(objects) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        var obj = this.state
        OrderedItemsExpandedAdapter.`access$navigateToProductDetail_aroundBody20`(
            obj[0] as OrderedItemsExpandedAdapter?,
            obj[1] as String?,
            obj[2] as JoinPoint?
        )
        // The target is called only for its effect, so run always returns null.
        return null
    }
}
