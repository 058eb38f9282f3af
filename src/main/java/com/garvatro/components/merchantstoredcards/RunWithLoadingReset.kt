package com.garvatro.components.merchantstoredcards

/**
 * Runs [block] and clears the view model's `inProgress` flag afterwards, also when [block]
 * throws.
 */
private suspend inline fun runWithLoadingReset(
    viewModel: StoredCardViewModel,
    block: suspend () -> Unit,
) {
    try {
        block()
    } finally {
        // Runs after success, failure or cancellation alike, so the flag never stays set after
        // block ends.
        viewModel.inProgress.set(false)
    }
}
