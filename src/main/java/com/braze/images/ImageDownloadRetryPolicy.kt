/*
 * Runs an image download attempt repeatedly until it returns a non-null result or the attempt
 * limit is reached, waiting between failures for a delay taken from a backoff state. That backoff
 * state comes from a factory called once per execute call, and it is reset at the start of the
 * call and again on success. Sleeping and main-thread detection are passed in as functions, so
 * callers can swap them out. Retries stop early instead of sleeping on the main thread.
 */
package com.braze.images

import android.os.Looper
import app.core.BackoffConfig
import app.core.BackoffState
import app.core.BackoffStateFactory
import app.core.RetryBackoffState
import com.braze.support.BrazeLogger

class ImageDownloadRetryPolicy @JvmOverloads internal constructor(
    private val maxAttempts: Int = DEFAULT_MAX_ATTEMPTS,
    private val backoffStateProviderFactory: () -> BackoffState =
        { defaultBackoffStateProvider() },
    private val sleeper: (Long) -> Unit = { Thread.sleep(it) },
    private val isOnMainThread: () -> Boolean = { Looper.myLooper() == Looper.getMainLooper() },
) {

    init {
        // Rejects zero or negative limits, so the loop below always makes at least one attempt.
        require(maxAttempts >= 1) { "maxAttempts must be at least 1" }
    }

    // Wraps one backoff state in a factory that always returns it, so every execute call reuses
    // and resets that same instance.
    internal constructor(
        maxAttempts: Int = DEFAULT_MAX_ATTEMPTS,
        backoffStateProvider: BackoffState,
        sleeper: (Long) -> Unit = { Thread.sleep(it) },
        isOnMainThread: () -> Boolean = { Looper.myLooper() == Looper.getMainLooper() },
    ) : this(maxAttempts, { backoffStateProvider }, sleeper, isOnMainThread)

    fun <T> execute(attempt: () -> T?): T? {
        // The cast throws ClassCastException if the factory returns a BackoffState that is not a
        // RetryBackoffState.
        val backoffState = backoffStateProviderFactory() as RetryBackoffState
        // Each execution starts from a fresh backoff state.
        backoffState.reset()

        for (attemptNumber in 1..maxAttempts) {
            BrazeLogger.brazelog(TAG) { "Image download attempt $attemptNumber of $maxAttempts" }
            val result = attempt()
            if (result != null) {
                backoffState.reset()
                return result
            }

            // There is no delay after the last attempt. For example, with maxAttempts 3, attempts
            // 1 and 2 fail and are each followed by a delay, while attempt 3 is not.
            if (attemptNumber == maxAttempts) {
                break
            }

            if (isOnMainThread()) {
                BrazeLogger.brazelog(TAG, BrazeLogger.Priority.E) {
                    "Refusing to sleep for image download retry on the main thread. " +
                        "Aborting remaining retries after attempt $attemptNumber"
                }
                return null
            }

            val nextDelay = backoffState.nextDelayMs(backoffState.initialDelayMs)
            BrazeLogger.brazelog(TAG) { "Image download attempt $attemptNumber failed. Retrying after ${nextDelay}ms" }
            sleeper(nextDelay)
        }

        BrazeLogger.brazelog(TAG) { "Image download failed after $maxAttempts attempts" }
        return null
    }

    companion object {
        const val DEFAULT_MAX_ATTEMPTS: Int = 3

        private val TAG = BrazeLogger.getBrazeLogTag(ImageDownloadRetryPolicy::class.java)

        @JvmStatic
        fun defaultBackoffStateProvider(): BackoffState = defaultBackoffStateProvider(null)

        @JvmStatic
        fun defaultBackoffStateProvider(config: BackoffConfig?): BackoffState =
            BackoffStateFactory.create(config)
    }
}
