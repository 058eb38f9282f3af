/*
 * Holds one carousel banner entry; every field is nullable and defaults to null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.TrackingInfo

/**
 * Only imageUrl is a var, so it alone can be reassigned after construction.
 */
data class HomeBannerV3(

    var imageUrl: String? = null,

    val pageInfo: PageInfo? = null,

    val trackingInfo: TrackingInfo? = null,

    val time: Int? = null,

    val url: String? = null,

    val rawHtml: String? = null
)
