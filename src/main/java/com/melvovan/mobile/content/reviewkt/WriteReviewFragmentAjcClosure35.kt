/*
 * Proceed target for setWarningTitleTV_aroundBody34: a null or a non-TextView at state[1] fails
 * its non-null cast before the setter runs. Otherwise run returns null.
 */
package com.melvovan.mobile.content.reviewkt

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure35`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.setWarningTitleTV_aroundBody34(state[0] as WriteReviewFragment, state[1] as TextView, state[2] as JoinPoint)
        return null
    }
}
