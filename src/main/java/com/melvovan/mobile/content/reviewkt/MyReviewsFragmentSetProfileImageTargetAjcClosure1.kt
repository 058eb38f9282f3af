/*
 * An around closure for setResource. run ignores args and casts state slots 0 to 2 to receiver,
 * bitmap and join point. It then calls setResourceAroundBody0 and returns null.
 */
package com.melvovan.mobile.content.reviewkt

import android.graphics.Bitmap
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyReviewsFragmentSetProfileImageTargetAjcClosure1(array: Array<Any?>) : AroundClosure(array) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyReviewsFragmentSetProfileImageTarget.setResourceAroundBody0(state[0] as (MyReviewsFragmentSetProfileImageTarget), state[1] as (Bitmap?), state[2] as (JoinPoint))
        return null
    }
}
