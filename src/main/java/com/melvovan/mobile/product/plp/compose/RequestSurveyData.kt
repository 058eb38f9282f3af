/*
 * Carries survey option strings and a nullable show flag, both defaulting to null.
 */
package com.melvovan.mobile.product.plp.compose

data class RequestSurveyData(
    val attributeSurveyOptions: List<String>? = null,
    val showAttributeSurvey: Boolean? = null
)
