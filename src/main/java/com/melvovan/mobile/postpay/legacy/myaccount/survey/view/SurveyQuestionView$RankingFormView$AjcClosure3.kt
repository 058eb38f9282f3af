/*
 * Captures a RankingFormView, the TextView being assigned and a join point so that the setter body
 * setQuestionBodyText_aroundBody2 can run from inside advice.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SurveyQuestionView$RankingFormView$AjcClosure3`(os: Array<Any>) :
        AroundClosure(os){

    override fun run(os: Array<Any>): Any? {
        val state = this.state
        SurveyQuestionView.RankingFormView.setQuestionBodyText_aroundBody2(
                state[0] as SurveyQuestionView.RankingFormView, state[1] as TextView,
                state[2] as JoinPoint
        )
        // The setter produces no value, so run returns null to satisfy the Any? result of
        // AroundClosure.
        return null
    }
}
