/*
 * Replays ReviewDetailsFragment.access$renderProductSection_aroundBody22 from stored state: the
 * fragment, a product bean and a join point.
 */
package com.melvovan.mobile.content.review.view

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("StaticMethodName")
class ReviewDetailsFragmentAjcClosure23(argv: Array<Any?>) : AroundClosure(argv) {
    @Suppress("UNCHECKED_CAST")
    override fun run(argv: Array<Any?>): Any? {
        val b = state
        // A null ProductDetailBeanV3 in slot 1 is passed on as null, and run returns null.
        ReviewDetailsFragment.`access$renderProductSection_aroundBody22`(b[0] as ReviewDetailsFragment, b[1] as ProductDetailBeanV3?, b[2] as JoinPoint)
        return null
    }
}
