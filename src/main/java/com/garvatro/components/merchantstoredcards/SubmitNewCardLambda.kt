package com.garvatro.components.merchantstoredcards

/**
 * Suspend block that submits a new card through the view model's submit handler.
 */
private fun submitNewCardLambda(viewModel: StoredCardViewModel): suspend () -> Unit = {
    val submitHandler = viewModel.submitHandler
    submitHandler.submitNewCard()
}
