package com.melvovan.design.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Nine text styles; titles are bold and body styles are normal weight, all using one font family.
 */
data class MelvovanTypography(
    // Headers
    val titleH1: TextStyle,
    val titleH2: TextStyle,
    val titleH3: TextStyle,
    val titleH4: TextStyle,
    val titleH5: TextStyle,
    // Body
    val bodyLarge: TextStyle,
    val bodyDefault: TextStyle,
    val bodySmall: TextStyle,
    val bodyTiny: TextStyle
) {
    /** bodyDefault in bold, for emphasised body text such as dialog titles and button labels. */
    val bodyBold: TextStyle get() = bodyDefault.copy(fontWeight = FontWeight.Bold)
}
