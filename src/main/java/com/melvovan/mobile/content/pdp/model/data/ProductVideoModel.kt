/*
 * Describes one product video by its url, thumbnail and id, each optional and null by default.
 */
package com.melvovan.mobile.content.pdp.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can be put in a Bundle or Intent.
 */
@Parcelize
data class ProductVideoModelKt(
    val url: String? = null,
    val thumbnail: String? = null,
    val videoId: String? = null
): Parcelable
