package com.zendevia.common.livestream

/**
 * Status of a livestream: not started yet, live, paused, ended, or available as a replay.
 */
enum class LivestreamStatus {
    IDLE,
    ACTIVE,
    PAUSED,
    COMPLETED,
    REPLAY,
}
