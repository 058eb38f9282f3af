package com.garvatro.components.paymentmethods.core

/**
 * Submit/loading state for request flows.
 *
 * - [Idle]: No request in flight.
 * - [InProgress]: A request is in flight.
 */
internal sealed class RequestState {
    /**
     * Idle and InProgress are singletons, so compare them by identity or type.
     */
    data object Idle : RequestState()

    data object InProgress : RequestState()
}
