package com.melvovan.design.theme

import androidx.compose.ui.text.TextStyle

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
)
