/*
 * Lets around advice proceed into showEditSuccessMessage_aroundBody54 with the stored fragment and
 * join point; returns null because that body yields nothing.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `EditAnswerFragment$AjcClosure55`(vararg args: Any?) : AroundClosure(args) {
    public override fun run(vararg args: Any?): Any? {
        val state = state
        EditAnswerFragment.showEditSuccessMessage_aroundBody54(state[0] as EditAnswerFragment?, state[1] as JoinPoint?) 
        return null
    }
}
