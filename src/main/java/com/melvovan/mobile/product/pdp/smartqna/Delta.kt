/*
 * Holds one streamed answer fragment: its text, role and references.
 */
package com.melvovan.mobile.product.pdp.smartqna

data class Delta(val content: String, val role: String, val reference: List<Reference> = emptyList())
