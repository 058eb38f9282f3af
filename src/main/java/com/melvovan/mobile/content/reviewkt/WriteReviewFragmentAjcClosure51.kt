/*
 * Proceed target for setPhotoPicker_aroundBody50: state holds the fragment, the ConstraintLayout
 * and the JoinPoint, and each is cast as non-null. run returns null after the call.
 */
package com.melvovan.mobile.content.reviewkt

import androidx.constraintlayout.widget.ConstraintLayout
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure51`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.setPhotoPicker_aroundBody50(state[0] as WriteReviewFragment, state[1] as ConstraintLayout, state[2] as JoinPoint)
        return null
    }
}
