/*
 * Holds a TextFormView and its join point so that the view-cache clearing body can run later from
 * inside advice.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SurveyQuestionView$TextFormView$AjcClosure21`(os: Array<Any>) :
        AroundClosure(os){

    override fun run(os: Array<Any>): Any? {
        val state = this.state
        SurveyQuestionView.TextFormView.`_$_clearFindViewByIdCache_aroundBody20`(
                state[0] as SurveyQuestionView.TextFormView,
                state[1] as JoinPoint
        )
        // Returns null since the cache-clearing body returns nothing, while run is typed Any?.
        return null
    }
}
