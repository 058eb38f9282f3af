/*
 * Around-advice closure: run casts state index 0 to ProductReview and index 1 to JoinPoint and
 * returns component17_aroundBody72's result.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReview$AjcClosure73`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductReview.component17_aroundBody72(state[0] as `ProductReview`, state[1] as JoinPoint)
    }
}
