package com.zendevia.player.common

/**
 * Repeat behaviour of the player: no repeat, repeat the current item, or repeat the whole list.
 */
enum class RepeatMode {
    NONE,
    ONE,
    ALL,
}
