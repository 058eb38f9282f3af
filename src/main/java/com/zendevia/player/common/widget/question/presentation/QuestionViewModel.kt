/*
 * A question widget's view model that turns pinned and unpinned question events into a private
 * state machine, exposes each state as a QuestionUiState flow and sends one-off UI actions on a
 * shared flow. Events from observeQuestionUseCase put it in Inactive or NoInteraction. Keyboard,
 * text, touch and button callbacks move it among Inactive, Answering and AddingEmail. A send
 * launches the answer use case, moves to Sending, then to Sent on success, and after a delay back
 * to NoInteraction. Most callbacks change state in compareAndSet retry loops, so a write that
 * races another writer re-reads the new state instead of overwriting it.
 */
package com.zendevia.player.common.widget.question.presentation

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.Interaction
import com.zendevia.player.common.widget.question.domain.model.QuestionEvent
import com.zendevia.player.common.widget.question.domain.usecase.ObserveQuestionUseCase
import com.zendevia.player.common.widget.question.domain.usecase.SendQuestionAnswerUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class QuestionViewModel(
    private val observeQuestionUseCase: ObserveQuestionUseCase,
    private val sendQuestionAnswerUseCase: SendQuestionAnswerUseCase
) : ViewModel() {

    /**
     * Every HasInteraction state carries the question, answer and email, so typed text survives
     * moves between Inactive, Answering and AddingEmail until a pin event or reset drops it.
     */
    sealed interface State {
        object NoInteraction : State

        sealed interface HasInteraction : State {
            val question: Interaction.Question
            val answer: String
            val email: String

            data class Inactive(
                override val question: Interaction.Question,
                override val answer: String,
                override val email: String
            ) : HasInteraction

            sealed interface Active : HasInteraction {
                data class Answering(
                    override val question: Interaction.Question,
                    override val answer: String,
                    override val email: String
                ) : Active

                data class AddingEmail(
                    override val question: Interaction.Question,
                    override val answer: String,
                    override val email: String
                ) : Active

                data class Sending(
                    override val question: Interaction.Question,
                    override val answer: String,
                    override val email: String
                ) : Active

                data class Sent(
                    override val question: Interaction.Question,
                    override val answer: String,
                    override val email: String
                ) : Active
            }
        }

        /**
         * In Answering, exactly one of the submit and send buttons is shown, chosen by
         * isEmailRequired, and both are enabled only for a non-empty answer. For example, with
         * isEmailRequired true and answer "hi", submit is visible and enabled while send is
         * hidden. AddingEmail leaves content unset and enables send only for a valid email.
         */
        fun toQuestionUiState(): QuestionUiState = when (this) {
            NoInteraction -> QuestionUiState()
            is HasInteraction.Inactive -> QuestionUiState(
                active = true,
                passive = true,
                content = question.prompt,
                visible = true
            )
            is HasInteraction.Active.Answering -> QuestionUiState(
                active = true,
                interactive = true,
                passive = true,
                content = question.prompt,
                visible = true,
                submitAnswerButtonVisible = question.isEmailRequired,
                submitAnswerButtonEnabled = isValidAnswer(answer),
                sendAnswerButtonVisible = !question.isEmailRequired,
                sendAnswerButtonEnabled = isValidAnswer(answer)
            )
            is HasInteraction.Active.AddingEmail -> QuestionUiState(
                active = true,
                interactive = true,
                enterEmail = true,
                emailInputVisible = true,
                sendAnswerButtonVisible = true,
                sendAnswerButtonEnabled = isValidEmail(email)
            )
            is HasInteraction.Active.Sending -> QuestionUiState(
                active = true,
                interactive = false,
                passive = true,
                content = question.prompt,
                sendAnswerButtonVisible = true,
                sendAnswerButtonEnabled = false
            )
            is HasInteraction.Active.Sent -> QuestionUiState(
                active = true,
                interactive = false,
                answered = true
            )
        }

        /**
         * Answers arrive trimmed from onAnswerChanged, so whitespace-only input is stored as ""
         * and leaves the buttons disabled.
         */
        private fun isValidAnswer(answer: String) = answer.isNotEmpty()

        /**
         * The isNotEmpty check short-circuits before the Android EMAIL_ADDRESS pattern is run.
         */
        private fun isValidEmail(email: String) = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * The single source of truth; uiState is derived from it and every transition writes here.
     */
    private val state: MutableStateFlow<State> = MutableStateFlow(State.NoInteraction)

    /**
     * Eagerly starts mapping at construction and keeps the latest value even with no collectors;
     * the initial QuestionUiState() is the same value NoInteraction maps to.
     */
    val uiState: StateFlow<QuestionUiState> = state.map { it.toQuestionUiState() }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = QuestionUiState()
    )

    /**
     * Created with no replay and no buffer, so an action emitted while nothing collects is
     * dropped, and emit suspends until current collectors take it.
     */
    private val _uiAction: MutableSharedFlow<QuestionUiAction> = MutableSharedFlow()
    /**
     * Delegates to the mutable flow's property so callers see only the read-only SharedFlow type.
     */
    val uiAction: SharedFlow<QuestionUiAction> by ::_uiAction

    init {
        viewModelScope.launch {
            // Collects for the lifetime of viewModelScope; each event replaces state directly,
            // whatever the current step, even during Sending or Sent.
            observeQuestionUseCase().collect { event ->
                when (event) {
                    is QuestionEvent.Question -> handle(event)
                    is QuestionEvent.Reset -> handle(event)
                }
            }
        }
    }

    /**
     * Pinned always starts fresh with empty answer and email; UnPinned clears everything through
     * resetStates.
     */
    private fun handle(event: QuestionEvent.Question) {
        when (event) {
            is QuestionEvent.Question.Pinned -> state.value =
                State.HasInteraction.Inactive(question = event.question, answer = "", email = "")
            is QuestionEvent.Question.UnPinned -> resetStates()
        }
    }

    private fun handle(reset: QuestionEvent.Reset) {
        // A Reset carrying a pinned question is replayed as that pin; a null one resets to
        // NoInteraction.
        reset.pinnedQuestion?.let { handle(it) } ?: resetStates()
    }

    /**
     * Stores the trimmed text only in Answering or Inactive; once AddingEmail is reached the
     * answer is frozen. For example, "  yes " is stored as "yes".
     */
    fun onAnswerChanged(answer: String) {
        val trimmedAnswer = answer.trim()
        @Suppress("ControlFlowWithEmptyBody")
        while (true) {
            when (val oldState = state.value) {
                State.NoInteraction,
                is State.HasInteraction.Active.Sending,
                is State.HasInteraction.Active.Sent,
                is State.HasInteraction.Active.AddingEmail -> return
                is State.HasInteraction.Active.Answering -> {
                    if (state.compareAndSet(oldState, oldState.copy(answer = trimmedAnswer))) break
                }
                is State.HasInteraction.Inactive -> {
                    if (state.compareAndSet(oldState, oldState.copy(answer = trimmedAnswer))) break
                }
            }
        }
    }

    /**
     * Mirrors onAnswerChanged for the email: only AddingEmail and Inactive accept it, and
     * Answering ignores it.
     */
    fun onEmailChanged(email: String) {
        val trimmedEmail = email.trim()
        @Suppress("ControlFlowWithEmptyBody")
        while (true) {
            when (val oldState = state.value) {
                State.NoInteraction,
                is State.HasInteraction.Active.Sending,
                is State.HasInteraction.Active.Sent,
                is State.HasInteraction.Active.Answering -> return
                is State.HasInteraction.Active.AddingEmail -> {
                    if (state.compareAndSet(oldState, oldState.copy(email = trimmedEmail))) break
                }
                is State.HasInteraction.Inactive -> {
                    if (state.compareAndSet(oldState, oldState.copy(email = trimmedEmail))) break
                }
            }
        }
    }

    fun onKeyboardVisibilityChanged(isKeyboardVisible: Boolean) {
        @Suppress("ControlFlowWithEmptyBody")
        while (true) {
            when (val oldState = state.value) {
                State.NoInteraction,
                is State.HasInteraction.Active.Sending,
                is State.HasInteraction.Active.Sent -> return
                is State.HasInteraction.Active.Answering -> {
                    val targetState = if (isKeyboardVisible) {
                        // Setting the same value makes compareAndSet succeed without a change,
                        // which just ends the loop.
                        oldState
                    } else {
                        State.HasInteraction.Inactive(
                            question = oldState.question,
                            answer = oldState.answer,
                            email = oldState.email
                        )
                    }
                    if (state.compareAndSet(oldState, targetState)) break
                }
                is State.HasInteraction.Active.AddingEmail -> {
                    val targetState = if (isKeyboardVisible) {
                        oldState
                    } else {
                        State.HasInteraction.Inactive(
                            question = oldState.question,
                            answer = oldState.answer,
                            email = oldState.email
                        )
                    }
                    if (state.compareAndSet(oldState, targetState)) break
                }
                is State.HasInteraction.Inactive -> {
                    val targetState = if (isKeyboardVisible) {
                        State.HasInteraction.Active.Answering(
                            question = oldState.question,
                            answer = oldState.answer,
                            email = oldState.email
                        )
                    } else {
                        oldState
                    }
                    if (state.compareAndSet(oldState, targetState)) break
                }
            }
        }
    }

    /**
     * Acts only in AddingEmail, or in Answering when no email is required; it launches the send,
     * asks for the keyboard to hide and moves to Sending, which disables the send button.
     */
    fun onSendClicked() {
        @Suppress("ControlFlowWithEmptyBody")
        while (true) {
            when (val oldState = state.value) {
                State.NoInteraction,
                is State.HasInteraction.Inactive,
                is State.HasInteraction.Active.Sending,
                is State.HasInteraction.Active.Sent -> return
                is State.HasInteraction.Active.Answering -> {
                    // With an email required the send button is hidden in Answering; submit leads
                    // to AddingEmail instead.
                    if (oldState.question.isEmailRequired) return
                    // The static type Answering picks the overload that sends a null email.
                    viewModelScope.launch { sendQuestionAnswer(oldState) }
                    sendUiAction(QuestionUiAction.HideKeyboard)
                    val targetState = State.HasInteraction.Active.Sending(
                        question = oldState.question,
                        answer = oldState.answer,
                        email = oldState.email
                    )
                    if (state.compareAndSet(oldState, targetState)) break
                }
                is State.HasInteraction.Active.AddingEmail -> {
                    viewModelScope.launch { sendQuestionAnswer(oldState) }
                    sendUiAction(QuestionUiAction.HideKeyboard)
                    val targetState = State.HasInteraction.Active.Sending(
                        question = oldState.question,
                        answer = oldState.answer,
                        email = oldState.email
                    )
                    if (state.compareAndSet(oldState, targetState)) break
                }
            }
        }
    }

    /**
     * Only Answering moves to AddingEmail here; the answer is not checked, and only the submit
     * button's enabled flag in the UI state depends on it.
     */
    fun onSubmitClicked() {
        @Suppress("ControlFlowWithEmptyBody")
        while (true) {
            when (val oldState = state.value) {
                State.NoInteraction,
                is State.HasInteraction.Inactive,
                is State.HasInteraction.Active.Sending,
                is State.HasInteraction.Active.Sent,
                is State.HasInteraction.Active.AddingEmail -> return
                is State.HasInteraction.Active.Answering -> {
                    val targetState = State.HasInteraction.Active.AddingEmail(
                        question = oldState.question,
                        answer = oldState.answer,
                        email = oldState.email
                    )
                    if (state.compareAndSet(oldState, targetState)) break
                }
            }
        }
    }

    /**
     * Returns true only when a touch moved Answering or AddingEmail to Inactive and asked for the
     * keyboard to hide; other states return false unchanged. This uses a plain assignment, not a
     * retry loop.
     */
    fun onTouched(): Boolean {
        return when (val oldState = state.value) {
            State.NoInteraction,
            is State.HasInteraction.Inactive,
            is State.HasInteraction.Active.Sending,
            is State.HasInteraction.Active.Sent -> {
               false
            }
            is State.HasInteraction.Active.Answering -> {
                state.value = State.HasInteraction.Inactive(
                    question = oldState.question,
                    answer = oldState.answer,
                    email = oldState.email
                )
                sendUiAction(QuestionUiAction.HideKeyboard)
                true
            }
            is State.HasInteraction.Active.AddingEmail -> {
                state.value = State.HasInteraction.Inactive(
                    question = oldState.question,
                    answer = oldState.answer,
                    email = oldState.email
                )
                sendUiAction(QuestionUiAction.HideKeyboard)
                true
            }
        }
    }

    /**
     * Runs in viewModelScope, so it outlives the state change that launched it; any result ends in
     * resetStates, unless a later pin has replaced Sent by the end of its wait.
     */
    private suspend fun sendQuestionAnswer(oldState: State.HasInteraction.Active.AddingEmail) {
        // The AddingEmail overload sends the typed email. AlreadyAnswered and Failed reset at
        // once, without a notification.
        when (sendQuestionAnswerUseCase(oldState.question.id, oldState.answer, oldState.email)) {
            SendQuestionAnswerUseCase.Result.Success -> {
                sendUiAction(QuestionUiAction.NotifyQuestionAnswered)
                val sentState = State.HasInteraction.Active.Sent(
                    question = oldState.question,
                    answer = oldState.answer,
                    email = oldState.email
                )
                // Sent shows the answered view for SENT_DELAY_TIME_MILLIS before the reset below.
                state.value = sentState
                delay(SENT_DELAY_TIME_MILLIS)
                // Data-class equality: any state written meanwhile, such as Inactive from a new
                // pin, differs from sentState, so the reset is skipped.
                if (state.value == sentState) resetStates()
            }
            SendQuestionAnswerUseCase.Result.AlreadyAnswered -> resetStates()
            is SendQuestionAnswerUseCase.Result.Failed -> resetStates()
        }
    }

    private suspend fun sendQuestionAnswer(oldState: State.HasInteraction.Active.Answering) {
        // Sends null for the email, and Sent below stores "" even if an email was typed while
        // Inactive.
        when (sendQuestionAnswerUseCase(oldState.question.id, oldState.answer, null)) {
            SendQuestionAnswerUseCase.Result.Success -> {
                sendUiAction(QuestionUiAction.NotifyQuestionAnswered)
                val sentState = State.HasInteraction.Active.Sent(
                    question = oldState.question,
                    answer = oldState.answer,
                    email = ""
                )
                state.value = sentState
                delay(SENT_DELAY_TIME_MILLIS)
                // As in the other overload, a pin during the wait keeps its state instead of being
                // reset.
                if (state.value == sentState) resetStates()
            }
            SendQuestionAnswerUseCase.Result.AlreadyAnswered -> resetStates()
            is SendQuestionAnswerUseCase.Result.Failed -> resetStates()
        }
    }

    /**
     * Clearing the answer and email fields and hiding the keyboard go out with the move to
     * NoInteraction.
     */
    private fun resetStates() {
        state.value = State.NoInteraction
        sendUiAction(QuestionUiAction.ClearAnswer, QuestionUiAction.ClearEmail, QuestionUiAction.HideKeyboard)
    }

    /**
     * Each call launches its own coroutine, so callers never suspend on emit; the actions of one
     * call are emitted in the given order.
     */
    private fun sendUiAction(vararg uiActions: QuestionUiAction) {
        viewModelScope.launch {
            uiActions.forEach { _uiAction.emit(it) }
        }
    }

    companion object {
        /**
         * 3_000 ms, so Sent stays on screen for three seconds.
         */
        const val SENT_DELAY_TIME_MILLIS = 3_000L
    }
}
