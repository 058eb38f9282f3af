package com.zalmeza.android.fpjs_pro_internal

/**
 * One shared instance that never fills a stack trace, so throwing it is cheap.
 */
internal object LightweightException : Exception() {
    // Shared instance, so no stack trace is captured
    override fun fillInStackTrace(): Throwable = this
}
