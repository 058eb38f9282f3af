/*
 * A closure whose run resumes toString_aroundBody80, taking the ProductReview from state[0] and
 * the JoinPoint from state[1]; args is ignored.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReview$AjcClosure81`(
    state: Array<Any?>
) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        return ProductReview.`toString_aroundBody80`(
            state[0] as ProductReview,
            state[1] as JoinPoint
        )
    }
}
