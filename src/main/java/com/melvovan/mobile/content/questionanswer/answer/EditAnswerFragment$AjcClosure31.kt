/*
 * Lets around advice proceed into setSaveButton_aroundBody30 with the stored fragment, TextView
 * and join point, returning null; null slots pass the nullable casts unchanged.
 */
package com.melvovan.mobile.content.questionanswer.answer

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `EditAnswerFragment$AjcClosure31`(vararg args: Any?) : AroundClosure(args) {
    public override fun run(vararg args: Any?): Any? {
        val state = state
        EditAnswerFragment.setSaveButton_aroundBody30(state[0] as EditAnswerFragment?, state[1] as TextView?, state[2] as JoinPoint?) 
        return null
    }
}
