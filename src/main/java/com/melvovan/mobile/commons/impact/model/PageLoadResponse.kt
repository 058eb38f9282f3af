/*
 * Two nullable strings, each null unless a value is supplied.
 */
package com.melvovan.mobile.commons.impact.model

data class PageLoadResponse(
    val landingPage: String? = null,
    val clickId: String? = null
)
