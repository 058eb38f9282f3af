package com.zendevia.error

/**
 * Interface for reporting errors that occur in the Firework SDK.
 *
 * Implement this interface to create an error reporter that can be used to
 * record errors in the SDK.
 *
 * @see FwError
 */
interface FwErrorReporter {

    /**
     * Reports an error.
     *
     * @param error The error to report.
     */
    fun report(error: FwError)
}
