package com.melvovan.android.compose.ui.composescrollbars.config

/**
 * The axis along which the scrollbars run: Vertical for a column, Horizontal for a row.
 */
enum class ScrollbarsOrientation {
    Vertical,
    Horizontal
}
