package com.melvovan.mobile.content.catalog.newhome.model

/**
 * One store entry of the landing categories: its name and the URL it opens. Every field defaults
 * to null, so entries that lack a name or URL still parse.
 */
data class Store(
    val urlName: String? = null,
    val displayName: String? = null,
    val url: String? = null
)
