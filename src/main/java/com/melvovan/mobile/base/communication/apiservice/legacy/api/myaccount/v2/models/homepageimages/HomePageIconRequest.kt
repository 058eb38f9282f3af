/*
 * Jackson-mapped request body describing one home page icon; every property is nullable, mutable
 * and defaults to null, so an empty instance can be built and filled field by field.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.homepageimages

import com.fasterxml.jackson.annotation.JsonProperty

data class HomePageIconRequest(
    @JsonProperty("imgName")
    var imgName: String? = null,

    @JsonProperty("catID")
    var catID: Int? = null,

    @JsonProperty("size")
    var size: Int? = null,

    @JsonProperty("inPos")
    var inPos: Int? = null,

    @JsonProperty("outPos")
    var outPos: Int? = null,

    @JsonProperty("title")
    var title: String? = null,

    @JsonProperty("type")
    var type: Int? = null,

    @JsonProperty("ssID")
    var ssID: Int? = null
)
