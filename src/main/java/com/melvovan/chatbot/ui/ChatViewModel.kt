package com.melvovan.chatbot.ui

import androidx.lifecycle.viewModelScope
import com.melvovan.chatbot.ChatAgentSource
import com.melvovan.chatbot.ChatContextEntry
import com.melvovan.chatbot.ChatRequest
import com.melvovan.chatbot.ChatStreamEvent
import com.melvovan.chatbot.feedback.FeedbackContext
import com.melvovan.chatbot.feedback.FeedbackReason
import com.melvovan.chatbot.feedback.FeedbackSource
import com.melvovan.chatbot.feedback.FeedbackState
import com.melvovan.chatbot.keepalive.StreamKeepAlive
import com.melvovan.chatbot.model.ChatMessage
import com.melvovan.chatbot.model.ChatRole
import com.melvovan.chatbot.model.MessageStatus
import com.melvovan.chatbot.product.ProductCardSource
import com.melvovan.chatbot.product.SeededQuestionSource
import com.melvovan.chatbot.product.productCardIds
import com.melvovan.chatbot.tracking.ChatMetrics
import com.melvovan.chatbot.tracking.ChatRunMetrics
import com.melvovan.chatbot.tracking.NewRelicChatMetrics
import com.melvovan.mvi.MviViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The chat screen's view model: reduces intents into ChatUiState, drives one streaming run at a
 * time, and reports session and run milestones to metrics.
 */
