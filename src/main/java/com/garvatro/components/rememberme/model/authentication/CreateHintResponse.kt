/*
 * Reply to a hint request: an id plus the list of hint items returned.
 */
package com.garvatro.components.rememberme.model.authentication

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CreateHintResponse(
    val id: String,
    val items: List<HintItem>,
)
