/*
 * Pairs one survey question id with its answer text; both may be null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models

data class SurveyAnswer(
    var questionId: Int?,
    var answer: String?
)
