/*
 * Around closure that calls setProductSpecModel_aroundBody2 with the adapter at index 0, the
 * ProductSpecModel at 1 and the join point at 2, returning null afterwards.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.core.models.legacy.ProductSpecModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$ProductDetailAdapter$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ProductDetailFragmentV3RKt.ProductDetailAdapter.setProductSpecModel_aroundBody2(state[0] as ProductDetailFragmentV3RKt.ProductDetailAdapter?, state[1] as ProductSpecModel?, state[2] as JoinPoint?)
        return null
    }
}
