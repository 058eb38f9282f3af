/*
 * Around closure that calls onComplete_aroundBody0 with the observer at index 0, the
 * CustomerOrderHistory at 1 and the join point at 2; an entry of the wrong type fails the cast.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.content.pdp.model.CustomerOrderHistory
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$bindObserver$1$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        `ProductDetailFragmentV3RKt$bindObserver$1`.onComplete_aroundBody0(state[0] as `ProductDetailFragmentV3RKt$bindObserver$1`?, state[1] as CustomerOrderHistory?, state[2] as JoinPoint?)
        return null
    }
}
