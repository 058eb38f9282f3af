/*
 * Around closure that casts index 0 to the listener and index 1 to a non-null View, then calls
 * onClick_aroundBody0 with the join point at index 2; a null view fails the cast.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$Companion$attachFlashdealTooltipToView$1$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        `ProductDetailFragmentV3RKt$Companion$attachFlashdealTooltipToView$1`.onClick_aroundBody0(state[0] as `ProductDetailFragmentV3RKt$Companion$attachFlashdealTooltipToView$1`, state[1] as View, state[2] as JoinPoint?)
        return null
    }
}
