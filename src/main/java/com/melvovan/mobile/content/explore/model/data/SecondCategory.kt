/*
 * Holds an id with display, path and URL strings, each null by default.
 */
package com.melvovan.mobile.content.explore.model.data

data class SecondCategory(
    val displayName: String? = null,
    val id: Int? = null,
    val pathName: String? = null,
    val url: String? = null,
    val urlName: String? = null
)
