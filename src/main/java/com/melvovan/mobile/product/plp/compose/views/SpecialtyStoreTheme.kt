/*
 * Groups colours for specialty store views; text and icon colours default to BundleColor values
 * and the fact card background to white.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.ui.graphics.Color
import com.melvovan.mobile.product.plp.compose.views.specialtystore.BundleColor

data class SpecialtyStoreTheme(
    val textPrimary: Color = BundleColor.textPrimary,
    val textSecondary: Color = BundleColor.textSecondary,
    val factCardBackground: Color = Color.White,
    val iconColor: Color = BundleColor.colorBlue700,
)
