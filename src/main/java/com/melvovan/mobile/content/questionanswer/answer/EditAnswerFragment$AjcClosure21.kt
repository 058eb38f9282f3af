/*
 * Lets around advice proceed into getAnswer_aroundBody20 with the stored fragment and join point,
 * returning whatever that body returns.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `EditAnswerFragment$AjcClosure21`(vararg args: Any?) : AroundClosure(args) {
    public override fun run(vararg args: Any?): Any? {
        val state = state
        return EditAnswerFragment.getAnswer_aroundBody20(state[0] as EditAnswerFragment?, state[1] as JoinPoint?) 
    }
}
