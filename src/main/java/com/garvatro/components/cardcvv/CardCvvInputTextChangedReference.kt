/*
 * Callable wrapper passing each edited CVV text to the controller's onInputTextChanged.
 */
package com.garvatro.components.cardcvv

internal class CardCvvInputTextChangedReference(private val controller: CardCvvInputController) {
    operator fun invoke(text: String) = controller.onInputTextChanged(text)
}
