/*
 * Groups a survey id and order number with a list of SurveyAnswer entries.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models

data class SurveyResponse(
    var surveyId: Int?,
    var orderNumber: String?,
    var answers: List<SurveyAnswer>?
)
