/*
 * Carries a TextFormView, a boxed view id and a join point so that advice can replay the cached
 * view lookup _$_findCachedViewById_aroundBody18 and return the view it finds.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `SurveyQuestionView$TextFormView$AjcClosure19`(os: Array<Any>) :
        AroundClosure(os){

    override fun run(os: Array<Any>): Any? {
        val state = this.state
        // Slot 1 is stored boxed in the object array, so Conversions.intValue turns it back into
        // an Int id.
        return SurveyQuestionView.TextFormView.`_$_findCachedViewById_aroundBody18`(
                state[0] as SurveyQuestionView.TextFormView, Conversions.intValue(state[1]),
                state[2] as JoinPoint
        )
    }
}
