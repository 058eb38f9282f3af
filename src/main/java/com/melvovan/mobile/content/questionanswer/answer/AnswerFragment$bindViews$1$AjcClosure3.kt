/*
 * Runs the create body of AnswerFragment$bindViews$1 and returns its result. It passes that
 * instance, a CoroutineScope, a View, a Continuation and the JoinPoint, taken in order from
 * state[0] through state[4]. Only the Continuation's raw type is checked, because its type
 * argument is a star projection.
 */
package com.melvovan.mobile.content.questionanswer.answer

import android.view.View

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$bindViews$1$AjcClosure3`(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        return `AnswerFragment$bindViews$1`.create_aroundBody2(
            state[0] as `AnswerFragment$bindViews$1`?,
            state[1] as CoroutineScope?,
            state[2] as View?,
            state[3] as Continuation<*>?,
            state[4] as JoinPoint?
        )
    }
}
