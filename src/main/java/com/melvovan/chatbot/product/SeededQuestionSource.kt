package com.melvovan.chatbot.product

/** Supplies suggested questions for a product in the given language. */
fun interface SeededQuestionSource {
    /**
     * Returns an empty list when no questions apply.
     */
    suspend fun questions(productId: String, languageCode: String): List<String>
}
