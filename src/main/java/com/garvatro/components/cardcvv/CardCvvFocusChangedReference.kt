/*
 * Callable wrapper passing each focus change straight to the controller's onFocusChanged.
 */
package com.garvatro.components.cardcvv

internal class CardCvvFocusChangedReference(private val controller: CardCvvInputController) {
    operator fun invoke(isFocused: Boolean) = controller.onFocusChanged(isFocused)
}
