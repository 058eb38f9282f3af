package com.melvovan.android.compose.ui.composescrollbars.config.layercontenttype

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.melvovan.android.compose.ui.composescrollbars.ScrollbarsState

/**
 * What is drawn inside a scrollbars layer (track or thumb).
 */
sealed interface ScrollbarsLayerContentType {

    /** Caller-drawn content, laid out in a box of the layer's size. */
    data class Custom(
        val content: @Composable BoxScope.(ScrollbarsState) -> Unit
    ) : ScrollbarsLayerContentType
}
