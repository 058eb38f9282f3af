package com.garvatro.components.merchantstoredcards

/**
 * Suspend block that submits a payment for the given card together with its BIN and
 * CVV component.
 */
private fun submitCvvPaymentLambda(
    viewModel: StoredCardViewModel,
    cardNumber: String,
): suspend () -> Unit = {
    val submitHandler = viewModel.submitHandler
    val binForSubmission = viewModel.binFor(cardNumber)
    val cvvComponentForSubmission = cvvComponentFor(viewModel, cardNumber)
    submitHandler.submitPayment(cardNumber, binForSubmission, cvvComponentForSubmission)
}
