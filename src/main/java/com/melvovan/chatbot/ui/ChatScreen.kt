package com.melvovan.chatbot.ui

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.melvovan.chatbot.ChatAgentSource
import com.melvovan.chatbot.ChatContextEntry
import com.melvovan.chatbot.ChatErrorKind
import com.melvovan.chatbot.ChatSessionIds
import com.melvovan.chatbot.feedback.FeedbackSource
import com.melvovan.chatbot.feedback.UgcFeedbackSource
import com.melvovan.chatbot.i18n.ChatCmsKeys
import com.melvovan.chatbot.keepalive.StreamKeepAlive
import com.melvovan.chatbot.keepalive.rememberStreamKeepAlive
import com.melvovan.chatbot.model.ChatMessage
import com.melvovan.chatbot.model.ChatRole
import com.melvovan.chatbot.model.isVisibleInTranscript
import com.melvovan.chatbot.model.ratableEntryIds
import com.melvovan.chatbot.product.CatalogProductSource
import com.melvovan.chatbot.product.ProductCardData
import com.melvovan.chatbot.product.ProductCardSource
import com.melvovan.chatbot.product.SeededQuestionSource
import com.melvovan.chatbot.product.UgcSeededQuestionSource
import com.melvovan.chatbot.ui.component.ChatInputField
import com.melvovan.chatbot.ui.component.MessageBubble
import com.melvovan.chatbot.ui.component.MessageFeedback
import com.melvovan.chatbot.ui.component.QuestionPills
import com.melvovan.design.components.iconbutton.MelvovanIconButton
import com.melvovan.design.components.iconbutton.MelvovanIconButtonSizes
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Refresh
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.i18n.cmsString
import com.melvovan.mvi.CollectMviEffects

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch

internal const val DEFAULT_WELCOME_MESSAGE = "I'm here to help you understand this supplement and find the right products for your goals."

