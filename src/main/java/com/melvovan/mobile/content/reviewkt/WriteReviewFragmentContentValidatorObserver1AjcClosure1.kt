/*
 * Lets the crash-handling advice resume the observer's onComplete. run casts the observer, the
 * nullable validation response and the join point from state, in that order, and calls
 * onComplete_aroundBody0. It returns null because onComplete returns nothing.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.content.reviews.models.writereview.ReviewContentValidateResponse
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$contentValidatorObserver$1$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        var observer: `WriteReviewFragment$contentValidatorObserver$1` = state[0] as `WriteReviewFragment$contentValidatorObserver$1`
        // Nullable cast, so a null response reaches the body, which then sets a null error.
        var reviewContentValidateResponse: ReviewContentValidateResponse? = state[1] as ReviewContentValidateResponse?
        var joinPoint: JoinPoint = state[2] as JoinPoint
        `WriteReviewFragment$contentValidatorObserver$1`.onComplete_aroundBody0(observer, reviewContentValidateResponse, joinPoint)
        return null
    }
}
