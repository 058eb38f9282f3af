package com.melvovan.mobile.product.pdp.compose.model

/**
 * Handles a specific category of [PdpIntent] by updating state and/or emitting side effects.
 *
 * @param I The specific [PdpIntent] subtype this handler processes.
 */
interface IntentHandler<in I : PdpIntent> {
    /**
     * Suspends so handlers can emit side effects, which are suspending calls.
     */
    suspend fun handle(intent: I)
}