@Composable
internal fun ChatScreen(
    source: ChatAgentSource,
    modifier: Modifier = Modifier,
    productCards: ProductCardSource = remember { CatalogProductSource() },
    onProductClick: (ProductCardData) -> Unit = {},
    onAddToCartClick: (suspend (ProductCardData) -> Unit)? = null,
    onNotifyMeClick: ((ProductCardData) -> Unit)? = null,
    onViewSimilarClick: ((ProductCardData) -> Unit)? = null,
    showReset: Boolean = true,
    welcomeMessage: String? = null,
    productId: String? = null,
    languageCode: String = "en-US",
    seededQuestions: SeededQuestionSource = remember { UgcSeededQuestionSource() },
    feedback: FeedbackSource = remember { UgcFeedbackSource() },
    context: List<ChatContextEntry> = emptyList(),
    forwardedProps: Map<String, String> = emptyMap(),
    initialQuestion: String? = null,
    suggestedQuestions: List<String> = emptyList(),
    resetOnStart: Boolean = false,
    onSessionChanged: (ChatSessionIds) -> Unit = {},
    showToolCalls: Boolean = false,
    onError: (message: String) -> Unit = {},
    onLinkClick: ((url: String) -> Unit)? = null,
    keepAliveInBackground: Boolean = false,
) {
    // Passing DEFAULT_WELCOME_MESSAGE swaps in the localized intro from the CMS;
    // any other value is used as is.
    val resolvedWelcome = if (welcomeMessage == DEFAULT_WELCOME_MESSAGE) cmsString(ChatCmsKeys.Intro) else welcomeMessage

    // The VM reads these through lambdas, so it always sees the latest values.
    val latestContext = rememberUpdatedState(context)
    val latestForwardedProps = rememberUpdatedState(forwardedProps)

    // Keep the stream alive in the background only when asked to.
    val streamKeepAlive = rememberStreamKeepAlive()
    // StreamKeepAlive.None is passed when background keep-alive is off; the remembered instance is
    // still created but not used.
    val keepAlive: StreamKeepAlive =
        if (keepAliveInBackground) streamKeepAlive else StreamKeepAlive.None

    val factory =
        viewModelFactory {
            initializer {
                ChatViewModel(
                    source = source,
                    productCards = productCards,
                    welcomeMessage = resolvedWelcome,
                    productId = productId,
                    languageCode = languageCode,
                    context = { latestContext.value },
                    forwardedProps = { latestForwardedProps.value },
                    seededQuestions = seededQuestions,
                    feedback = feedback,
                    keepAlive = keepAlive,
                )
            }
        }

    // The key gives each productId its own ViewModel instance.
    val scoped = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // Under one store owner, a productId of null and each distinct productId each map to a single
    // shared instance. The factory and its captured arguments are used only when that instance is
    // first created; later changes to source and similar parameters have no effect on it.
    val viewModel: ChatViewModel = viewModel(
        key = productId,
        factory = factory,
        viewModelStoreOwner = scoped,
        extras = (scoped as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty,
    )

    // Keep the VM's welcome in sync if a caller swaps the copy after creation.
    LaunchedEffect(resolvedWelcome) {
        viewModel.onIntent(ChatIntent.WelcomeMessageChanged(resolvedWelcome))
    }

    val state by viewModel.state.collectAsState()

    // Start a brand new conversation on entry. Wiping it here, before the auto-ask below
    // dispatches, keeps the new question from being cleared along with the old transcript.
    LaunchedEffect(Unit) {
        // Declared before the auto-ask effect, so for the same composition its intent is
        // dispatched first.
        if (resetOnStart) viewModel.onIntent(ChatIntent.FreshSessionRequested)
    }

    // Publish the session/run ids to the host whenever they change.
    // A rememberUpdatedState keeps the LaunchedEffect's key to the two ids only.
    val currentSessionChanged = rememberUpdatedState(onSessionChanged)
    LaunchedEffect(state.sessionId, state.runId) {
        // This also fires once on first composition with the initial ids.
        currentSessionChanged.value(ChatSessionIds(threadId = state.sessionId, runId = state.runId))
    }

    // Latest-state wrappers keep the one-shot effect collector from restarting on recompose.
    val currentOnProductClick = rememberUpdatedState(onProductClick)
    val currentOnAddToCart = rememberUpdatedState(onAddToCartClick)
    val currentOnNotifyMe = rememberUpdatedState(onNotifyMeClick)
    val currentOnViewSimilar = rememberUpdatedState(onViewSimilarClick)
    val currentOnError = rememberUpdatedState(onError)

    // Auto-ask the host's initial question; without one, offer the suggested questions.
    LaunchedEffect(initialQuestion, suggestedQuestions) {
        // A blank initial question is treated as absent, and the suggested questions are offered
        // instead.
        if (initialQuestion != null && initialQuestion.isNotBlank()) viewModel.onIntent(ChatIntent.AutoAsk(initialQuestion))
        else viewModel.onIntent(ChatIntent.QuestionsOffered(suggestedQuestions))
    }

    // Localized error copy is resolved here.
    val noNetworkText = cmsString(ChatCmsKeys.NoNetwork)
    val unexpectedErrorText = cmsString(ChatCmsKeys.UnexpectedError)

    val scope = rememberCoroutineScope()

    // Drain one-shot effects and route them through the host callbacks.
    com.melvovan.mvi.CollectMviEffects(viewModel.effects) { effect: ChatEffect ->
        when (effect) {
            is ChatEffect.OpenProduct -> currentOnProductClick.value(effect.card)
            is ChatEffect.NotifyMe -> currentOnNotifyMe.value?.invoke(effect.card)
            is ChatEffect.ViewSimilar -> currentOnViewSimilar.value?.invoke(effect.card)
            is ChatEffect.AddToCart -> {
                val add = currentOnAddToCart.value
                // The host's suspend callback runs in the screen's scope, so it is cancelled when
                // ChatScreen leaves composition.
                if (add != null) scope.launch { addToCart(viewModel, effect, add) }
            }
            is ChatEffect.ShowError ->
                currentOnError.value(
                    when (effect.kind) {
                        ChatErrorKind.NoNetwork -> noNetworkText
                        ChatErrorKind.Other -> unexpectedErrorText
                    },
                )
        }
    }

    ChatScreenContent(
        state = state,
        onIntent = viewModel::onIntent,
        modifier = modifier,
        showAddToCart = onAddToCartClick != null,
        showNotifyMe = onNotifyMeClick != null,
        showViewSimilar = onViewSimilarClick != null,
        showReset = showReset,
        showToolCalls = showToolCalls,
    )
}

@Composable
public fun ChatScreenContent(
    state: ChatUiState,
    onIntent: (ChatIntent) -> Unit,
    modifier: Modifier = Modifier,
    showAddToCart: Boolean = false,
    showNotifyMe: Boolean = false,
    showViewSimilar: Boolean = false,
    showReset: Boolean = true,
    showToolCalls: Boolean = false,
) {
    val listState = rememberLazyListState()
    val followUpTitle = cmsString(ChatCmsKeys.FollowUpTitle)
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current

    // Tool messages are hidden unless showToolCalls is set.
    val visibleMessages = remember(state.messages, showToolCalls) {
        // Messages are filtered first by isVisibleInTranscript, and then tool-role messages are
        // dropped unless showToolCalls is set.
        state.messages.filter { it.isVisibleInTranscript && (showToolCalls || it.role != ChatRole.Tool) }
    }

    // Keep the latest visible transcript in view so streamed text stays readable as it grows.
    // Latest-state wrappers keep the collectors from restarting when the state struct is rebuilt.
    val currentState = rememberUpdatedState(state.copy(messages = visibleMessages))
    // Opening with a prior thread pins to the latest; a fresh conversation opens at the top.
    LaunchedEffect(Unit) {
        // The check runs once on first composition. A conversation with no user turn keeps the
        // list at the top so the welcome headline stays visible.
        if (currentState.value.messages.any { it.role == ChatRole.User }) listState.pinToEndUntilUserScrolls()
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .imePadding(),
    ) {
        // The reset affordance sits above the transcript.
        if (showReset) {
            ResetRow(onReset = { onIntent(ChatIntent.ResetClicked) })
        }

        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .testTag("chat_message_list"),
            state = listState,
            contentPadding = PaddingValues(MelvovanTheme.measures.spacingMd),
            verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm),
        ) {
            val lastVisibleId = visibleMessages.lastOrNull()?.id
            // Only the LATEST ratable entry gets feedback, and only once it follows the last user turn.
            val latestRatableId = state.messages.ratableEntryIds().lastOrNull()
            // Feedback is shown only when the newest ratable entry comes after the newest user
            // message. Once the user asks again, no entry shows feedback until a new ratable
            // answer arrives.
            val feedbackEntryId = latestRatableId?.takeIf { ratableId ->
                val lastUserIndex = state.messages.indexOfLast { it.role == ChatRole.User }
                val ratableIndex = state.messages.indexOfFirst { it.id == ratableId }
                // With no user message lastUserIndex is -1, so any ratable entry that is found
                // qualifies.
                lastUserIndex < ratableIndex
            }
            // Keying by id keeps each row's state attached to its message as streaming adds and
            // updates rows.
            items(visibleMessages, key = { it.id }) { message ->
                ChatMessageItem(
                    message = message,
                    state = state,
                    followUpTitle = followUpTitle,
                    showFeedback = message.id == feedbackEntryId,
                    showAddToCart = showAddToCart,
                    showNotifyMe = showNotifyMe,
                    showViewSimilar = showViewSimilar,
                    onIntent = onIntent,
                )
            }
        }

        // Hide the composer while a feedback comment is being edited.
        if (state.focusedFeedbackEntryId == null) {
            HorizontalDivider()
            // Sending dismisses the keyboard.
            val dismissKeyboardAndSend = {
                onIntent(ChatIntent.SendClicked)
                keyboard?.hide()
                focusManager.clearFocus()
            }
            ChatInputField(
                value = state.inputValue,
                onValueChange = { onIntent(ChatIntent.InputChanged(it)) },
                onSend = dismissKeyboardAndSend,
                sendEnabled = !state.isStreaming,
                isStreaming = state.isStreaming,
                onStop = { onIntent(ChatIntent.StopClicked) },
            )
        }
    }
}

