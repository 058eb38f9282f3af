package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.SubmissionContext

/**
 * Runs [action] with a copy of [context] marked as coming from the country mismatch dialog.
 */
internal suspend fun runCountryMismatchAction(
    action: suspend (SubmissionContext) -> Unit,
    context: SubmissionContext
) {
    // Only the scenario is changed on the copy; the caller's context is left as it was.
    action(context.copy(scenario = "CountryMismatchDialog"))
}
