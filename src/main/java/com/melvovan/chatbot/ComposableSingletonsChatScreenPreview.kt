/*
 * Holds one composable lambda per chat screen preview scenario, each building a state with
 * previewState from a few ChatMessage values and rendering it through ChatScreenContent with an
 * empty callback and a Modifier fixed to PreviewSize height. The scenarios cover no messages, a
 * streaming reply, a tool call between user and assistant, a failed reply, inline product-card
 * tags backed by productCards and productInsights, suggested follow-up questions, and Arabic text.
 * The last lambda wraps the Arabic one in MelvovanDesignTheme, so their order of declaration
 * matters.
 */
package com.melvovan.chatbot

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.chatbot.model.ChatMessage
import com.melvovan.chatbot.model.ChatRole
import com.melvovan.chatbot.model.MessageStatus
import com.melvovan.chatbot.product.ProductCardData
import com.melvovan.chatbot.product.ProductFlag
import com.melvovan.chatbot.ui.ChatScreenContent
import com.melvovan.chatbot.ui.ProductCardUiState
import com.melvovan.design.theme.MelvovanDesignTheme

/**
 * Each property is a val set once when the object is first accessed, so every caller gets the same
 * lambda instance rather than a new one per composition.
 */
internal object `ComposableSingletons$ChatScreenPreviewKt` {
    /**
     * previewState is called with no arguments here, so this scenario renders whatever state
     * previewState yields when given no messages.
     */
    internal val `lambda$1771658557` = @Composable {
        val state = previewState()
        // The second argument is an empty lambda, so anything ChatScreenContent invokes through it
        // does nothing in the preview.
        ChatScreenContent(
            state,
            {},
            Modifier.height(PreviewSize),
        )
    }

    internal val `lambda$-208212391` = @Composable {
        // The user turn is Complete while the assistant reply is Streaming and carries statusText;
        // the reply text also wraps vitamin C in double-asterisk bold markers.
        val state =
            previewState(
                ChatMessage(
                    id = "1",
                    role = ChatRole.User,
                    content = "Recommend some vitamin C supplements.",
                    status = MessageStatus.Complete,
                    timestamp = 0L,
                ),
                ChatMessage(
                    id = "2",
                    role = ChatRole.Assistant,
                    content = "Here are a few **vitamin C** options:",
                    status = MessageStatus.Streaming,
                    statusText = "Searching products…",
                    timestamp = 0L,
                ),
            )
        ChatScreenContent(
            state,
            {},
            Modifier.height(PreviewSize),
        )
    }

    internal val `lambda$195759096` = @Composable {
        // A Tool-role message sits between the user and assistant turns, with toolCallId call-1,
        // toolName search_products and a plain-text summary of three matches as content. The
        // assistant reply is Complete and has parentMessageId msg-2, which differs from its own id
        // 2.
        val state =
            previewState(
                ChatMessage(
                    id = "1",
                    role = ChatRole.User,
                    content = "Recommend some vitamin C supplements.",
                    status = MessageStatus.Complete,
                    timestamp = 0L,
                ),
                ChatMessage(
                    id = "tool-call-1",
                    role = ChatRole.Tool,
                    content = "3 matches: Vitamin C 1000mg Tablets; Vitamin C Gummies; Liposomal Vitamin C.",
                    status = MessageStatus.Complete,
                    timestamp = 0L,
                    toolCallId = "call-1",
                    toolName = "search_products",
                ),
                ChatMessage(
                    id = "2",
                    role = ChatRole.Assistant,
                    content = "Here are a few **vitamin C** options:",
                    status = MessageStatus.Complete,
                    timestamp = 0L,
                    parentMessageId = "msg-2",
                ),
            )
        ChatScreenContent(
            state,
            {},
            Modifier.height(PreviewSize),
        )
    }

    internal val `lambda$462821986` = @Composable {
        // The assistant reply is Failed yet keeps partial content, so the same message holds both
        // reply text and an error string.
        val state =
            previewState(
                ChatMessage(
                    id = "1",
                    role = ChatRole.User,
                    content = "Recommend some vitamin C supplements.",
                    status = MessageStatus.Complete,
                    timestamp = 0L,
                ),
                ChatMessage(
                    id = "2",
                    role = ChatRole.Assistant,
                    content = "Here is what I found before the connection dropped: ",
                    status = MessageStatus.Failed,
                    error = "The connection was interrupted.",
                    timestamp = 0L,
                ),
            )
        ChatScreenContent(
            state,
            {},
            Modifier.height(PreviewSize),
        )
    }

