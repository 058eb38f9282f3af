/*
 * Pairs an optional embed instance id with the active player's picture-in-picture flag.
 */
package com.zendevia.player.common.pip.model

internal data class PipPlayer(
    val embedInstanceId: String?,
    val isPipEnabledForActivePlayer: Boolean,
)
