/*
 * Around closure whose array holds only the adapter and the join point, since loadReviews takes no
 * arguments; it returns null after the call.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$ProductDetailAdapter$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ProductDetailFragmentV3RKt.ProductDetailAdapter.loadReviews_aroundBody4(state[0] as ProductDetailFragmentV3RKt.ProductDetailAdapter?, state[1] as JoinPoint?)
        return null
    }
}
