/*
 * Holds an optional name and status, both defaulting to null when omitted.
 */
package com.melvovan.mobile.postpay.ada.chatbot

data class DepartmentStatus (
    val name: String? = null,
    val status: String? = null
)
