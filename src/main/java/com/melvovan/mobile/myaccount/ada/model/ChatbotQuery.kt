/*
 * Holds optional values that getChatbotUri appends to the chatbot URI as query parameters.
 */
package com.melvovan.mobile.myaccount.ada.model

data class ChatbotQuery(
        val department: String?,
        val status: String?,
        val errorMsg: String?,
        val logId: String?,
        val queryMap: Map<String, String>?
)
