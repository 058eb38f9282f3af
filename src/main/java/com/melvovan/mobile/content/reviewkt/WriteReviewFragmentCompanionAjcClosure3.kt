/*
 * Lets an around advice resume the companion's getEditTextContent. run casts the Companion, the
 * optional EditText and the join point from state and returns whatever the body yields.
 */
package com.melvovan.mobile.content.reviewkt

import android.widget.EditText
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$Companion$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        var fragmentCompanion: WriteReviewFragment.Companion = state[0] as WriteReviewFragment.Companion
        // The EditText is cast as nullable, so a null view still reaches the body.
        var receiver: EditText? = state[1] as EditText?
        var joinPoint: JoinPoint = state[2] as JoinPoint
        return WriteReviewFragment.Companion.getEditTextContent_aroundBody2(fragmentCompanion, receiver, joinPoint)
    }
}
