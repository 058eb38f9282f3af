package com.melvovan.mobile.prepay.carticl.domain

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Wraps a cart call in a Result, but rethrows plain cancellation so coroutine cancellation still
 * propagates.
 */
inline fun <T> runCatchingCart(block: () -> T): Result<T> {
    return try {
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        // Timeouts are reported as failures instead of cancelling the caller
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
