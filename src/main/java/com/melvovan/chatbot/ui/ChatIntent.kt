package com.melvovan.chatbot.ui

import com.melvovan.chatbot.feedback.FeedbackReason
import com.melvovan.chatbot.product.ProductCardData

/**
 * Every interaction on the chat surface. The screen renders a state and emits these.
 */
sealed interface ChatIntent {
    /** The user edited the composer. */
    data class InputChanged(val value: String) : ChatIntent

    /** Send the current input as the next question. */
    data object SendClicked : ChatIntent

    /** Stop the in-flight generation (the composer's Stop button). */
    data object StopClicked : ChatIntent

    /** A suggested-question chip on message [messageId] was tapped. */
    data class QuestionClicked(val messageId: String, val question: String) : ChatIntent

    /** New suggested-question chips for one turn. */
    data class QuestionsOffered(val questions: List<String>) : ChatIntent

    /** A product card was tapped. */
    data class ProductClicked(val card: ProductCardData) : ChatIntent

    /** Notify-me tapped on a product card. */
    data class NotifyMeClicked(val card: ProductCardData) : ChatIntent

    /** Add-to-cart tapped. */
    data class AddToCartClicked(val card: ProductCardData) : ChatIntent

    /** An add-to-cart call began for [productId] — flip its card to the in-flight state. */
    data class AddToCartStarted(val productId: String) : ChatIntent

    /** An add-to-cart call finished for [productId] — clear the in-flight state. */
    data class AddToCartFinished(val productId: String) : ChatIntent

    /** The welcome message text changed; may be null. */
    data class WelcomeMessageChanged(val text: String?) : ChatIntent

    /** Reset the conversation. */
    data object ResetClicked : ChatIntent

    /** View-similar tapped on a product card. */
    data class ViewSimilarClicked(val card: ProductCardData) : ChatIntent

    /** Thumbs-up on a reply. */
    data class ThumbUpClicked(val entryId: String) : ChatIntent

    /** Thumbs-down on a reply. */
    data class ThumbDownClicked(val entryId: String) : ChatIntent

    /** Dismiss the inline feedback form without submitting. */
    data class FeedbackDismissed(val entryId: String) : ChatIntent

    /** Toggle a feedback reason chip on the open form. */
    data class FeedbackReasonToggled(val entryId: String, val reason: FeedbackReason) : ChatIntent

    /** The feedback comment field's text changed. */
    data class FeedbackCommentChanged(val entryId: String, val comment: String) : ChatIntent

    /** Whether the feedback comment field is focused. */
    data class FeedbackCommentFocusChanged(val entryId: String, val focused: Boolean) : ChatIntent

    /** Submit the feedback form. */
    data class FeedbackSubmitted(val entryId: String) : ChatIntent

    /** Discard the live conversation and start a fresh one. */
    data object FreshSessionRequested : ChatIntent

    /** A question asked automatically on the user's behalf. */
    data class AutoAsk(val question: String) : ChatIntent
}
