/*
 * Resumes the brand title and button display from AspectJ around advice, passing the fragment, the
 * ProductDetailBeanV3 and the join point, in that order, then returning null.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure85`(argv: Array<Any?>) : AroundClosure(argv) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as ProductDetailFragmentV3RKt?
        val productDetail = state[1] as ProductDetailBeanV3?
        val joinPoint = state[2] as JoinPoint?
        ProductDetailFragmentV3RKt.showBrandTitleAndButton_aroundBody84(fragment, productDetail, joinPoint)
        return null
    }
}
