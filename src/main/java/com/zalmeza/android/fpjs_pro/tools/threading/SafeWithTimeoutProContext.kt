package com.zalmeza.android.fpjs_pro.tools.threading

/**
 * Tools to check thread interruption
 */
internal object SafeWithTimeoutProContext {
    /**
     * Throws if the current thread was interrupted, so long work can stop at safe checkpoints.
     */
    fun checkInterruption() {
        // Thread.interrupted() also clears the interrupted flag
        if (Thread.interrupted()) {
            throw InterruptedException()
        }
    }
}
