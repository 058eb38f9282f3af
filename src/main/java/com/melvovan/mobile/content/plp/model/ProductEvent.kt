/*
 * Holds one event record with optional domain, action and payload, plus a non-null timestamp
 * string.
 */
package com.melvovan.mobile.content.plp.model

data class ProductEvent(
    val domain: String?,
    val action: String?,
    val payload: Payload?,
    val timeStamp: String
)
