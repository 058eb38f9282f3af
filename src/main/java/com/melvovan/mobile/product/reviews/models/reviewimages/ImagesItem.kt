package com.melvovan.mobile.product.reviews.models.reviewimages

/**
 * One image attached to a review; isClean false means moderation flagged it.
 */
data class ImagesItem(
    val id: String? = null,
    val paths: Paths? = null,
    val isClean: Boolean? = null,
    /**
     * The uploaded asset's id, which a review edit sends back to delete the image.
     */
    val assetId: String? = null
)
