/*
 * Around closure that unboxes the position at index 1 with Conversions.intValue, calls
 * getPageTitle_aroundBody14 and returns the title, possibly null, as it is.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductDetailFragmentV3RKt$ProductDetailAdapter$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductDetailFragmentV3RKt.ProductDetailAdapter.getPageTitle_aroundBody14(state[0] as ProductDetailFragmentV3RKt.ProductDetailAdapter?, Conversions.intValue(state[1]), state[2] as JoinPoint?)
    }
}
