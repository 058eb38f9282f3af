/*
 * Pairs an optional Double score with an optional Int count; both default to null, so either may
 * be absent.
 */
package com.melvovan.mobile.content.plp.model.card

data class RatingDto(
    val score: Double? = null,
    val count: Int? = null
)
