/*
 * Serializable image reference holding id, URL and an optional position; equality compares all
 * three.
 */
package com.zendevia.common.product

import java.io.Serializable

data class ProductImage(
    val id: String,
    val url: String,
    val position: Int?,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
