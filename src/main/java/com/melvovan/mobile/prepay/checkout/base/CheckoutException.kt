package com.melvovan.mobile.prepay.checkout.base

import com.newrelic.agent.android.NewRelic
import timber.log.Timber

// Runs func; any failure is logged, reported as handled and turned into null.
fun <T> invokeSafelyOnOrderPreview(
    loc: String,
    func: () -> T?
): T? {
    return try {
        func.invoke()
    } catch (t: Throwable) {
        Timber.e("$loc: ${t.message}")
        // The loc string becomes the reported exception's message, and the original throwable is
        // kept as its cause.
        NewRelic.recordHandledException(OrderPreviewException(loc, t))
        // Null here cannot be told apart from func itself returning null.
        null
    }
}
