/*
 * Lets AspectJ around advice proceed into getPresenter_aroundBody0 with the stored fragment and
 * join point, returning whatever that body returns.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `EditAnswerFragment$AjcClosure1`(vararg args: Any?) : AroundClosure(args) {
    public override fun run(vararg args: Any?): Any? {
        val state = state
        return EditAnswerFragment.getPresenter_aroundBody0(state[0] as EditAnswerFragment?, state[1] as JoinPoint?) 
    }
}
