/*
 * Forwards a copy$default call to copy$default_aroundBody26, with the receiver at state index 0,
 * the six copy arguments at 1 to 6, the default mask at 7, the marker at 8 and the JoinPoint at 9.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ around-closure: unpacks the captured state and invokes the original method body.
class `BestSellingViewState$AjcClosure27`(os: Array<Any?>) : AroundClosure(os) {

    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        val `this` = state[0] as BestSellingViewState
        val isLoading = Conversions.booleanValue(state[1])
        val isTabSkeletonVisible = Conversions.booleanValue(state[2])
        val isItemSkeletonVisible = Conversions.booleanValue(state[3])
        val selectedIndex = Conversions.intValue(state[4])
        val bestSellings = state[5] as List<*>
        val bestSellingsProducts = state[6] as List<*>
        // In Kotlin's copy$default convention, each set bit picks the default for one argument in
        // order, so mask 8 (bit 3) keeps the current selectedIndex and takes the passed values for
        // the rest.
        val mask = Conversions.intValue(state[7])
        val marker = state[8]
        val thisJoinPoint = state[9] as JoinPoint
        return BestSellingViewState.`copy$default_aroundBody26`(
            `this`,
            isLoading,
            isTabSkeletonVisible,
            isItemSkeletonVisible,
            selectedIndex,
            bestSellings as List<Brand>,
            bestSellingsProducts as List<Product>,
            mask,
            marker,
            thisJoinPoint
        )
    }
}
