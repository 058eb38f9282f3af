/*
 * Lets around advice proceed into setPresenter_aroundBody2 with the stored fragment,
 * AnswerPresenter and join point, then returns null because the setter yields nothing.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `EditAnswerFragment$AjcClosure3`(vararg args: Any?) : AroundClosure(args) {
    public override fun run(vararg args: Any?): Any? {
        val state = state
        EditAnswerFragment.setPresenter_aroundBody2(state[0] as EditAnswerFragment?, state[1] as AnswerPresenter?, state[2] as JoinPoint?) 
        return null
    }
}
