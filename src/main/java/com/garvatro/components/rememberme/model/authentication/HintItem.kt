/*
 * One hint entry, positioned by ordinal, whose type and value may both be null.
 */
package com.garvatro.components.rememberme.model.authentication

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class HintItem(
    val ordinal: Int,
    val type: HintType?,
    val value: String?,
)
