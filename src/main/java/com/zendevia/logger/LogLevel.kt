package com.zendevia.logger

/**
 * Severity of a log entry, from least to most severe.
 */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
}
