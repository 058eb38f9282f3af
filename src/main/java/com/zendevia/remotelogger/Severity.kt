package com.zendevia.remotelogger

/**
 * Severity of a remote (QoS) log entry.
 */
enum class Severity {
    INFO,
    CRITICAL,
}
