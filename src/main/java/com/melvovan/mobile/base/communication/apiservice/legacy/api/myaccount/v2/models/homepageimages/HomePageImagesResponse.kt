/*
 * Jackson-mapped response carrying image path strings and a list of image names; all are
 * read-only, nullable and default to null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.homepageimages

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Callers must handle any property being null.
 */
data class HomePageImagesResponse(
    @JsonProperty("imgsPath")
    val imgsPath: String? = null,
    @JsonProperty("imgsPathNew")
    val imgsPathNew: String? = null,
    @JsonProperty("imgNameList")
    val imgNameList: List<String>? = null
)
