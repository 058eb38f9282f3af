/*
 * Around closure that calls getCount_aroundBody12 with the adapter and join point, and boxes the
 * int count with Conversions.intObject, since run returns Any?.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductDetailFragmentV3RKt$ProductDetailAdapter$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.intObject(ProductDetailFragmentV3RKt.ProductDetailAdapter.getCount_aroundBody12(state[0] as ProductDetailFragmentV3RKt.ProductDetailAdapter?, state[1] as JoinPoint?))
    }
}
