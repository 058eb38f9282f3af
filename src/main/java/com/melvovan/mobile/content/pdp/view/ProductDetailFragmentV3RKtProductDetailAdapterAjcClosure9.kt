/*
 * Around closure for setPrimaryItem: the ViewGroup at index 1, the position at 2 unboxed with
 * intValue, and the page object at 3 passed without a cast. The join point comes last, and the
 * closure returns null.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductDetailFragmentV3RKt$ProductDetailAdapter$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ProductDetailFragmentV3RKt.ProductDetailAdapter.setPrimaryItem_aroundBody8(state[0] as ProductDetailFragmentV3RKt.ProductDetailAdapter?, state[1] as ViewGroup?, Conversions.intValue(state[2]), state[3], state[4] as JoinPoint?)
        return null
    }
}
