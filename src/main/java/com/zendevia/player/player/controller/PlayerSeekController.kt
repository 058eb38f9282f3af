package com.zendevia.player.player.controller

import com.zendevia.player.player.commander.PlayerSeekCommander
import com.zendevia.player.player.observable.PlayerSeekObservable

/**
 * Seeks the player and reports the position jumps.
 */
interface PlayerSeekController : PlayerSeekCommander, PlayerSeekObservable