@Suppress("MaxLineLength")
internal class ChatViewModel(
    private val source: ChatAgentSource,
    // Looks up product cards; the default resolves none.
    private val productCards: ProductCardSource = EmptyProductCardSource,
    // Optional opening bubble; reset rebuilds it from the state's welcome message.
    welcomeMessage: String? = null,
    // Optional product-page binding; scopes the greeting and the seeded questions.
    private val productId: String? = null,
    // Language the seeded questions are requested in.
    private val languageCode: String = "en-US",
    // Re-read on every send; empty forwards nothing.
    private val context: () -> List<ChatContextEntry> = { emptyList() },
    // Host-sourced properties forwarded with every request; re-read on every send.
    private val forwardedProps: () -> Map<String, String> = { emptyMap() },
    // Contextual greeting questions for this product.
    private val seededQuestions: SeededQuestionSource = EmptySeededQuestionSource,
    // Receives thumbs up/down feedback; the default accepts.
    private val feedback: FeedbackSource = AcceptingFeedbackSource,
    // Id and clock seams; the defaults use random ids and the system clock.
    private val newId: () -> String = ::randomId,
    private val now: () -> Long = ::nowMillis,
    // Fresh per send; handed to the agent with the request.
    private val newRunId: () -> String = ::randomId,
    // Held while a run streams.
    private val keepAlive: StreamKeepAlive = StreamKeepAlive.None,
    // Where session and run milestones are reported.
    metrics: ChatMetrics = NewRelicChatMetrics,
) : MviViewModel<ChatUiState, ChatEffect, ChatIntent>(
    ChatUiState(
        sessionId = newId(),
        messages = greeting(welcomeMessage, productId, now),
        welcomeMessage = welcomeMessage,
    ),
) {
    // Built lazily so it reads the welcome message current at the time of use, not the one given
    // to the constructor.
    private val forcedGreeting = { greeting(state.value.welcomeMessage, productId, now, force = true) }
    private var streamJob: Job? = null
    private var seedJob: Job? = null
    // One job per in-flight card lookup; reset cancels them all.
    private val cardJobs = mutableListOf<Job>()

    // Run milestones for the metrics sink, tagged with the product id.
    private val runMetrics = ChatRunMetrics(metrics, now) { productId.orEmpty() }

    init {
        loadSeededQuestions()
    }

    // Metrics observe the state as it was before the intent is applied.
    override fun onIntent(intent: ChatIntent) {
        runMetrics.observe(currentState(), intent)
        when (intent) {
            is ChatIntent.InputChanged,
            is ChatIntent.WelcomeMessageChanged,
            // Survey state only.
            is ChatIntent.ThumbDownClicked,
            is ChatIntent.FeedbackReasonToggled,
            is ChatIntent.FeedbackCommentChanged,
            is ChatIntent.FeedbackCommentFocusChanged,
            // Add-to-cart progress.
            is ChatIntent.AddToCartStarted,
            is ChatIntent.AddToCartFinished,
            -> updateState { reducedBy(intent) }

            // Typed input bypasses the chips, so it is stamped "typed".
            ChatIntent.SendClicked -> send(origin = "typed")

            is ChatIntent.QuestionClicked -> ask(intent)

            is ChatIntent.AutoAsk -> autoAsk(intent.question)

            is ChatIntent.QuestionsOffered -> updateState {
                // Offered questions are attached to a forced greeting, so a greeting exists to
                // carry them even when the welcome message is absent.
                withOfferedQuestions(intent.questions, forcedGreeting)
            }

            // Fire-and-forget up-vote.
            is ChatIntent.ThumbUpClicked -> rateUp(intent.entryId)

            is ChatIntent.FeedbackDismissed -> updateState {
                withFeedbackDismissed(intent.entryId)
            }

            is ChatIntent.FeedbackSubmitted -> submitSurvey(intent.entryId)

            // Stop keeps the transcript; the placeholder is finished as Stopped rather than
            // removed.
            ChatIntent.StopClicked -> stop()

            ChatIntent.ResetClicked -> reset()

            // Unlike ResetClicked, this also clears the auto-ask dedup key so the same injected
            // question can fire again.
            ChatIntent.FreshSessionRequested -> reset(reAutoAsk = true)

            // Host calls become a one-shot effect.
            is ChatIntent.ProductClicked,
            is ChatIntent.AddToCartClicked,
            is ChatIntent.NotifyMeClicked,
            is ChatIntent.ViewSimilarClicked,
            -> intent.toHostEffect()?.let { emitEffect(it) }
        }
    }

    // A chip asks its question; welcome chips count as suggested, the rest as follow-ups.
    private fun ask(intent: ChatIntent.QuestionClicked) {
        // Blank chips and clicks during a stream are dropped without touching the composer.
        if (!currentState().isStreaming && intent.question.isNotBlank()) {
            updateState { withInput(intent.question) }
            // Only a chip on the message with id "welcome" counts as suggested; every other chip
            // is a follow-up.
            val source = if (intent.messageId == "welcome") "suggested" else "follow_up"
            send(origin = source)
        }
    }

    // An injected question fills the composer and sends once; the last asked text is the dedup key.
    private fun autoAsk(question: String) {
        // Trimming before the dedup check makes "  Hi " and "Hi" the same question, so it is asked
        // only once.
        val trimmed = question.trim()
        val state = currentState()
        if (trimmed.isEmpty() || trimmed == state.autoAskedQuestion || state.isStreaming) return
        updateState { withAutoAsked(trimmed).withInput(trimmed) }
        send(origin = "suggested")
    }

    private fun send(origin: String) {
        val state = currentState()
        // canSend gates on the untouched state, so a rejected send leaves input and transcript
        // unchanged.
        if (!state.canSend) return

        val outgoing = state.inputValue.trim()
        // The placeholder's id is fixed before the stream starts, so every event updates that same
        // bubble.
        val agentMessageId = newId()
        // One run id per send, handed to the agent with the request.
        val runId = newRunId()
        updateState {
            // The run id is stored in state before the turn, so feedback taken during the stream
            // reports this run.
            copy(runId = runId).withSentTurn(
                userMessage = ChatMessage(
                    id = newId(),
                    role = ChatRole.User,
                    content = outgoing,
                    status = MessageStatus.Complete,
                    timestamp = now(),
                ),
                assistantMessage = ChatMessage(
                    id = agentMessageId,
                    role = ChatRole.Assistant,
                    content = "",
                    status = MessageStatus.Sending,
                    timestamp = now(),
                ),
            )
        }
        // The session id the run is sent under.
        val chatSessionId = state.sessionId
        // The session id comes from the pre-send snapshot; send never changes it, so it matches
        // the state just written.
        runMetrics.sent(chatSessionId, runId, outgoing.length, origin)

        // Context and props are captured at send time.
        val chatContext = context()
        // The props are read once here, and the same map goes with every event of this run.
        val run = forwardedProps()
        // begin must pair with the end in invokeOnCompletion; moving it after launch risks a
        // finish with no hold.
        keepAlive.begin()
        val job = viewModelScope.launch {
            source(ChatRequest(outgoing, chatSessionId, chatContext, run, runId)).collect { event ->
                updateState { withStreamEvent(agentMessageId, event) }
                runMetrics.observe(currentState(), event)
                // One-shot error cue.
                if (event is ChatStreamEvent.Error) emitEffect(ChatEffect.ShowError(event.kind))
                // Each text delta rescans the assistant messages, but card ids that already have
                // an entry are skipped, so each is looked up once.
                if (event is ChatStreamEvent.TextDelta) loadProductCards()
            }
        }
        // Covers normal finish, error, AND cancellation — every end releases the pending hold.
        job.invokeOnCompletion { keepAlive.end() }
        // Only the most recent job is kept; send is gated by canSend, so normally at most one run
        // exists.
        streamJob = job
    }

    private fun stop() {
        // Reported before the run is cancelled.
        runMetrics.finished(result = "stopped", cardCount = currentState().answerCardCount())
        // Cancelling triggers invokeOnCompletion, which releases the keep-alive.
        streamJob?.cancel()
        streamJob = null
        updateState { finishedAs(MessageStatus.Stopped) }
    }

    private fun loadProductCards() {
        val chatSessionId = currentState().sessionId
        val ids = currentState().messages
            .filter { it.role == ChatRole.Assistant }
            .flatMap { productCardIds(it.content) }

        // The Loading entry is written at once, so a delta that arrives mid-lookup does not start
        // a second lookup for the same id.
        ids.filterNot(currentState().productCards::containsKey).forEach { id ->
            updateState { withProductCard(id, ProductCardUiState.Loading(id)) }
            cardJobs += viewModelScope.launch {
                // A lookup that returns null shows as Unavailable instead of staying in Loading.
                val data = productCards.productOrNull(id)
                updateState { val current = this
                    // A reset mid-lookup must not write a stale card into the new session.
                    if (current.sessionId != chatSessionId) {
                        current
                    } else {
                        current.withProductCard(
                            id = id,
                            card = if (data != null) {
                                ProductCardUiState.Available(data)
                            } else {
                                ProductCardUiState.Unavailable(id)
                            },
                        )
                    }
                }
            }
        }
    }

    // Product-contextual greeting questions; they arrive later and land on the welcome message.
    private fun loadSeededQuestions() {
        // A null or blank product id means no product page, so no request goes out.
        val pdpProductId = productId?.takeIf { it.isNotBlank() } ?: return
        val chatSessionId = currentState().sessionId
        seedJob = viewModelScope.launch {
            // A failing source degrades to no seeded questions; cancellation still propagates.
            val seeds = try {
                seededQuestions.questions(pdpProductId, languageCode)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emptyList<String>()
            }
            updateState { val state = this
                if (state.sessionId != chatSessionId) {
                    state
                } else if (state.messages.any { it.role == ChatRole.User || it.questions.isNotEmpty() }) {
                    // A conversation that already started, or already has questions, keeps its transcript.
                    state
                } else {
                    state.copy(
                        messages = state.messages.map { msg ->
                            if (msg.id == "welcome") msg.copy(questions = seeds) else msg
                        },
                    )
                }
            }
        }
    }

    // Read at submit time so the current session and run are reported.
    private fun feedbackContext() = FeedbackContext(currentState().sessionId, currentState().runId)

    private fun rateUp(messageId: String) {
        // canRate guards against a second vote, or a vote on a message that cannot be rated.
        if (!currentState().canRate(messageId)) return

        // Cue flips now; the request goes out fire-and-forget.
        updateState { withFeedbackUp(messageId) }
        // The context is captured now, before the launch, so a later reset does not change the ids
        // sent.
        viewModelScope.launchFeedback(feedback, true, emptyList(), null, feedbackContext())
    }

    private fun submitSurvey(messageId: String) {
        // Only a message whose feedback is an open Survey can be submitted; any other state is
        // ignored.
        val survey = currentState().messages.firstOrNull { it.id == messageId }
            ?.feedback as? FeedbackState.Survey ?: return

        updateState { withFeedbackDown(messageId) }
        viewModelScope.launchFeedback(
            feedback,
            isHelpful = false,
            // Reasons go out sorted by code.
            reasons = survey.reasons.sortedBy { it.code },
            // Free text is sent only when Other is checked.
            comment = survey.comment.trim().takeIf { FeedbackReason.Other in survey.reasons },
            context = feedbackContext(),
        )
    }

    // Order matters: metrics and jobs are torn down before the state is replaced, so no old job
    // writes into the new session, which also gets a new session id.
    private fun reset(reAutoAsk: Boolean = false) {
        // Reported before the state is cleared.
        runMetrics.finished(result = "stopped", cardCount = currentState().answerCardCount())
        // Without this reset, the old run's milestones would carry over into the new session.
        runMetrics.reset()
        streamJob?.cancel()
        streamJob = null
        // In-flight seeded-question and card lookups belong to the old session.
        seedJob?.cancel()
        // The list is cleared after cancelling, so it holds only jobs from the current session.
        cardJobs.forEach(Job::cancel)
        cardJobs.clear()

        updateState { val current = this
            current.cleared(sessionId = newId())
                .copy(
                    messages = greeting(current.welcomeMessage, productId, now),
                    // A fresh-session request forgets the last auto-asked question so it can be asked again.
                    autoAskedQuestion = if (reAutoAsk) null else current.autoAskedQuestion,
                )
                .withOfferedQuestions(current.offeredQuestions, forcedGreeting)
        }
        loadSeededQuestions()
    }
}
