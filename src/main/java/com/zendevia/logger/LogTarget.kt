package com.zendevia.logger

/**
 * Audience of a log entry: the SDK's own developers, the host app, or the remote log service.
 */
enum class LogTarget {
    INTERNAL,
    EXTERNAL,
    REMOTE,
}
