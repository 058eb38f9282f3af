package com.melvovan.android.compose.ui.composescrollbars.config.layersType.layerConfig

import com.melvovan.android.compose.ui.composescrollbars.config.layersType.thicknessType.ScrollbarsThicknessType

/**
 * The layout of one scrollbars layer (track or thumb).
 */
data class ScrollbarsLayerConfig(
    val thicknessType: ScrollbarsThicknessType
)