/** The lone reset affordance pinned above the transcript (End-aligned). */
@Composable
private fun ResetRow(onReset: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MelvovanTheme.measures.spacingMd,
                top = MelvovanTheme.measures.spacingXs,
                end = MelvovanTheme.measures.spacingMd,
            ),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MelvovanIconButton(
            icon = MelvovanIcons.Arrows.Refresh,
            onClick = onReset,
            contentDescription = "Start a new conversation",
            sizes = MelvovanIconButtonSizes.small(),
            testTag = "chat_reset_button",
        )
    }
}

/**
 * One transcript row: the welcome headline or the [MessageBubble], the follow-up questions,
 * and the latest-turn 👍👎 feedback.
 */
@Composable
internal fun ChatMessageItem(
    message: ChatMessage,
    state: ChatUiState,
    followUpTitle: String?,
    showFeedback: Boolean,
    showAddToCart: Boolean,
    showNotifyMe: Boolean,
    showViewSimilar: Boolean,
    onIntent: (ChatIntent) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The welcome message renders as a bold headline; every other message goes through the bubble.
        if (message.id == "welcome") {
            if (message.content.isNotEmpty()) {
                Text(
                    text = message.content,
                    style = MelvovanTheme.typography.bodyDefault,
                    fontWeight = FontWeight.Bold,
                    color = MelvovanTheme.colors.textPrimary,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MelvovanTheme.measures.spacingXs, bottom = MelvovanTheme.measures.spacingSm)
                        .testTag("chat_headline"),
                )
            }
        } else {
            // Product cards render inside the bubble; the card click forwards up as ProductClicked.
            MessageBubble(
                message = message,
                cards = state.productCards,
                onProductClick = { card -> onIntent(ChatIntent.ProductClicked(card)) },
                onAddToCartClick = if (showAddToCart) ({ card -> onIntent(ChatIntent.AddToCartClicked(card)) }) else null,
                onNotifyMeClick = if (showNotifyMe) ({ card -> onIntent(ChatIntent.NotifyMeClicked(card)) }) else null,
                onViewSimilarClick = if (showViewSimilar) ({ card -> onIntent(ChatIntent.ViewSimilarClicked(card)) }) else null,
                summaries = state.productSummaries,
                addingToCartIds = state.addingToCartIds,
            )
        }

        // Offered questions render as pills; every message but the welcome gets the follow-up title.
        if (message.questions.isNotEmpty()) {
            QuestionPills(
                questions = message.questions,
                onQuestionClick = { question -> onIntent(ChatIntent.QuestionClicked(message.id, question)) },
                enabled = !state.isStreaming,
                title = if (message.id != "welcome") followUpTitle else null,
                modifier = Modifier.padding(top = MelvovanTheme.measures.spacingXs),
            )
        }

        // 👍👎 + optional reason panel for this entry.
        if (showFeedback) {
            MessageFeedback(
                feedback = message.feedback,
                onThumbUp = { onIntent(ChatIntent.ThumbUpClicked(message.id)) },
                onThumbDown = { onIntent(ChatIntent.ThumbDownClicked(message.id)) },
                onToggleReason = { reason -> onIntent(ChatIntent.FeedbackReasonToggled(message.id, reason)) },
                onCommentChange = { comment -> onIntent(ChatIntent.FeedbackCommentChanged(message.id, comment)) },
                onSubmit = { onIntent(ChatIntent.FeedbackSubmitted(message.id)) },
                onClose = { onIntent(ChatIntent.FeedbackDismissed(message.id)) },
                modifier = Modifier.padding(top = MelvovanTheme.measures.spacingXs),
                onCommentFocused = { focused -> onIntent(ChatIntent.FeedbackCommentFocusChanged(message.id, focused)) },
            )
        }
    }
}

