package com.zendevia.player.common.widget.poll.presentation

/**
 * What the poll widget shows: hidden by default; while answering the prompt and options, and once
 * tallied the options with their counts and the total number of votes.
 */
internal data class PollUiState(
    val isVisible: Boolean = false,
    val prompt: String = "",
    val options: List<PollOptionUiState> = emptyList(),
    val isTallyVisible: Boolean = false,
    val totalVotes: Int = 0,
    val isCollapsed: Boolean = false,
)
