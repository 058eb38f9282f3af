/*
 * Holds a card tag's text and its colour and text styling.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class CardLabel(val name: String, val bgColor: Color, val textStyle: TextStyle, val textColor: Color)
