/*
 * Holds three nullable text fields, description, title and url, each null by default.
 */
package com.melvovan.mobile.content.pdp.model.data

data class Bogo(
    val description: String? = null,
    val title: String? = null,
    val url: String? = null,
)
