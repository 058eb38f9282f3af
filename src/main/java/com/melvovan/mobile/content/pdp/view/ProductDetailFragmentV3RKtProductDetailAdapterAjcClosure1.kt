/*
 * Around closure that calls setProductOverview_aroundBody0 with the adapter at index 0, the String
 * at 1 and the join point at 2, returning null for the void body.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$ProductDetailAdapter$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ProductDetailFragmentV3RKt.ProductDetailAdapter.setProductOverview_aroundBody0(state[0] as ProductDetailFragmentV3RKt.ProductDetailAdapter?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
