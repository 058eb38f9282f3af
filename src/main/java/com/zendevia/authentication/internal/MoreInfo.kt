package com.zendevia.authentication.internal

/**
 * The ids read from the payload of an id token.
 */
internal data class MoreInfo(
    val encodedClientId: String,
    val encodedUserId: String,
)
