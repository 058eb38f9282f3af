/*
 * Lets around advice proceed into getInteractor_aroundBody4 with the stored fragment and join
 * point, returning whatever interactor that body returns.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `EditAnswerFragment$AjcClosure5`(vararg args: Any?) : AroundClosure(args) {
    public override fun run(vararg args: Any?): Any? {
        val state = state
        return EditAnswerFragment.getInteractor_aroundBody4(state[0] as EditAnswerFragment?, state[1] as JoinPoint?) 
    }
}
