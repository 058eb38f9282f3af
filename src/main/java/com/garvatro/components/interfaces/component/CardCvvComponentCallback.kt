package com.garvatro.components.interfaces.component

import com.garvatro.components.interfaces.api.TokenizableComponent

/**
 *
 * This is the input shape for the card cvv component callback
 *
 * @param onReady This is the callback invoked once the card cvv component has been created and is ready to use.
 * @param onChange This is the callback invoked every time the card cvv component changes.
 *
 */
data class CardCvvComponentCallback(
    val onReady: ((TokenizableComponent<CardCvvTokenizeResult>) -> Unit)? = null,
    val onChange: ((TokenizableComponent<CardCvvTokenizeResult>) -> Unit)? = null,
)
