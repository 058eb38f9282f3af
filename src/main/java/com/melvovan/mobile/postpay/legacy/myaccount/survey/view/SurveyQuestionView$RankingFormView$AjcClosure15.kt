/*
 * Stores a RankingFormView, a boxed view id and a join point so that AroundClosure.run can replay
 * the cached view lookup in _$_findCachedViewById_aroundBody14.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `SurveyQuestionView$RankingFormView$AjcClosure15`(os: Array<Any>) :
        AroundClosure(os){

    override fun run(os: Array<Any>): Any? {
        val state = this.state
        // The state array holds only objects, so Conversions.intValue unboxes slot 1 back into the
        // Int id before the call.
        return SurveyQuestionView.RankingFormView.`_$_findCachedViewById_aroundBody14`(
                state[0] as SurveyQuestionView.RankingFormView, Conversions.intValue(state[1]),
                state[2] as JoinPoint
        )
    }
}
