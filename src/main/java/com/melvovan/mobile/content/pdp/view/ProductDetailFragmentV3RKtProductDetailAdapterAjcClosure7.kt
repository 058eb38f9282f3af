/*
 * Around closure that unboxes the position at index 1 with Conversions.intValue, calls
 * getItem_aroundBody6 with the adapter and join point, and returns the item.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductDetailFragmentV3RKt$ProductDetailAdapter$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductDetailFragmentV3RKt.ProductDetailAdapter.getItem_aroundBody6(state[0] as ProductDetailFragmentV3RKt.ProductDetailAdapter?, Conversions.intValue(state[1]), state[2] as JoinPoint?)
    }
}
