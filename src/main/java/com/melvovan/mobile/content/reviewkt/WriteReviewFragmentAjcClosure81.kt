/*
 * Proceed target for onViewCreated_aroundBody80: state carries the fragment, View, nullable Bundle
 * and JoinPoint at indexes 0 to 3. Only the Bundle may be null, and run returns null.
 */
package com.melvovan.mobile.content.reviewkt

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure81`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.onViewCreated_aroundBody80(state[0] as WriteReviewFragment, state[1] as View, state[2] as Bundle?, state[3] as JoinPoint)
        return null
    }
}
