/*
 * Describes a category by optional display name, url and id strings, all defaulting to null.
 */
package com.melvovan.mobile.content.plp.model

data class Category(
    val displayName: String? = null,
    val url: String? = null,
    val urlName: Any? = null,
    val id: String? = null
)
