package com.garvatro.components.interfaces.component

import com.garvatro.components.interfaces.model.CardSchemeName

/**
 * Configuration for the card component. A null scheme list accepts every scheme the payment
 * session offers; otherwise only the listed ones are accepted.
 */
data class CardConfiguration(
    val acceptedSchemes: List<CardSchemeName>? = null,
)
