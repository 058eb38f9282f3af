/*
 * Runs component3_aroundBody16 for the BestSellingViewState stored in the closure and boxes its
 * Boolean result, so AspectJ around advice can proceed to it through a run call that returns Any?.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ around-closure: unpacks the captured state and invokes the original method body.
class `BestSellingViewState$AjcClosure17`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        // Values come from the constructor's array, and os is ignored.
        val state = this.state
        val `this` = state[0] as BestSellingViewState
        val thisJoinPoint = state[1] as JoinPoint
        return Conversions.booleanObject(
            BestSellingViewState.component3_aroundBody16(
                `this`,
                thisJoinPoint
            )
        )
    }
}
