package com.melvovan.android.compose.ui.infobox

/**
 * A null startIcon means no leading icon.
 */
data class InfoBoxProperties(
    val colors: InfoBoxColors,
    val startIcon: InfoBoxStartIcon? = null,
)
