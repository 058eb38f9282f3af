/*
 * Defers RankingFormView's setQuestion body, which takes a SurveyQuestion, to an AroundClosure so
 * that advice decides when the assignment runs.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import com.melvovan.mobile.service.model.product.survey.SurveyQuestion
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SurveyQuestionView$RankingFormView$AjcClosure9`(os: Array<Any>) : AroundClosure(os){

    override fun run(os: Array<Any>): Any? {
        val state = this.state
        // Slot order must match the array: view first, then the question, then the join point; a
        // wrong order fails with a ClassCastException.
        SurveyQuestionView.RankingFormView.setQuestion_aroundBody8(state[0] as SurveyQuestionView.RankingFormView, state[1] as SurveyQuestion, state[2] as JoinPoint)
        return null
    }
}
