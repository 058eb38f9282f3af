/*
 * Runs AnswerFragment's _$_clearFindViewByIdCache body with the fragment in state[0] and the
 * JoinPoint in state[1], then returns null because nothing comes back.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$AjcClosure57`(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        AnswerFragment.`_$_clearFindViewByIdCache_aroundBody56`(state[0] as AnswerFragment?, state[1] as JoinPoint?)
        return null
    }
}
