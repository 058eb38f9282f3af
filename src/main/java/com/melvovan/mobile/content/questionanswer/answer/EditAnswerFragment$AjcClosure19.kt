/*
 * Lets around advice proceed into setAid_aroundBody18 with the stored fragment, String value and
 * join point, then returns null because the setter yields nothing.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `EditAnswerFragment$AjcClosure19`(vararg args: Any?) : AroundClosure(args) {
    public override fun run(vararg args: Any?): Any? {
        val state = state
        EditAnswerFragment.setAid_aroundBody18(state[0] as EditAnswerFragment?, state[1] as String?, state[2] as JoinPoint?) 
        return null
    }
}
