/*
 * Forwards a copy call on a BestSellingViewState to copy_aroundBody24, with the receiver at state
 * index 0, the six copy arguments at 1 to 6 in parameter order, and the JoinPoint at 7.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ around-closure: unpacks the captured state and invokes the original method body.
class `BestSellingViewState$AjcClosure25`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        val `this` = state[0] as BestSellingViewState
        // Primitive arguments arrive boxed in the array and are unboxed through Conversions before
        // the call.
        val isLoading = Conversions.booleanValue(state[1])
        val isTabSkeletonVisible = Conversions.booleanValue(state[2])
        val isItemSkeletonVisible = Conversions.booleanValue(state[3])
        val selectedIndex = Conversions.intValue(state[4])
        // The generic casts at the call are unchecked, so list elements are not type-checked here.
        val bestSellings = state[5] as List<*>
        val bestSellingsProducts = state[6] as List<*>
        val thisJoinPoint = state[7] as JoinPoint
        return BestSellingViewState.copy_aroundBody24(
            `this`,
            isLoading,
            isTabSkeletonVisible,
            isItemSkeletonVisible,
            selectedIndex,
            bestSellings as List<Brand>,
            bestSellingsProducts as List<Product>,
            thisJoinPoint
        )
    }
}