/**
 * Pin the transcript to its end on every layout change until the user scrolls the list
 * themselves. Driven by a [snapshotFlow] over the measured layout.
 */
private suspend fun LazyListState.pinToEndUntilUserScrolls() = coroutineScope {
    // Hold until the viewport is actually measured — pinning against an unmeasured (0px tall)
    // list computes a bogus offset.
    snapshotFlow { layoutInfo.viewportSize.height > 0 && layoutInfo.totalItemsCount > 0 }.first { it }

    // Shared flags between the pin loop and the watcher; both run in the same scope, so they see
    // each other's writes.
    val pin = PinProgress()

    // Watch for the user's scroll in a parallel coroutine, so it never blocks the pin loop below.
    val watchUser = launch { watchForUserScroll(pin) }

    // Re-assert the bottom on every layout change until the user takes over.
    snapshotFlow { layoutInfo }
        .takeWhile { !pin.userScrolled }
        .collect { info -> scrollToEnd(info, pin) }

    // User took over — release the watcher so the scope can complete.
    watchUser.cancel()
}

/** Marks [pin] once the user scrolls the list, as opposed to our own pinning scroll. */
internal suspend fun LazyListState.watchForUserScroll(pin: PinProgress) =
    coroutineScope {
        // A drag start counts as user intent even before any scroll happens, so touching the list
        // stops the pinning.
        launch {
            interactionSource.interactions.collect { interaction ->
                if (interaction is DragInteraction.Start) pin.userScrolled = true
            }
        }
        // This also catches scrolls that are not drags, such as flings or accessibility scrolls,
        // while excluding our own scrolls guarded by pin.pinning.
        snapshotFlow { isScrollInProgress }
            .collect { scrolling ->
                if (scrolling && !pin.pinning) pin.userScrolled = true
            }
    }

