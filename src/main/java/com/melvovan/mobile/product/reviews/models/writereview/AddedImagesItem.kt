package com.melvovan.mobile.product.reviews.models.writereview

/**
 * One uploaded review image sent with a review; path is the upload path the image service gave.
 */
data class AddedImagesItem(
    var path: String? = null
)
