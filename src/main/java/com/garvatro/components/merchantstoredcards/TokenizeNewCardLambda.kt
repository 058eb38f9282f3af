package com.garvatro.components.merchantstoredcards

/**
 * Suspend block that tokenizes a new card through the view model's submit handler.
 */
private fun tokenizeNewCardLambda(viewModel: StoredCardViewModel): suspend () -> Unit = {
    val submitHandler = viewModel.submitHandler
    submitHandler.tokenizeNewCard()
}
