/*
 * Ties a product to a stretch of the stream, with an optional end offset and title.
 */
package com.zendevia.common.livestream

import com.zendevia.common.product.Product

import java.io.Serializable

data class LivestreamKeyMoment(
    val product: Product,
    val startOffset: Double,
    val endOffset: Double?,
    val title: String?
) : Serializable {
    companion object {
        /**
         * A fixed version id, so previously serialized instances can still be read after the class
         * changes.
         */
        private const val serialVersionUID = 1L
    }
}