    internal val `lambda$-509420518` = @Composable {
        // The reply content embeds two product-card tags, ids 16567 and 99999, between paragraphs.
        // The copy call then supplies productCards and productInsights keyed by product id; only
        // 16567 appears in either map, so 99999 is referenced in the text with no card state and
        // no insight.
        val state =
            previewState(
                ChatMessage(
                    id = "1",
                    role = ChatRole.User,
                    content = "Recommend a magnesium supplement.",
                    status = MessageStatus.Complete,
                    timestamp = 0L,
                ),
                ChatMessage(
                    id = "2",
                    role = ChatRole.Assistant,
                    content =
                        "Here are two options:\n\n" +
                            "<product-card id=\"16567\" />\n\n" +
                            "<product-card id=\"99999\" />\n\n" +
                            "Both are chelated.",
                    status = MessageStatus.Complete,
                    timestamp = 0L,
                    parentMessageId = "msg-2",
                ),
            ).copy(
                productCards =
                    mapOf(
                        "16567" to
                            ProductCardUiState.Available(
                                data =
                                    ProductCardData(
                                        productId = "16567",
                                        name = "High Absorption Magnesium, 100 mg, 240 Tablets",
                                        brand = "Doctor's Best",
                                        price = "¥148.50",
                                        suggestedPrice = "¥185.62",
                                        discount = "20% off",
                                        rating = 4.7,
                                        reviewCount = 55887,
                                        salesLabel = "100+ sold in 30 days",
                                        flag =
                                            ProductFlag(
                                                text = "特价",
                                                backgroundColor = "#D82F15",
                                                textColor = "#fff",
                                            ),
                                        detailUrl = "https://store.example/pr/16567",
                                    ),
                            ),
                    ),
                productInsights =
                    mapOf(
                        "16567" to
                            "A chelated form that is gentle on the stomach; take it with food.",
                    ),
            )
        // The card for 16567 is an Available state carrying price, suggested price, discount,
        // rating, review count, sales label and a flag with hex color strings.
        ChatScreenContent(
            state,
            {},
            Modifier.height(PreviewSize),
        )
    }

    internal val `lambda$990009917` = @Composable {
        // The assistant reply carries two suggestedQuestions, and its content has no product-card
        // tags.
        val state =
            previewState(
                ChatMessage(
                    id = "1",
                    role = ChatRole.User,
                    content = "Recommend a magnesium supplement.",
                    status = MessageStatus.Complete,
                    timestamp = 0L,
                ),
                ChatMessage(
                    id = "2",
                    role = ChatRole.Assistant,
                    content = "Here are two options that are gentle on the stomach.",
                    status = MessageStatus.Complete,
                    timestamp = 0L,
                    parentMessageId = "msg-2",
                    suggestedQuestions =
                        listOf(
                            "Which one is better for sleep?",
                            "Can I take it with iron?",
                        ),
                ),
            )
        ChatScreenContent(
            state,
            {},
            Modifier.height(PreviewSize),
        )
    }

    internal val `lambda$355782912` = @Composable {
        // Both turns are Arabic text. This lambda renders without MelvovanDesignTheme;
        // lambda$577338244 reuses it inside the theme with the "ar" argument.
        val state =
            previewState(
                ChatMessage(
                    id = "1",
                    role = ChatRole.User,
                    content = "أوصِ ببعض مكملات فيتامين سي.",
                    status = MessageStatus.Complete,
                    timestamp = 0L,
                ),
                ChatMessage(
                    id = "2",
                    role = ChatRole.Assistant,
                    content = "هذه إجابة تجريبية لاختبار التخطيط من اليمين إلى اليسار.",
                    status = MessageStatus.Complete,
                    timestamp = 0L,
                ),
            )
        ChatScreenContent(
            state,
            {},
            Modifier.height(PreviewSize),
        )
    }

    /**
     * Passes lambda$355782912 as the theme content, so that val must stay declared above this one:
     * object properties initialize top to bottom, and a reference to one declared later would
     * still be null here.
     */
    internal val `lambda$577338244` = @Composable {
        // The dark-theme flag comes from isSystemInDarkTheme, so this preview follows the system
        // light or dark mode.
        MelvovanDesignTheme(
            isSystemInDarkTheme(),
            "ar",
            `lambda$355782912`,
        )
    }
}
