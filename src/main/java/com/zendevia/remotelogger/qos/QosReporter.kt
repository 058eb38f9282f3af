/*
 * Declares a single method that accepts any QosLog event for reporting.
 */
package com.zendevia.remotelogger.qos

interface QosReporter {
    fun report(qosLog: QosLog)
}
