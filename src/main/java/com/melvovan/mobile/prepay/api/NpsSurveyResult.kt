/*
 * Holds the survey status reply: code, message and a CanNpsSurvey payload, all nullable.
 */
package com.melvovan.mobile.prepay.api

data class NpsSurveyResult(
        val code: Int?,
        val message: String?,
        val data: CanNpsSurvey?
)
