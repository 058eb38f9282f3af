/*
 * Lets around advice proceed into bindViews_aroundBody44 with the stored fragment, the View to
 * bind against and the join point, then returns null.
 */
package com.melvovan.mobile.content.questionanswer.answer

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `EditAnswerFragment$AjcClosure45`(vararg args: Any?) : AroundClosure(args) {
    public override fun run(vararg args: Any?): Any? {
        val state = state
        EditAnswerFragment.bindViews_aroundBody44(state[0] as EditAnswerFragment?, state[1] as View?, state[2] as JoinPoint?) 
        return null
    }
}
