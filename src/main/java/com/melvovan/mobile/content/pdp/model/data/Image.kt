/*
 * Holds three optional image URL strings, each defaulting to null.
 */
package com.melvovan.mobile.content.pdp.model.data

data class Image(
    val imgUrl: String? = null,
    val imgUrlMain: String? = null,
    val imgUrlZoomed: String? = null,
)
