package com.zendevia.player.common.widget.mute

import com.zendevia.common.widget.WidgetImage

/**
 * Icons of the mute toggle, taken from the player's mute button option; a null icon keeps the
 * layout's own drawable.
 */
internal data class MuteToggleUiState(
    val muteIcon: WidgetImage?,
    val unmuteIcon: WidgetImage?,
)
