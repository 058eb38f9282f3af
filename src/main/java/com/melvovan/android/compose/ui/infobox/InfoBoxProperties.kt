package com.melvovan.android.compose.ui.infobox

/**
 * A null startIcon means no leading icon. hasControls marks a box that carries controls (such as a
 * button) in its column slot below the message.
 */
data class InfoBoxProperties(
    val colors: InfoBoxColors,
    val startIcon: InfoBoxStartIcon? = null,
    val hasControls: Boolean = false,
)
