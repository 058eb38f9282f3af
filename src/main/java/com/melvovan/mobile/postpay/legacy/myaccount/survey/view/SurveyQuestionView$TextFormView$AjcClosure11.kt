/*
 * Lets advice around TextFormView's setCharacterLimitRes, which takes a String, run the original
 * body later from the stored view, value and join point.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SurveyQuestionView$TextFormView$AjcClosure11`(os: Array<Any>) : AroundClosure(os){
    override fun run(os: Array<Any>): Any? {
        val state = this.state
        SurveyQuestionView.TextFormView.setCharacterLimitRes_aroundBody10(state[0] as SurveyQuestionView.TextFormView, state[1] as String, state[2] as JoinPoint)
        // No value comes out of the setter, so run returns null.
        return null
    }
}
