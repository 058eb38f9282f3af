/*
 * Unpacks the listener, view and join point stored by ReadMoreToggleListener.onClick and passes
 * them to onClickBody, always returning null.
 */
package com.melvovan.mobile.content.questionanswer

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ReadMoreToggleListenerAjcClosure1(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(arr: Array<Any?>): Any? {
        val state = this.state
        // A mismatch with onClick's array order would fail these casts.
        ReadMoreToggleListener.onClickBody(state[0] as ReadMoreToggleListener, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
