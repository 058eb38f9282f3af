/*
 * Compose previews for the chat screen in several sample states, each drawn at a fixed 360 dp
 * width in the IDE preview pane. Every preview sets up the same shell. MelvovanDesignTheme follows
 * the system dark-mode flag, and inside it a full-size Surface is inset below the status bar and
 * painted with the canvas colour. A Column inside the Surface puts ChatHeader at the top, with
 * no-op callbacks. The empty preview adds a centred prompt under the header. The other previews
 * build sample ChatMessage values for working, tool-call, error, product-card and
 * suggested-question turns. The RTL preview switches the layout direction for everything beneath
 * it.
 */
package com.melvovan.chatbot

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.melvovan.chatbot.model.ChatMessage
import com.melvovan.chatbot.model.ProductCardData
import com.melvovan.chatbot.model.ToolCallInfo
import com.melvovan.chatbot.model.ToolCallSubtype
import com.melvovan.chatbot.ui.ChatHeader
import com.melvovan.chatbot.ui.ChatUiState
import com.melvovan.design.theme.IH
import com.melvovan.design.theme.MelvovanDesignTheme
import kotlinx.collections.immutable.persistentListOf

/**
 * File-private 480 dp length; being private, only code in this file can read it.
 */
private val PreviewSize = 480.dp

/**
 * Wraps any number of sample messages, in argument order, into a ChatUiState with a fixed session
 * id; calling it with no messages gives an empty message list.
 */
private fun previewState(vararg messages: ChatMessage) =
    ChatUiState(
        sessionId = "preview-session",
        messages = messages.toList(),
    )

/**
 * Sizes the preview canvas to 360 by 640 dp with a background drawn behind it; the name is the
 * label shown in the preview pane.
 */
@Preview(name = "Chat · empty (light)", widthDp = 360, heightDp = 640, showBackground = true)
@Composable
private fun ChatScreenEmptyPreview() {
    // The palette comes from isSystemInDarkTheme, so the IH colours and type styles below resolve
    // against whichever mode the system reports.
    MelvovanDesignTheme(darkTheme = isSystemInDarkTheme()) {
        // Inline render of the empty state.
        Box {
            // fillMaxSize plus status-bar insets keeps the header from drawing under the status
            // bar, and bgCanvas paints the whole area behind the content.
            Surface(
                Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.statusBars),
                color = IH.colors.bgCanvas,
            ) {
                // Stacks the header above a box that takes the remaining height.
                androidx.compose.foundation.layout.Column {
                    // Both callbacks are empty lambdas, so taps in the preview do nothing.
                    ChatHeader(onNewChat = {}, onClose = {})
                    // Inside the Column this box fills only the space left after the header, so
                    // Center places the prompt in the middle of that area, not of the whole
                    // screen.
                    androidx.compose.foundation.layout.Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Empty-state prompt, styled with the card-title type in the secondary
                        // text colour.
                        Text(
                            "What can I help you with?",
                            style = IH.type.cardTitle,
                            color = IH.colors.textSecondary,
                        )
                    }
                }
            }
        }
    }
}

@Preview(name = "Chat · working answer (light)", widthDp = 360, heightDp = 640, showBackground = true)
@Composable
private fun ChatScreenWorkingPreview() {
    MelvovanDesignTheme(darkTheme = isSystemInDarkTheme()) {
        // Sample user turn that the working reply below answers.
        val user = ChatMessage.User(id = "u1", text = "Is it worth trying?")
        // Assistant reply flagged isWorking, carrying one earlier assistant answer with id "a0" in
        // siblingsStack.
        val working =
            ChatMessage.Assistant(
                id = "a1",
                text = "Magnesium glycinate is a great choice — gentle on the stomach.",
                isWorking = true,
                siblingsStack = listOf(
                    ChatMessage.Assistant(id = "a0", text = "Magnesium is a trace mineral important for sleep."),
                ),
            )
        // The state is held through remember and mutableStateOf, so a value assigned to
        // screenState survives recomposition and triggers a redraw; it starts with the user and
        // working messages in that order and with input disabled.
        var screenState by remember {
            mutableStateOf<ChatUiState>(
                ChatUiState(messages = listOf(user, working), inputDisabled = true),
            )
        }
        // Same Box, Surface and Column shell as the empty preview, but the Column holds only the
        // header.
        Box {
            Surface(
                Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.statusBars),
                color = IH.colors.bgCanvas,
            ) {
                androidx.compose.foundation.layout.Column(Modifier.fillMaxSize()) {
                    ChatHeader(onNewChat = {}, onClose = {})
                }
            }
        }
    }
}

@Preview(name = "Chat · tool call (light)", widthDp = 360, heightDp = 640, showBackground = true)
@Composable
private fun ChatScreenToolCallPreview() {
    MelvovanDesignTheme(darkTheme = isSystemInDarkTheme()) {
        // User turn that the tool-call reply below responds to.
        val user = ChatMessage.User(id = "u1", text = "Find omega-3s")
        // Working reply with one tool call of subtype PRODUCTS; its name is the label text, and
        // siblingsStack holds the user message.
        val working =
            ChatMessage.Assistant(
                id = "a1",
                text = "Let me check what's in stock right now.",
                isWorking = true,
                toolCalls =
                    listOf(
                        ToolCallInfo(
                            id = "tc1",
                            name = "Searching catalog…",
                            subtype = ToolCallSubtype.PRODUCTS,
                        ),
                    ),
                siblingsStack = listOf(user),
            )
        // Same themed shell, with only the header inside the Column.
        Box {
            Surface(
                Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.statusBars),
                color = IH.colors.bgCanvas,
            ) {
                androidx.compose.foundation.layout.Column(Modifier.fillMaxSize()) {
                    ChatHeader(onNewChat = {}, onClose = {})
                }
            }
        }
    }
}

