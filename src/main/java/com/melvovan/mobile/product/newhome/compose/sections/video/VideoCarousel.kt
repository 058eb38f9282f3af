/*
 * Carries a video carousel's optional label and optional list of video entries.
 */
package com.melvovan.mobile.product.newhome.compose.sections.video

import com.melvovan.mobile.service.myaccount.VideoProductModel

data class VideoCarousel(
    val label: String? = null,
    val items: List<VideoModel>? = null
) {
    /**
     * Each field defaults to null, so callers must handle entries missing any URL or product.
     */
    data class VideoModel(
        val authorDescription: String? = null,
        val authorTag: String? = null,
        val hlsUrl: String? = null,
        val videoId: String? = null,
        val videoDeeplink: String? = null,
        val thumbnailUrl: String? = null,
        val product: VideoProductModel? = null
    )
}