/** Aligns the end of the last item with the viewport end, flagging [pin] while our own scroll runs. */
internal suspend fun LazyListState.scrollToEnd(info: LazyListLayoutInfo, pin: PinProgress) {
    // With no items there is no index to target; totalItemsCount - 1 would be -1.
    if (info.totalItemsCount == 0) return
    val sized = info.visibleItemsInfo.lastOrNull()
    // The flag lets watchForUserScroll tell this programmatic scroll apart from the user's.
    // Without it, isScrollInProgress during our own scrollBy would end the pinning at once.
    pin.pinning = true
    try {
        // If the last item is measured, scroll by the remaining delta; else jump to the last index
        // so it gets measured and the next layout pass re-pins.
        if (sized != null && sized.index >= info.totalItemsCount - 1) {
            // Worked example: last item at offset 900, size 300, viewport end 1100, after-padding
            // 16 gives delta 900 + 300 - (1100 - 16) = 116, so the list scrolls 116px. Subtracting
            // the after-content padding keeps that padding visible below the last item.
            val delta = sized.offset + sized.size -
                (info.viewportEndOffset - info.afterContentPadding)
            // A zero or negative delta means the last item already ends inside the viewport, so
            // nothing scrolls.
            if (delta > 0) scrollBy(delta.toFloat())
        } else {
            // The last item is not laid out yet, so its size is unknown. Jumping to its index
            // forces a measure, and the changed layoutInfo triggers another pass through the pin
            // loop.
            scrollToItem(info.totalItemsCount - 1)
        }
    } finally {
        // Reset in finally so a cancelled or failed scroll never leaves the watcher treating later
        // user scrolls as ours.
        pin.pinning = false
    }
}

/** True when already at the end: the last item is its final one and fully on-screen. */
private fun LazyListState.isAtBottom(): Boolean {
    val info = layoutInfo
    // An empty viewport counts as being at the bottom.
    val last = info.visibleItemsInfo.lastOrNull() ?: return true
    // True only when the final item is both laid out and ends at or above the viewport end;
    // content padding is not subtracted here.
    return last.index >= info.totalItemsCount - 1 &&
        last.offset + last.size <= info.viewportEndOffset
}

/** Requests a scroll that aligns the end of item [lastIndex] with the viewport bottom; [itemHeight]
 *  and [viewportHeight] override the measured sizes when given. */
private fun LazyListState.requestBottom(
    lastIndex: Int,
    itemHeight: Int? = null,
    viewportHeight: Int? = null,
) {
    // A negative index means there is no item to target, as with an empty list where lastIndex =
    // size - 1 = -1.
    if (lastIndex < 0) return
    val info = layoutInfo
    // An explicit height wins over the measured one; if the item is not visible and no height is
    // given, lastSize stays null.
    val lastSize = itemHeight
        ?: info.visibleItemsInfo.lastOrNull { it.index == lastIndex }?.size
    val viewport = viewportHeight ?: (info.viewportEndOffset - info.viewportStartOffset)
    // Example: a 1500px item in a 1000px viewport gives an offset of 500, so the item's bottom
    // lines up with the viewport bottom. An item shorter than the viewport, or of unknown size,
    // gives 0, and the item is aligned at its top.
    val overflow = if (lastSize != null) (lastSize - viewport).coerceAtLeast(0) else 0
    requestScrollToItem(lastIndex, overflow)
}
