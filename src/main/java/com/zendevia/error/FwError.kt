package com.zendevia.error

/**
 * Common type of every error the SDK reports through [FwErrorReporter] and [FwErrorListener].
 */
interface FwError
