/*
 * Places SageBot can be entered from; value is sent as the entrance parameter.
 */
package com.melvovan.mobile.product.chatbot

enum class SageBotEntrance(val value: String) {
    FloatingButton("floating_button"),
    SmartQaSearch("smart_qa_search"),
    SeededQuestions("seeded_questions")
}
