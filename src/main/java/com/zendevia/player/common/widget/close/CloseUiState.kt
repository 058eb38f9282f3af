/*
 * Holds the visibility flags and optional custom icons for the close, full-screen and
 * picture-in-picture controls.
 */
package com.zendevia.player.common.widget.close

import com.zendevia.common.widget.WidgetImage

data class CloseUiState(
    val isCloseVisible: Boolean = false,
    val isFullScreenVisible: Boolean = false,
    val isPipVisible: Boolean = false,
    val customCloseIcon: WidgetImage?,
    val customPipIcon: WidgetImage?,
)
