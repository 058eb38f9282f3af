@file:JvmName("MelvovanFontsKt")

package com.melvovan.design.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import com.melvovan.design.generated.resources.Res
import com.melvovan.design.generated.resources.almarai
import org.jetbrains.compose.resources.Font

/**
 * Loads the Almarai Arabic font family from the design module's compose resources.
 */
@Composable
fun rememberArabicFontFamily(): FontFamily = FontFamily(
    Font(Res.font.almarai),
)
