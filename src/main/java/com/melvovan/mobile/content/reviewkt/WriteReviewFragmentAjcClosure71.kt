/*
 * Proceed target for onCreate_aroundBody70: state[1] is cast as Bundle?, so a null saved state
 * passes through unchanged. run returns null afterwards.
 */
package com.melvovan.mobile.content.reviewkt

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure71`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.onCreate_aroundBody70(state[0] as WriteReviewFragment, state[1] as Bundle?, state[2] as JoinPoint)
        return null
    }
}
