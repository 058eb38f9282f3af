/*
 * Body for batch UGC lookups by id; questionNeeded defaults to true.
 */
package com.melvovan.mobile.product.pdp.smartqna

data class SmartQnaBatchRequest(
    val ids: List<String>,
    val questionNeeded: Boolean = true
)
