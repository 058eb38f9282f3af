/*
 * Lets AspectJ around advice proceed into setReviewTitleEdit_aroundBody26: run passes the
 * fragment, the new EditText and the JoinPoint from the state array, in that order, and then
 * returns null.
 */
package com.melvovan.mobile.content.reviewkt

import android.widget.EditText
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure27`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.setReviewTitleEdit_aroundBody26(state[0] as WriteReviewFragment, state[1] as EditText, state[2] as JoinPoint)
        return null
    }
}
