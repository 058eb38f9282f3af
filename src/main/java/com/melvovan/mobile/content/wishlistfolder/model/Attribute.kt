/*
 * Immutable data holder of five nullable strings, each null by default, with generated equality
 * and copy.
 */
package com.melvovan.mobile.content.wishlistfolder.model

data class Attribute(
        val displayName: String? = null,
        val keyDisplayName: String? = null,
        val unit: String? = null,
        val value: String? = null,
        val valueDisplayName: String? = null
)
