/*
 * Holds one feedback submission tied to a request id, with source defaulting to APP.
 */
package com.melvovan.mobile.product.pdp.smartqna

data class SmartQnaFeedback(
    val source: String = "APP",
    val requestId: String,
    val answerCorrect: String = "",
    val freeText: String = "",
)
