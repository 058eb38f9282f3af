/*
 * Proceed target for setReviewContentEdit_aroundBody38, called with state[0] as the fragment,
 * state[1] as the EditText and state[2] as the JoinPoint. run returns null.
 */
package com.melvovan.mobile.content.reviewkt

import android.widget.EditText
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure39`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.setReviewContentEdit_aroundBody38(state[0] as WriteReviewFragment, state[1] as EditText, state[2] as JoinPoint)
        return null
    }
}
