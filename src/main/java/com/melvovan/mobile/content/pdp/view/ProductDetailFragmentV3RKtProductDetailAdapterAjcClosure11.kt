/*
 * Around closure for instantiateItem: it passes the adapter and the ViewGroup, unboxes the
 * position at index 2 with Conversions.intValue, and returns the created page object unchanged.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductDetailFragmentV3RKt$ProductDetailAdapter$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductDetailFragmentV3RKt.ProductDetailAdapter.instantiateItem_aroundBody10(state[0] as ProductDetailFragmentV3RKt.ProductDetailAdapter?, state[1] as ViewGroup?, Conversions.intValue(state[2]), state[3] as JoinPoint?)
    }
}
