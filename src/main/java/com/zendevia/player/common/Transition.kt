package com.zendevia.player.common

// Describes how the player arrived at the given playable.
sealed class Transition(val playable: Playable) {

    /**
     * Subclasses add no state, so transitions are told apart only by type.
     */
    class Seek(playable: Playable) : Transition(playable)
    class Repeat(playable: Playable) : Transition(playable)
    class Auto(playable: Playable) : Transition(playable)
    class PlaylistChanged(playable: Playable) : Transition(playable)
}
