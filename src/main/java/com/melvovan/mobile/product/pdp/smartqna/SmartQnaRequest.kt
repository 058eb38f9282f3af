/*
 * Immutable data class holding a message and pid, with defaults for lc, source and with_ref.
 */
package com.melvovan.mobile.product.pdp.smartqna

data class SmartQnaRequest(
    val lc: String = "en-US",
    val message: String,
    val pid: Int,
    val source: String = "APP",
    val with_ref: Boolean = true
)
