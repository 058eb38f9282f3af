/*
 * Drives a poll widget from a stream of poll events and user taps, keeping one State in a
 * MutableStateFlow that is mapped to PollUiState for the view. Incoming events overwrite the state
 * directly, while taps and the timer change it through compare-and-set loops, so a change made
 * between reading and writing causes a retry instead of being lost. A vote moves Answering to
 * Sending, and a suspended send call then moves it to Sent (after emitting PollAnswered) or clears
 * it to NoInteraction. An ended poll shows the tally, which collapses after a delay and, unless
 * isPermanent, is hidden after a further delay.
 */
package com.zendevia.player.common.widget.poll.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.Interaction
import com.zendevia.player.common.widget.poll.domain.model.PollEvent
import com.zendevia.player.common.widget.poll.domain.usecase.ObservePollUseCase
import com.zendevia.player.common.widget.poll.domain.usecase.SendPollInteractionUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class PollViewModel(
    private val isPermanent: Boolean,
    private val observePollUseCase: ObservePollUseCase,
    private val sendPollInteractionUseCase: SendPollInteractionUseCase,
) : ViewModel() {

    /**
     * Holds the single running collapse timer; startAutoCollapse cancels the previous one, so each
     * call restarts the countdown from zero.
     */
    private var collapseJob: Job? = null

    private val state = MutableStateFlow<State>(State.NoInteraction)
    /**
     * No replay or buffer is configured, so an action emitted while nobody collects is not kept
     * for later collectors.
     */
    private val _actions = MutableSharedFlow<Action>()

    /**
     * Eagerly keeps uiState current from creation even before the view subscribes; the initial
     * PollUiState() matches what NoInteraction maps to.
     */
    val uiState = state.map { it.toPollUiState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, PollUiState())
    val actions: SharedFlow<Action> = _actions

    init {
        viewModelScope.launch {
            // Events are handled one at a time, in arrival order, for as long as viewModelScope is
            // active.
            observePollUseCase()
                .collect { event ->
                    when (event) {
                        is PollEvent.Poll -> handle(event)
                        is PollEvent.Reset -> handle(event)
                    }
                }
        }
    }

    private fun handle(event: PollEvent.Poll) {
        when (event) {
            is PollEvent.Poll.Launched -> {
                // A launched poll that already has a selected option is shown as Sent, so the user
                // is not offered a second vote.
                if (!event.poll.isAnswered()) {
                    state.value = State.HasInteraction.Answering(event.poll)
                } else {
                    state.value = State.HasInteraction.Sent(event.poll)
                }
            }
            is PollEvent.Poll.Ended -> {
                // Ended replaces any state, including Sending; a pending sendPollAnswer then finds
                // Tally and does not overwrite it.
                state.value = State.HasInteraction.Tally(event.poll)
                startAutoCollapse()
            }
        }
    }

    private fun handle(event: PollEvent.Reset) {
        // A Reset that carries a poll is handled like a fresh Launched or Ended event; one without
        // a poll clears the widget.
        event.launchedPoll
            ?.let { handle(it) }
            ?: run { resetStates() }
    }

    private fun Interaction.Poll.isAnswered(): Boolean {
        return options.any { option -> option.isSelected }
    }

    private fun resetStates() {
        state.value = State.NoInteraction
    }

    fun onPollOptionClicked(index: Int) {
        // If compareAndSet fails because state changed after it was read, the loop reads the new
        // state and decides again.
        while (true) { // CAS
            when (val currentState = state.value) {
                State.NoInteraction,
                is State.HasInteraction.Sending,
                is State.HasInteraction.Sent,
                is State.HasInteraction.Tally,
                -> return
                is State.HasInteraction.Answering -> {
                    // The coroutine receives the Answering snapshot read in this pass, so the
                    // answer text comes from that poll's options.
                    viewModelScope.launch {
                        // The answered action is emitted by sendPollAnswer only when the vote is accepted.
                        sendPollAnswer(currentState, index)
                    }

                    // Sending keeps the tapped index so the option shows as selected while the
                    // request is pending.
                    val newState = State.HasInteraction.Sending(currentState.poll, index)
                    if (state.compareAndSet(currentState, newState)) return
                }
            }
        }
    }

    private suspend fun sendPollAnswer(currentState: State.HasInteraction.Answering, index: Int) {
        // index must be a valid position in poll.options, or options[index] throws;
        // AlreadyAnswered and Failed results clear the state to NoInteraction whatever it has
        // become meanwhile.
        when (sendPollInteractionUseCase(currentState.poll.id, currentState.poll.options[index].text)) {
            is SendPollInteractionUseCase.Result.Success -> {
                // The action is emitted before the state check, so it is sent even if the state
                // has already moved on.
                _actions.emit(Action.PollAnswered(currentState.poll.options[index].text))
                while (true) { // CAS
                    // Only Sending is advanced; if an event replaced it (for example with Tally or
                    // a new Answering), the accepted vote is not written into state.
                    when (val latestState = state.value) {
                        State.NoInteraction,
                        is State.HasInteraction.Answering,
                        is State.HasInteraction.Sent,
                        is State.HasInteraction.Tally,
                        -> return
                        is State.HasInteraction.Sending -> {
                            // The selection is rebuilt from the snapshot poll: with options A, B,
                            // C and index 1, isSelected becomes false, true, false.
                            val newState = State.HasInteraction.Sent(
                                poll = currentState.poll.copy(
                                    options = currentState.poll.options.mapIndexed { currentIndex, pollOption ->
                                        pollOption.copy(isSelected = index == currentIndex)
                                    }
                                ),
                                selectedIndex = index
                            )
                            if (state.compareAndSet(latestState, newState)) return
                        }
                    }
                }
            }
            is SendPollInteractionUseCase.Result.AlreadyAnswered,
            is SendPollInteractionUseCase.Result.Failed,
            -> resetStates()
        }
    }

    private fun startAutoCollapse() {
        collapseJob?.cancel()
        collapseJob = viewModelScope.launch {
            // Cancelling collapseJob during this delay stops the whole sequence, including the
            // later dismissal.
            delay(COLLAPSE_DELAY_TIME_MILLIS)

            while (true) { // CAS
                when (val currentState = state.value) {
                    State.NoInteraction,
                    is State.HasInteraction.Answering,
                    is State.HasInteraction.Sending,
                    is State.HasInteraction.Sent,
                    -> return@launch
                    is State.HasInteraction.Tally -> {
                        // Only a Tally is collapsed; break leaves the loop to go on to the
                        // dismissal step.
                        if (state.compareAndSet(currentState, currentState.copy(isCollapsed = true))) {
                            break
                        } else continue
                    }
                }
            }

            // For a non-permanent widget the tally disappears 1000 ms after collapsing, 4000 ms
            // after the last timer restart.
            if (!isPermanent && state.value is State.HasInteraction.Tally) {
                delay(DISMISS_DELAY_TIME_MILLIS)
                // Checked again because an event may have replaced the Tally during the wait.
                if (state.value is State.HasInteraction.Tally) resetStates()
            }
        }
    }

    fun onPromptClicked() {
        while (true) {
            when (val currentState = state.value) {
                State.NoInteraction,
                is State.HasInteraction.Answering,
                is State.HasInteraction.Sending,
                is State.HasInteraction.Sent,
                -> return
                is State.HasInteraction.Tally -> {
                    // Restarting the timer means a tally expanded by this tap collapses again 3000
                    // ms later.
                    startAutoCollapse()

                    val newState = currentState.copy(isCollapsed = !currentState.isCollapsed)
                    if (state.compareAndSet(currentState, newState)) return
                }
            }
        }
    }

    fun onExpandRequested() {
        while (true) { // CAS
            when (val currentState = state.value) {
                State.NoInteraction,
                is State.HasInteraction.Answering,
                is State.HasInteraction.Sending,
                is State.HasInteraction.Sent,
                -> return
                is State.HasInteraction.Tally -> {
                    startAutoCollapse()
                    // Unlike onPromptClicked, this never collapses; an already expanded tally
                    // stays expanded but its timer restarts.
                    val newState = currentState.copy(isCollapsed = false)
                    if (state.compareAndSet(currentState, newState)) return
                }
            }
        }
    }

    sealed class Action {
        data class PollAnswered(val selectedOption: String) : Action()
    }

    sealed interface State {
        /**
         * Tally is the only case that omits the prompt and shows totals; NoInteraction gives the
         * default, hidden UI state.
         */
        fun toPollUiState(): PollUiState = when (this) {
            NoInteraction -> PollUiState()
            is HasInteraction.Answering -> {
                PollUiState(
                    isVisible = true,
                    prompt = poll.prompt,
                    options = poll.options.toPollOptionUiStates(),
                )
            }
            is HasInteraction.Sending -> {
                PollUiState(
                    isVisible = true,
                    prompt = poll.prompt,
                    options = poll.options.toPollOptionUiStates(currentSelectedIndex = selectedIndex),
                )
            }
            is HasInteraction.Sent -> {
                PollUiState(
                    isVisible = true,
                    prompt = poll.prompt,
                    options = poll.options.toPollOptionUiStates(),
                )
            }
            is HasInteraction.Tally -> {
                PollUiState(
                    isVisible = true,
                    isTallyVisible = true,
                    options = poll.options.toPollOptionUiStates(),
                    totalVotes = poll.total,
                    isCollapsed = isCollapsed,
                )
            }
        }

        /**
         * With currentSelectedIndex 2, only the third option is selected; with null, each option
         * keeps its own isSelected.
         */
        private fun List<Interaction.Poll.PollOption>.toPollOptionUiStates(
            currentSelectedIndex: Int? = null
        ) = mapIndexed { index, pollOption ->
            PollOptionUiState(
                text = pollOption.text,
                isSelected = currentSelectedIndex?.let { it == index } ?: pollOption.isSelected,
                tally = pollOption.tally,
            )
        }

        object NoInteraction : State

        sealed interface HasInteraction : State {
            val poll: Interaction.Poll

            data class Answering(override val poll: Interaction.Poll) : HasInteraction
            data class Sending(override val poll: Interaction.Poll, val selectedIndex: Int) : HasInteraction
            /**
             * selectedIndex stays null when Sent comes from a launched, already answered poll
             * rather than from a vote.
             */
            data class Sent(override val poll: Interaction.Poll, val selectedIndex: Int? = null) : HasInteraction
            /**
             * A tally starts expanded; only the timer, onPromptClicked and onExpandRequested
             * change isCollapsed.
             */
            data class Tally(override val poll: Interaction.Poll, val isCollapsed: Boolean = false) : HasInteraction
        }
    }

    /**
     * Delays in milliseconds: the first before collapsing the tally, the second between collapse
     * and dismissal.
     */
    private companion object {
        const val COLLAPSE_DELAY_TIME_MILLIS = 3000L
        const val DISMISS_DELAY_TIME_MILLIS = 1000L
    }
}
