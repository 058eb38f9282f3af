/*
 * Builds the user-facing message for a declined redirect, adding the decline reason when one is
 * present.
 */
package com.garvatro.components.redirecthandler

import com.garvatro.components.redirecthandler.model.RedirectResult

internal fun declineMessage(failure: RedirectResult.Failure): String {
    return failure.declineReason?.let { reason ->
        "Payment was declined. Decline reason: $reason."
    } ?: "Payment was declined"
}
