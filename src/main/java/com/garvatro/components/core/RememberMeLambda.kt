package com.garvatro.components.core

import com.garvatro.components.interfaces.model.PayRequestPayload

/**
 * No-op handler that ignores remember-me payloads.
 */
internal class RememberMeLambda {
    /**
     * Accepts and ignores the payload, and has no side effects.
     */
    suspend operator fun invoke(rememberMe: PayRequestPayload.RememberMe): Unit = Unit
}
