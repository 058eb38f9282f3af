package com.melvovan.mobile.product.survey.model

/**
 * Data class representing the response from the PAL check API.
 */
data class SurveyPALCheckResponse(
    val code: Int = 0,
    val message: String = "",
    val data: Boolean? = null
)
