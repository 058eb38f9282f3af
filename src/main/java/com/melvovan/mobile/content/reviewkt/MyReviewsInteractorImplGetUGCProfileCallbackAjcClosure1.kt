/*
 * An around closure for the profile callback's onResponse. run ignores args and casts state slots
 * 0 to 3 to the callback, the Retrofit call, the response and the join point. It then calls
 * onResponseAroundBody0.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import retrofit2.Call
import retrofit2.Response

class MyReviewsInteractorImplGetUGCProfileCallbackAjcClosure1(array: Array<Any?>) : AroundClosure(array) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyReviewsInteractorImplGetUGCProfileCallback.onResponseAroundBody0(state[0] as (MyReviewsInteractorImplGetUGCProfileCallback), state[1] as (Call<*>), state[2] as (Response<*>), state[3] as (JoinPoint))
        return null
    }
}
