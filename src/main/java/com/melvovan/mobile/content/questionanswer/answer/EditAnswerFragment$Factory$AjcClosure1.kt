/*
 * Lets around advice proceed into Factory.newInstance_aroundBody0, taking the Factory from slot 0,
 * four Strings from slots 1 to 4 and the join point from slot 5, and returning what the body
 * builds.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `EditAnswerFragment$Factory$AjcClosure1`(vararg args: Any?) : AroundClosure(args) {
    public override fun run(vararg args: Any?): Any? {
        val state = state
        return EditAnswerFragment.Factory.newInstance_aroundBody0(state[0] as EditAnswerFragment.Factory?, state[1] as String?, state[2] as String?, state[3] as String?, state[4] as String?, state[5] as JoinPoint?) 
    }
}
