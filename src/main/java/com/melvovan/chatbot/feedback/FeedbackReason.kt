package com.melvovan.chatbot.feedback

/**
 * Reason chips shown when the guest rates a reply unhelpful. A multi-select
 * chip set: several may apply. [code] is the value sent in the feedback body's
 * `reasons` array.
 */
enum class FeedbackReason(val code: Int) { Inaccurate(1), Irrelevant(2), Unsafe(3), Other(99) }
