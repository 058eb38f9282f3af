/*
 * Casts state indices 0 to 2 to the presenter, a nullable model and the join point, in
 * handleGetMyReviewsResult's packing order. The body treats a null model as an empty list.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around closure running the body of MyReviewsPresenter.handleGetMyReviewsResult
class `MyReviewsPresenter$AjcClosure11`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(array: Array<out Any>?): Any? {
        val state = this.state
        MyReviewsPresenter.handleGetMyReviewsResult_aroundBody10(state[0] as MyReviewsPresenter, state[1] as MyReviewsModel?, state[2] as JoinPoint)
        return null
    }
}
