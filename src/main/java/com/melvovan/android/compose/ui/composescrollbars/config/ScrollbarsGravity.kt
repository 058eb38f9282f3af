package com.melvovan.android.compose.ui.composescrollbars.config

/**
 * The edge of the scrolled content the scrollbars stick to, across the orientation: Start/End is
 * left/right (mirrored in RTL) for vertical scrollbars and top/bottom for horizontal ones.
 */
enum class ScrollbarsGravity {
    Start,
    End
}
