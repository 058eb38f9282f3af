/*
 * Lets around advice proceed into setAnswerEditText_aroundBody38 with the stored fragment,
 * CustomFloatingEditText and join point, returning null; a slot holding another type fails its
 * cast with ClassCastException.
 */
package com.melvovan.mobile.content.questionanswer.answer

import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `EditAnswerFragment$AjcClosure39`(vararg args: Any?) : AroundClosure(args) {
    public override fun run(vararg args: Any?): Any? {
        val state = state
        EditAnswerFragment.setAnswerEditText_aroundBody38(state[0] as EditAnswerFragment?, state[1] as CustomFloatingEditText?, state[2] as JoinPoint?) 
        return null
    }
}
