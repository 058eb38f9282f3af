package com.zendevia.sdk

/**
 * Level of a log entry handed to an [FwLogAppender], mirroring the SDK's internal log levels.
 */
enum class FwLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
}
