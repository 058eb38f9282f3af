/*
 * Around closure that calls attachFlashdealTooltipToView_aroundBody0 with the Companion, the View,
 * two Strings and the join point, at indices 0 to 4, then returns null.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$Companion$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ProductDetailFragmentV3RKt.Companion.attachFlashdealTooltipToView_aroundBody0(state[0] as ProductDetailFragmentV3RKt.Companion?, state[1] as View?, state[2] as String?, state[3] as String?, state[4] as JoinPoint?)
        return null
    }
}
