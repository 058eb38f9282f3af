package com.melvovan.android.compose.ui.composescrollbars.config.layersType

import com.melvovan.android.compose.ui.composescrollbars.config.layersType.layerConfig.ScrollbarsLayerConfig

/**
 * How the track and the thumb layers are laid out.
 */
sealed interface ScrollbarsLayersType {

    /** Track and thumb are laid out apart, each with its own config, both at the gravity edge. */
    data class Split(
        val trackConfig: ScrollbarsLayerConfig,
        val thumbConfig: ScrollbarsLayerConfig
    ) : ScrollbarsLayersType
}
