/*
 * Supplies the chat screen's helpers: string ids, the current epoch time, an optional welcome
 * message, and two calls that tolerate failure. The product lookup turns any failure into null.
 * The feedback submission runs in its own coroutine and ignores its errors. Both rethrow
 * CancellationException before catching other exceptions, so cancelling the caller's scope still
 * stops them.
 */
package com.melvovan.chatbot.ui

import com.melvovan.chatbot.feedback.FeedbackContext
import com.melvovan.chatbot.feedback.FeedbackReason
import com.melvovan.chatbot.feedback.FeedbackSource
import com.melvovan.chatbot.model.ChatMessage
import com.melvovan.chatbot.model.ChatRole
import com.melvovan.chatbot.model.MessageStatus
import com.melvovan.chatbot.product.ProductCardData
import com.melvovan.chatbot.product.ProductCardSource
import java.util.concurrent.CancellationException
import kotlin.time.Clock
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(kotlin.uuid.ExperimentalUuidApi::class)
internal fun randomId(): String = Uuid.random().toString()

internal fun nowMillis(): Long = Clock.System.now().toEpochMilliseconds()

/**
 * A welcome message is produced when forced or when either a welcome text or a product id is
 * given; with a product id but no text, the single message has empty content.
 */
internal fun greeting(
    welcomeMessage: String?,
    productId: String?,
    now: () -> Long,
    force: Boolean = false,
): List<ChatMessage> =
    if (force || welcomeMessage != null || productId != null) {
        // The id is the constant "welcome", not a random one.
        listOf(
            ChatMessage(
                id = "welcome",
                role = ChatRole.Assistant,
                content = welcomeMessage.orEmpty(),
                status = MessageStatus.Complete,
                timestamp = now(),
            ),
        )
    } else {
        emptyList()
    }

internal suspend fun ProductCardSource.productOrNull(id: String): ProductCardData? =
    try {
        product(id)
    } catch (e: CancellationException) {
        // Rethrown so that cancellation of the calling coroutine is not turned into a null
        // product.
        throw e
    } catch (_: Exception) {
        // Best-effort: any failure other than cancellation yields no product.
        null
    }

internal fun CoroutineScope.launchFeedback(
    feedback: FeedbackSource,
    isHelpful: Boolean,
    reasons: List<FeedbackReason>,
    comment: String?,
    context: FeedbackContext,
) {
    // Fire-and-forget: the Job is not returned, so it ends only by completing or by cancellation
    // of this scope.
    launch {
        try {
            feedback.submit(isHelpful, reasons, comment, context)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // Submission failures are ignored; cancellation still propagates.
        }
    }
}
