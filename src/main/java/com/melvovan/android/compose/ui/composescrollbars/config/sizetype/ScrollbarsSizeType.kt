package com.melvovan.android.compose.ui.composescrollbars.config.sizetype

/**
 * How long the scrollbars track is along the orientation.
 */
sealed interface ScrollbarsSizeType {

    /** The track spans the whole length of the scrolled content's viewport. */
    data object Full : ScrollbarsSizeType
}
