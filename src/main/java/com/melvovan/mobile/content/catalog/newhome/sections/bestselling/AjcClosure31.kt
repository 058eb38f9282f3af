/*
 * Runs hashCode_aroundBody30 on the BestSellingViewState at state index 0 and boxes the Int hash
 * as Any? for the AspectJ around advice.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ around-closure: unpacks the captured state and invokes the original method body.
class `BestSellingViewState$AjcClosure31`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        val `this` = state[0] as BestSellingViewState
        // The JoinPoint comes last in the state array, after the receiver.
        val thisJoinPoint = state[1] as JoinPoint
        return Conversions.intObject(BestSellingViewState.hashCode_aroundBody30(`this`, thisJoinPoint))
    }
}
