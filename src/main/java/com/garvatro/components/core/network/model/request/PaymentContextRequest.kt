/*
 * Request body naming a payment context type with optional free-form fields, empty by default.
 */
package com.garvatro.components.core.network.model.request

data class PaymentContextRequest(
    val type: String,
    val fields: Map<String, Any?> = mapOf(),
)
