/*
 * Around closure that calls showDiscountNote_aroundBody96 with the fragment at index 0, the
 * ProductDetailBeanV3 at 1 and the join point at 2, returning null afterwards.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure97`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ProductDetailFragmentV3RKt.showDiscountNote_aroundBody96(state[0] as ProductDetailFragmentV3RKt?, state[1] as ProductDetailBeanV3?, state[2] as JoinPoint?)
        return null
    }
}
