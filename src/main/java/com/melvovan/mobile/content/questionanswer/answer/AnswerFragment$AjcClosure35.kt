/*
 * Runs AnswerFragment's onCreateView body with the fragment, LayoutInflater, ViewGroup, Bundle and
 * JoinPoint taken from state[0] through state[4], and returns the body's result. The run method
 * ignores its args parameter and uses only the stored state, and anything the body throws
 * propagates out of run.
 */
package com.melvovan.mobile.content.questionanswer.answer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$AjcClosure35`(arr: Array<Any?>) : AroundClosure(arr) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = state
        return AnswerFragment.onCreateView_aroundBody34(state[0] as AnswerFragment?, state[1] as LayoutInflater?, state[2] as ViewGroup?, state[3] as Bundle?, state[4] as JoinPoint?)
    }
}
