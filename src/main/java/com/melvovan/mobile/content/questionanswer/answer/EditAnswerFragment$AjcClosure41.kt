/*
 * Lets around advice proceed into onAttach_aroundBody40, unpacking the fragment, the Context being
 * attached and the join point from slots 0 to 2, then returning null.
 */
package com.melvovan.mobile.content.questionanswer.answer

import android.content.Context
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `EditAnswerFragment$AjcClosure41`(vararg args: Any?) : AroundClosure(args) {
    public override fun run(vararg args: Any?): Any? {
        val state = state
        EditAnswerFragment.onAttach_aroundBody40(state[0] as EditAnswerFragment?, state[1] as Context?, state[2] as JoinPoint?) 
        return null
    }
}
