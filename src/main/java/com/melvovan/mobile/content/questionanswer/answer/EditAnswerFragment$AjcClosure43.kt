/*
 * Lets around advice proceed into onCreateView_aroundBody42, unpacking fragment, LayoutInflater,
 * ViewGroup, Bundle and join point from slots 0 to 4 in that order, and returning the view the
 * body produces.
 */
package com.melvovan.mobile.content.questionanswer.answer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `EditAnswerFragment$AjcClosure43`(vararg args: Any?) : AroundClosure(args) {
    public override fun run(vararg args: Any?): Any? {
        val state = state
        return EditAnswerFragment.onCreateView_aroundBody42(state[0] as EditAnswerFragment?, state[1] as LayoutInflater?, state[2] as ViewGroup?, state[3] as Bundle?, state[4] as JoinPoint?) 
    }
}
