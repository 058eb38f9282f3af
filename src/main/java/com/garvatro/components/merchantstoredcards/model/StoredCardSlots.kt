package com.garvatro.components.merchantstoredcards.model

import androidx.compose.runtime.Composable

/**
 * Optional composable slots supplied by the merchant integration.
 *
 * - newCardView:  content used for the new card section; null when not supplied.
 * - additionalContent:  extra content supplied by the merchant; null when not supplied.
 */
data class StoredCardSlots(
    val newCardView: (@Composable () -> Unit)? = null,
    val additionalContent: (@Composable () -> Unit)? = null,
)
