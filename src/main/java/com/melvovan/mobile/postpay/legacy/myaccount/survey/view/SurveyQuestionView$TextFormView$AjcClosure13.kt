/*
 * Captures a TextFormView, a SurveyQuestion and a join point so that setQuestion_aroundBody12 runs
 * only when the surrounding advice calls run.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import com.melvovan.mobile.service.model.product.survey.SurveyQuestion
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SurveyQuestionView$TextFormView$AjcClosure13`(os: Array<Any>) : AroundClosure(os){
    override fun run(os: Array<Any>): Any? {
        val state = this.state
        // Casts slots 0 to 2 in the same order in which they were placed into the closure array.
        SurveyQuestionView.TextFormView.setQuestion_aroundBody12(state[0] as SurveyQuestionView.TextFormView, state[1] as SurveyQuestion, state[2] as JoinPoint)
        return null
    }
}
