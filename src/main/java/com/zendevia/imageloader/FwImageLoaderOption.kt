/*
 * Immutable display settings for one load; centerCrop defaults to true.
 */
package com.zendevia.imageloader

data class FwImageLoaderOption constructor(
    val placeHolderInt: Int? = null,
    val errorPlaceholderId: Int? = null,
    val centerCrop: Boolean = true,
    val fwRoundedCorner: FwRoundedCorner? = null
)
