/*
 * Lets around advice proceed into showAnswerViolationMessage_aroundBody52 with fragment, list and
 * join point; the List<*> cast checks only the list itself, never its elements.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `EditAnswerFragment$AjcClosure53`(vararg args: Any?) : AroundClosure(args) {
    public override fun run(vararg args: Any?): Any? {
        val state = state
        EditAnswerFragment.showAnswerViolationMessage_aroundBody52(state[0] as EditAnswerFragment?, state[1] as List<*>?, state[2] as JoinPoint?) 
        return null
    }
}
