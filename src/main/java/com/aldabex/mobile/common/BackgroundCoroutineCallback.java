/*
 * Single-method callback whose invoke is handed a Kotlin CoroutineContext.
 */
package com.aldabex.mobile.common;

import kotlin.coroutines.CoroutineContext;

public interface BackgroundCoroutineCallback {
    void invoke(CoroutineContext dispatcher);
}
