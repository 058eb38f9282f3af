/*
 * Around closure that calls showUnifiedPricingMessage_aroundBody98 with the fragment, the
 * ProductDetailBeanV3 and the join point at indices 0 to 2, and returns null for the void body.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure99`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ProductDetailFragmentV3RKt.showUnifiedPricingMessage_aroundBody98(state[0] as ProductDetailFragmentV3RKt?, state[1] as ProductDetailBeanV3?, state[2] as JoinPoint?)
        return null
    }
}
