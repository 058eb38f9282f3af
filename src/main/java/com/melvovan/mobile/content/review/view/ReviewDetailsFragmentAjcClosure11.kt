/*
 * Replays ReviewDetailsFragment.renderProductSection_aroundBody10 from stored state: fragment,
 * product bean, join point.
 */
package com.melvovan.mobile.content.review.view

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("StaticMethodName")
class ReviewDetailsFragmentAjcClosure11(argv: Array<Any?>) : AroundClosure(argv) {
    @Suppress("UNCHECKED_CAST")
    override fun run(argv: Array<Any?>): Any? {
        val b = state
        // A null ProductDetailBeanV3 passes through as null, and run ignores its argv parameter
        // and returns null.
        ReviewDetailsFragment.renderProductSection_aroundBody10(b[0] as ReviewDetailsFragment, b[1] as ProductDetailBeanV3?, b[2] as JoinPoint)
        return null
    }
}
