package com.zendevia.remotelogger.qos

/**
 * Status of the livestream at the time a QoS log is taken.
 */
enum class QosLivestreamStatus {
    ACTIVE,
    IDLE,
}
