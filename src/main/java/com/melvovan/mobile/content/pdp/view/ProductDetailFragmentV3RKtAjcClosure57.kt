/*
 * Resumes the customer order history display from AspectJ around advice, passing the fragment, the
 * order history and the join point in that order.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.content.pdp.model.CustomerOrderHistory
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure57`(argv: Array<Any?>) : AroundClosure(argv) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as ProductDetailFragmentV3RKt?
        val orderHistory = state[1] as CustomerOrderHistory?
        val joinPoint = state[2] as JoinPoint?
        ProductDetailFragmentV3RKt.showCustomerOrderHistory_aroundBody56(fragment, orderHistory, joinPoint)
        return null
    }
}
