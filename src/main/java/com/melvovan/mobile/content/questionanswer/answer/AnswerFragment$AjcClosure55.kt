/*
 * Runs AnswerFragment's _$_findCachedViewById body and returns its result, passing the fragment
 * from state[0] and the JoinPoint from state[2]. Conversions.intValue unboxes the stored id in
 * state[1] into the int the body needs.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `AnswerFragment$AjcClosure55`(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        return AnswerFragment.`_$_findCachedViewById_aroundBody54`(state[0] as AnswerFragment?, Conversions.intValue(state[1]), state[2] as JoinPoint?)
    }
}