@Preview(name = "Chat · error (light)", widthDp = 360, heightDp = 640, showBackground = true)
@Composable
private fun ChatScreenErrorPreview() {
    MelvovanDesignTheme(darkTheme = isSystemInDarkTheme()) {
        // User text repeated verbatim as the error message's retryPrompt.
        val user = ChatMessage.User(id = "u1", text = "Tell me about calcium")
        // Failed reply: isError is set, errorKind is the string "Other", which matches the name of
        // ChatErrorKind.Other, and partial text is kept alongside the error.
        val errored =
            ChatMessage.Assistant(
                id = "a1",
                text = "Calcium is essential for bones…",
                isError = true,
                errorKind = "Other",
                retryPrompt = "Tell me about calcium",
                siblingsStack = listOf(user),
            )
        Box {
            Surface(
                Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.statusBars),
                color = IH.colors.bgCanvas,
            ) {
                androidx.compose.foundation.layout.Column(Modifier.fillMaxSize()) {
                    ChatHeader(onNewChat = {}, onClose = {})
                }
            }
        }
    }
}

/**
 * A taller 900 dp canvas leaves vertical room for the product cards.
 */
@Preview(name = "Chat · product cards (light)", widthDp = 360, heightDp = 900, showBackground = true)
@Composable
private fun ChatScreenProductCardsPreview() {
    MelvovanDesignTheme(darkTheme = isSystemInDarkTheme()) {
        val user = ChatMessage.User(id = "u1", text = "Show me magnesium options")
        // Finished reply carrying two product cards in a persistent list; prices are preformatted
        // display strings that include their currency symbol, not numbers.
        val withProducts =
            ChatMessage.Assistant(
                id = "a1",
                text = "Three options under $30:",
                products =
                    persistentListOf(
                        ProductCardData(
                            id = "p1",
                            name = "Magnesium Glycinate",
                            brand = "NOW Foods",
                            sizeLabel = "180 Tablets",
                            priceSale = "£14.42",
                            imageUrl = "",
                        ),
                        ProductCardData(
                            id = "p2",
                            name = "Magnesium Citrate",
                            brand = "Doctor's Best",
                            sizeLabel = "120 Caps",
                            priceSale = "£12.08",
                            imageUrl = "",
                        ),
                    ),
                isWorking = false,
                siblingsStack = listOf(user),
            )
        // Same shell, with only the header inside the Column.
        Box {
            Surface(
                Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.statusBars),
                color = IH.colors.bgCanvas,
            ) {
                androidx.compose.foundation.layout.Column(Modifier.fillMaxSize()) {
                    ChatHeader(onNewChat = {}, onClose = {})
                }
            }
        }
    }
}

/**
 * Also 900 dp tall, so there is room for a product card plus the suggested questions.
 */
@Preview(name = "Chat · suggested questions (light)", widthDp = 360, heightDp = 900, showBackground = true)
@Composable
private fun ChatScreenQuestionsPreview() {
    MelvovanDesignTheme(darkTheme = isSystemInDarkTheme()) {
        val user = ChatMessage.User(id = "u1", text = "Pick the best vitamin D form")
        // Finished reply with one product card and two suggested follow-up questions, both held in
        // persistent lists.
        val withQuestions =
            ChatMessage.Assistant(
                id = "a1",
                text = "Vitamin D3 is generally preferred. Want me to dig deeper?",
                products = persistentListOf(
                    ProductCardData(id = "p1", name = "Vitamin D3", brand = "NOW Foods", sizeLabel = "360 Softgels", priceSale = "$11.99", imageUrl = ""),
                ),
                questions =
                    persistentListOf(
                        "How do I get sunlight for vitamin D?",
                        "How much vitamin D should I take daily?",
                    ),
                isWorking = false,
                siblingsStack = listOf(user),
            )
        // Same shell, with only the header inside the Column.
        Box {
            Surface(
                Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.statusBars),
                color = IH.colors.bgCanvas,
            ) {
                androidx.compose.foundation.layout.Column(Modifier.fillMaxSize()) {
                    ChatHeader(onNewChat = {}, onClose = {})
                }
            }
        }
    }
}

/**
 * Same 360 by 640 canvas, but laid out right to left.
 */
@Preview(name = "Chat · RTL", widthDp = 360, heightDp = 640, showBackground = true)
@Composable
private fun ChatScreenRtlPreview() {
    // The provider wraps the theme, so LayoutDirection.Rtl reaches every composable below it,
    // including ChatHeader, and start and end edges swap sides.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        MelvovanDesignTheme(darkTheme = isSystemInDarkTheme()) {
            Box {
                Surface(
                    Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.statusBars),
                    color = IH.colors.bgCanvas,
                ) {
                    // Header-only Column, shown mirrored because of the direction set above.
                    androidx.compose.foundation.layout.Column(Modifier.fillMaxSize()) {
                        ChatHeader(onNewChat = {}, onClose = {})
                    }
                }
            }
        }
    }
}
