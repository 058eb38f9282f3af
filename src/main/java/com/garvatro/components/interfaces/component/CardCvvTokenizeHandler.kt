package com.garvatro.components.interfaces.component

/**
 * This handler tokenizes only the CVV for the given payment data.
 */
fun interface CardCvvTokenizeHandler {
    suspend operator fun invoke(
        cvv: String,
    ): CardCvvTokenizeResult

    /**
     * The default delegates to a shared singleton instance rather than creating a new handler per
     * use.
     */
    companion object {
        val noOp: CardCvvTokenizeHandler = CardCvvTokenizeHandlerNoOp.instance
    }
}
