/*
 * Wraps the welcome banner model that Jackson reads from a JSON response.
 */
package com.melvovan.mobile.content.catalog.legacy.home.models.welcomebanner

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A missing "welcomeBannerModel" key leaves the field at its null default.
 */
data class WelcomeBannerResponse(
    @field:JsonProperty("welcomeBannerModel")
    val welcomeBannerModel: WelcomeBannerModel? = null
)
