/*
 * Holds a display name and url, both null by default.
 */
package com.melvovan.mobile.content.plp.model.banner.category

data class CanonicalPath(
    val displayName: String? = null,
    val url: String? = null,
)
