/*
 * Packs a RankingFormView and its join point into an AroundClosure so that advice can later run
 * the original getQuestion_aroundBody12 getter through run.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * The run method ignores its argument array and reads the state captured at construction: slot 0
 * is the view and slot 1 is the join point.
 */
class `SurveyQuestionView$RankingFormView$AjcClosure13`(os: Array<Any>) : AroundClosure(os){
    override fun run(os: Array<Any>): Any? {
        val state = this.state
        return SurveyQuestionView.RankingFormView.getQuestion_aroundBody12(state[0] as SurveyQuestionView.RankingFormView, state[1] as JoinPoint)
    }
}
