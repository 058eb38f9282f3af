/*
 * Single-method factory producing the standalone CVV component as a TokenizableComponent typed by
 * CardCvvTokenizeResult.
 */
package com.garvatro.components.interfaces.component

import com.garvatro.components.interfaces.api.TokenizableComponent

/**
 * Creates the standalone CVV component.
 */
fun interface CardCvvComponentFactory {

    /**
     * The caller supplies both scheme strings and a no-argument onChange callback.
     */
    fun create(
        globalScheme: String,
        localScheme: String,
        onChange: () -> Unit,
    ): TokenizableComponent<CardCvvTokenizeResult>
}
