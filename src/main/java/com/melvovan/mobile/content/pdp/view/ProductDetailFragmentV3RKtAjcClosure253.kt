/*
 * Runs access$showCustomerOrderHistory_aroundBody252 as an AroundClosure, passing the receiver, a
 * CustomerOrderHistory and the JoinPoint from the state array.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.content.pdp.model.CustomerOrderHistory
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure253`(os: Array<Any?>) : AroundClosure(os) {
    /**
     * Declares Throwable so that anything thrown by the body reaches whoever calls run.
     */
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The slot order is fixed: receiver, then the order history, then the JoinPoint last.
        ProductDetailFragmentV3RKt.`access$showCustomerOrderHistory_aroundBody252`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as CustomerOrderHistory?,
                state[2] as JoinPoint?
        )
        // The body has no result, so null is returned.
        return null
    }
}
