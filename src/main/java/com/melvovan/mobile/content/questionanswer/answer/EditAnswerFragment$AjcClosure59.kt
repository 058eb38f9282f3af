/*
 * Lets around advice proceed into _$_findCachedViewById_aroundBody58 with the stored fragment, Int
 * argument and join point, returning the body's result.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `EditAnswerFragment$AjcClosure59`(vararg args: Any?) : AroundClosure(args) {
    public override fun run(vararg args: Any?): Any? {
        val state = state
        // Slot 1 holds a boxed number, so Conversions.intValue turns it back into the Int the body
        // expects.
        return EditAnswerFragment.`_$_findCachedViewById_aroundBody58`(state[0] as EditAnswerFragment?, Conversions.intValue(state[1]), state[2] as JoinPoint?) 
    }
}
