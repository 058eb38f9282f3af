/*
 * Runs equals_aroundBody32 with the BestSellingViewState receiver and the compared object from the
 * closure state, and boxes the Boolean answer for the AspectJ around advice.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ around-closure: unpacks the captured state and invokes the original method body.
class `BestSellingViewState$AjcClosure33`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        val `this` = state[0] as BestSellingViewState
        // This value is not cast, so null or a value of any type reaches equals_aroundBody32 as
        // given.
        val other = state[1]
        val thisJoinPoint = state[2] as JoinPoint
        return Conversions.booleanObject(
            BestSellingViewState.equals_aroundBody32(
                `this`,
                other,
                thisJoinPoint
            )
        )
    }
}
