/*
 * Log writer tagged "Player", with any feature tags appended by colons: ("Feed", "Ui") gives
 * "Player:Feed:Ui".
 */
package com.zendevia.player.common

import com.zendevia.logger.DefaultLogWriter
import com.zendevia.logger.LogTarget

class PlayerLogger(vararg featureTag: String): DefaultLogWriter {
    override val tag: String = if (featureTag.isEmpty()) {
        TAG
    } else {
        "$TAG:${featureTag.joinToString(":")}"
    }

    companion object {
        private const val TAG = "Player"
    }
}
