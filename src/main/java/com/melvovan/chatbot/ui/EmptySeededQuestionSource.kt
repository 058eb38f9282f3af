package com.melvovan.chatbot.ui

import com.melvovan.chatbot.product.SeededQuestionSource

/**
 * Default source for hosts that don't wire seeded questions: every lookup comes back empty.
 */
internal object EmptySeededQuestionSource : SeededQuestionSource {
    /**
     * An empty list leaves the welcome message without seeded questions.
     */
    override suspend fun questions(productId: String, languageCode: String): List<String> = emptyList()
}
