/*
 * Holds one second-level category's display name, id, path name, URL and URL name, each optional
 * and null by default.
 */
package com.melvovan.mobile.product.explore.model.data

data class SecondCategory(
    val displayName: String? = null,
    val id: Int? = null,
    val pathName: String? = null,
    val url: String? = null,
    val urlName: String? = null,
)
