/*
 * Maps label color names to packed ARGB ints, using platform Color constants for black, red and
 * gray, and theme colors converted with toArgb for the rest.
 */
package com.melvovan.mobile.prepay.cart.refactor.model

import android.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.melvovan.android.compose.ui.theme.orange500
import com.melvovan.android.compose.ui.theme.primaryGreen
import com.melvovan.android.compose.ui.theme.red500

/**
 * The theme colors are converted once, when the enum class initializes.
 */
enum class LabelColor(val int: Int) {
    BLACK(Color.BLACK),
    RED(Color.RED),
    // Discount label backgrounds (LabelItem): super deals red, express deals orange.
    SuperDeal(red500.toArgb()),
    ExpressDeal(orange500.toArgb()),
    MelvoVanGreen(primaryGreen.toArgb()),
    Gray(Color.GRAY),
}
