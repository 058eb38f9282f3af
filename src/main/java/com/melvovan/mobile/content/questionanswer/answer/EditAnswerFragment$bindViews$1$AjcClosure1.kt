/*
 * Lets around advice proceed into invokeSuspend_aroundBody0 of the bindViews coroutine object,
 * passing slot 1 through without any cast and returning the body's result.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `EditAnswerFragment$bindViews$1$AjcClosure1`(vararg args: Any?) : AroundClosure(args) {
    public override fun run(vararg args: Any?): Any? {
        val state = state
        return `EditAnswerFragment$bindViews$1`.invokeSuspend_aroundBody0(state[0] as `EditAnswerFragment$bindViews$1`?, state[1], state[2] as JoinPoint?) 
    }
}
