/*
 * Lets around advice proceed into setBaseListener_aroundBody26 with the stored fragment,
 * QuestionAnswerBaseListener and join point, returning null; a slot holding another type fails its
 * cast with ClassCastException.
 */
package com.melvovan.mobile.content.questionanswer.answer

import com.melvovan.mobile.content.questionanswer.QuestionAnswerBaseListener
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `EditAnswerFragment$AjcClosure27`(vararg args: Any?) : AroundClosure(args) {
    public override fun run(vararg args: Any?): Any? {
        val state = state
        EditAnswerFragment.setBaseListener_aroundBody26(state[0] as EditAnswerFragment?, state[1] as QuestionAnswerBaseListener?, state[2] as JoinPoint?) 
        return null
    }
}
