/*
 * An around closure for getUGCProfile. run ignores args, casts state slots 0 to 2 to receiver,
 * callback and join point, calls getUGCProfileAroundBody2 and returns null.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyReviewsInteractorImplAjcClosure3(array: Array<Any?>) : AroundClosure(array) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyReviewsInteractorImpl.getUGCProfileAroundBody2(state[0] as (MyReviewsInteractorImpl), state[1] as (ReviewsContract.MyReviewsCallback?), state[2] as (JoinPoint))
        return null
    }
}
