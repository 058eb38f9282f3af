package com.melvovan.mobile.content.plp.model.banner.aggregate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A category of the "all categories" list of a product list page, passed to the sub-category
 * screen in an Intent (hence Parcelable). Every field may be null.
 */
@Parcelize
data class AllCategory(
    val id: Int? = null,
    val count: Int? = null,
    val displayName: String? = null,
    val url: String? = null
) : Parcelable
