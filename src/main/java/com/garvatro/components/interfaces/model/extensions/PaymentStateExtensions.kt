package com.garvatro.components.interfaces.model.extensions

import com.garvatro.components.interfaces.model.PaymentState

/**
 * Utility function to check if PaymentState is either in progress or has completed
 */
fun PaymentState.isInProgressOrCompleted(): Boolean {
    // Any other state returns false.
    return this is PaymentState.InProgress || this is PaymentState.Completed
}
