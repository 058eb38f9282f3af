/*
 * Identifies a livestream product by its id alone, with no other details.
 */
package com.zendevia.common.livestream

data class LivestreamProduct(val id: String)
