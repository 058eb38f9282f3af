package com.garvatro.components.interfaces.component

import com.garvatro.components.interfaces.model.CardSchemeName
import com.garvatro.components.interfaces.model.CardTypeName
import com.garvatro.components.interfaces.model.StoredCardDisplayMode

/**
 * Configuration for the stored card component.
 */
data class StoredCardConfiguration(
    val displayMode: StoredCardDisplayMode = StoredCardDisplayMode.DEFAULT_ONLY,
    val captureCardCvv: Boolean = false,
    override val acceptedCardSchemes: List<CardSchemeName>? = null,
    override val acceptedCardTypes: List<CardTypeName>? = null
) : AcceptedCardSchemes, AcceptedCardTypes
