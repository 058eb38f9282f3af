/*
 * Runs getShowTabSkeleton_aroundBody4 for the BestSellingViewState held in the closure state and
 * boxes its Boolean result, which run must return as Any? to the AspectJ around advice.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ around-closure: unpacks the captured state and invokes the original method body.
class `BestSellingViewState$AjcClosure5`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        // Values are read from the constructor's array, and os is ignored.
        val state = this.state
        val `this` = state[0] as BestSellingViewState
        val thisJoinPoint = state[1] as JoinPoint
        return Conversions.booleanObject(
            BestSellingViewState.getShowTabSkeleton_aroundBody4(
                `this`,
                thisJoinPoint
            )
        )
    }
}
