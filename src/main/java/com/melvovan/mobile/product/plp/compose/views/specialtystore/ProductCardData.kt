/*
 * Holds the display values for one product card: a numeric score, preformatted strings for review
 * count and prices, and black-on-white default colors.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.ui.graphics.Color

data class ProductCardData(
    val image: String,
    val name: String,
    val score: Double,
    val reviewCount: String,
    val description: String,
    val labels: List<LabelData>,
    val price: String,
    val originalPrice: String,
    val priceColor: Color = Color.Black,
    val background: Color = Color.White,
)
