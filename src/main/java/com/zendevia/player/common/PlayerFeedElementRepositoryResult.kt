package com.zendevia.player.common

/**
 * Outcome of loading feed elements into the player: loaded, or an error such as an empty feed.
 */
sealed class PlayerFeedElementRepositoryResult {
    object Success : PlayerFeedElementRepositoryResult()

    sealed class Error : PlayerFeedElementRepositoryResult() {
        object EmptyFeed : Error()
    }
}
