package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage

/**
 * Rotation of the pinned message's up-arrow icon: UP leaves it as drawn, DOWN turns it over.
 */
internal enum class ArrowRotation(val angle: Float) {
    UP(0f),
    DOWN(180f),
}
