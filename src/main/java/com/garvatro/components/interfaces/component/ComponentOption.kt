package com.garvatro.components.interfaces.component

/**
 * The options of one payment method component: whether it shows its own pay button, and the card
 * configuration for the card component.
 */
data class ComponentOption(
    val showPayButton: Boolean = true,
    val cardConfiguration: CardConfiguration? = null,
)
