package com.melvovan.chatbot.ui

import com.melvovan.chatbot.model.ChatMessage
import com.melvovan.chatbot.model.ChatRole

/** Purely sets the arrival of an automatic question. */
internal fun ChatUiState.withAutoAsked(question: String): ChatUiState =
    copy(autoAskedQuestion = question)

/**
 * Stores the offered questions, dropping blank entries. The stored list is always replaced,
 * even when it ends up empty or the user has already sent a message.
 *
 * If the list is non-empty and the user has not sent yet, the questions are also attached to the
 * `welcome` greeting's `offeredQuestions`; when no such greeting exists, the entries supplied by
 * [greeting] are created with the questions attached and put in front of the history.
 */
internal fun ChatUiState.withOfferedQuestions(
    questions: List<String>,
    greeting: () -> List<ChatMessage>,
): ChatUiState {
    // Blank entries are dropped first, so a list of only blanks is treated as empty.
    val qs = questions.filter { it.isNotBlank() }
    val withQuestions = copy(offeredQuestions = qs)

    // An empty list after filtering still clears any earlier stored questions, but leaves the
    // messages untouched.
    if (qs.isEmpty()) return withQuestions

    // Only a brand-new session should receive the proactive greeting.
    val hasUserMessage = messages.any { it.role == ChatRole.User }
    // Once the user has sent a message, the stored list is updated but the history is left
    // unchanged.
    if (hasUserMessage) return withQuestions

    // A greeting is matched by id, so an existing welcome row keeps its text and only its offered
    // questions change.
    val hasGreeting = messages.any { it.id == "welcome" }
    if (hasGreeting) {
        return withQuestions.copy(messages = messages.map {
            if (it.id == "welcome") it.copy(questions = qs) else it
        })
    }

    // The questions are attached to every entry returned by greeting, and those entries are placed
    // before any existing messages.
    val greetingEntries = greeting().map { it.copy(questions = qs) }
    return withQuestions.copy(messages = greetingEntries + messages)
}

/** Injects the customer-configured welcome text into the synthetic greeting row (null = empty). */
internal fun ChatUiState.withWelcomeMessage(text: String?): ChatUiState =
    copy(
        messages = messages.map { if (it.id == "welcome") it.copy(content = text ?: "") else it },
        welcomeMessage = text,
    )

/**
 * Losing focus clears the focused id only when it still belongs to this entry, so a late blur from
 * another entry cannot clear the current focus.
 */
internal fun ChatUiState.withFeedbackCommentFocus(entryId: String, focused: Boolean): ChatUiState =
    if (focused) copy(focusedFeedbackEntryId = entryId)
    else if (focusedFeedbackEntryId == entryId) copy(focusedFeedbackEntryId = null)
    else this

/**
 * Pure reducer for synchronous intents. Intents not handled here leave the state unchanged.
 */
internal fun ChatUiState.reducedBy(intent: ChatIntent): ChatUiState = when (intent) {
    is ChatIntent.InputChanged -> withInput(intent.value)
    is ChatIntent.WelcomeMessageChanged -> withWelcomeMessage(intent.text)
    is ChatIntent.ThumbDownClicked -> withFeedbackOpened(intent.entryId)
    is ChatIntent.FeedbackReasonToggled -> withFeedbackReasonToggled(intent.entryId, intent.reason)
    is ChatIntent.FeedbackCommentChanged -> withFeedbackComment(intent.entryId, intent.comment)
    is ChatIntent.FeedbackCommentFocusChanged ->
        withFeedbackCommentFocus(intent.entryId, intent.focused)
    is ChatIntent.AddToCartStarted -> copy(addingToCartIds = addingToCartIds + intent.productId)
    is ChatIntent.AddToCartFinished ->
        copy(addingToCartIds = addingToCartIds - intent.productId)
    else -> this
}

/**
 * Maps the host-facing intents to the [ChatEffect] the SDK emits for the host app. Returns null
 * for all other intents.
 */
internal fun ChatIntent.toHostEffect(): ChatEffect? = when (this) {
    is ChatIntent.ProductClicked -> ChatEffect.OpenProduct(card)
    is ChatIntent.AddToCartClicked -> ChatEffect.AddToCart(card)
    is ChatIntent.NotifyMeClicked -> ChatEffect.NotifyMe(card)
    is ChatIntent.ViewSimilarClicked -> ChatEffect.ViewSimilar(card)
    else -> null
}
