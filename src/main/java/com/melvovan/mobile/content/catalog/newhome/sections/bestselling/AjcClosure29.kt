package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: unpacks the captured state and invokes the original method body.
class `BestSellingViewState$AjcClosure29`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        val `this` = state[0] as BestSellingViewState
        val thisJoinPoint = state[1] as JoinPoint
        // Slot 0 is the receiver and slot 1 the join point; the string result is returned without
        // any conversion.
        return BestSellingViewState.toString_aroundBody28(`this`, thisJoinPoint)
    }
}
