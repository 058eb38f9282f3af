package com.melvovan.android.compose.ui.composescrollbars.config

import androidx.compose.foundation.layout.PaddingValues
import com.melvovan.android.compose.ui.composescrollbars.config.layercontenttype.ScrollbarsLayerContentType
import com.melvovan.android.compose.ui.composescrollbars.config.layersType.ScrollbarsLayersType
import com.melvovan.android.compose.ui.composescrollbars.config.sizetype.ScrollbarsSizeType
import com.melvovan.android.compose.ui.composescrollbars.config.visibilitytype.ScrollbarsVisibilityType

/**
 * The look of the scrollbars.
 *
 * @param placeInContentPadding true places the scrollbars over the whole area, contentPadding
 * included; false insets them by contentPadding.
 */
data class ScrollbarsConfig(
    val orientation: ScrollbarsOrientation,
    val gravity: ScrollbarsGravity,
    val placeInContentPadding: Boolean,
    val contentPadding: PaddingValues,
    val sizeType: ScrollbarsSizeType,
    val layersType: ScrollbarsLayersType,
    val trackContentType: ScrollbarsLayerContentType,
    val thumbContentType: ScrollbarsLayerContentType,
    val visibilityType: ScrollbarsVisibilityType
)
