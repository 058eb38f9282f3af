/*
 * Lets around advice proceed into setInteractor_aroundBody6 with the stored fragment,
 * AnswerInteractor and join point, then returns null because the setter yields nothing.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `EditAnswerFragment$AjcClosure7`(vararg args: Any?) : AroundClosure(args) {
    public override fun run(vararg args: Any?): Any? {
        val state = state
        EditAnswerFragment.setInteractor_aroundBody6(state[0] as EditAnswerFragment?, state[1] as AnswerInteractor?, state[2] as JoinPoint?) 
        return null
    }
}
