/*
 * Around closure that calls showDiscounts_aroundBody90 with the fragment, the PdpDiscounts and the
 * join point, at indices 0, 1 and 2; nullable casts let null entries through.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.content.pdp.model.PdpDiscounts
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure91`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ProductDetailFragmentV3RKt.showDiscounts_aroundBody90(state[0] as ProductDetailFragmentV3RKt?, state[1] as PdpDiscounts?, state[2] as JoinPoint?)
        return null
    }
}
