/*
 * Wraps TextFormView's getAnswer body so that the crash-handling or other advice can produce its
 * result via AroundClosure.run.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SurveyQuestionView$TextFormView$AjcClosure15`(os: Array<Any>) : AroundClosure(os){
    override fun run(os: Array<Any>): Any? {
        val state = this.state
        // The value returned here becomes the closure's result.
        return SurveyQuestionView.TextFormView.getAnswer_aroundBody14(state[0] as SurveyQuestionView.TextFormView, state[1] as JoinPoint)
    }
}
