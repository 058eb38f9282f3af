/*
 * Holds the reply to a feedback call; status stays null when absent.
 */
package com.melvovan.mobile.product.pdp.smartqna

data class SmartQnaFeedbackResponse(val status: String? = null)
