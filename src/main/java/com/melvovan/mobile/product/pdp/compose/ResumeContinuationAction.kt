/*
 * Function value that resumes a waiting coroutine with Unit when it is invoked.
 */
package com.melvovan.mobile.product.pdp.compose

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ResumeContinuationAction(
    continuation: CancellableContinuation<Unit>,
) : () -> Unit {
    private val continuation: CancellableContinuation<Unit>

    init {
        this.continuation = continuation
    }

    override fun invoke() {
        // Skips a continuation that was cancelled or already resumed, so invoking this more than
        // once does not resume it twice.
        if (this.continuation.isActive) {
            this.continuation.resume(Unit)
        }
    }
}
