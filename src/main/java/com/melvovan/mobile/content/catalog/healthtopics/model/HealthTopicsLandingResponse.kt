/*
 * Concrete BffResponse whose body is a HealthTopicsLanding; all four values must be passed
 * explicitly, without defaults.
 */
package com.melvovan.mobile.content.catalog.healthtopics.model

class HealthTopicsLandingResponse (
	errorCode: Int,
	errorMessage: String,
	responseBody: HealthTopicsLanding,
	success: Boolean
):BffResponse<HealthTopicsLanding>(errorCode,errorMessage,responseBody,success)
