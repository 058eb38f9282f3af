package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: unpacks the captured state and invokes the original method body.
class `BestSellingViewState$AjcClosure9`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        val `this` = state[0] as BestSellingViewState
        val thisJoinPoint = state[1] as JoinPoint
        // The result is returned unboxed, since this body already yields an object rather than a
        // primitive; slot 1 holds the join point.
        return BestSellingViewState.getBestSellingsProducts_aroundBody8(`this`, thisJoinPoint)
    }
}
