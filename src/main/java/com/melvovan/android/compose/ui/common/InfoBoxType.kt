package com.melvovan.android.compose.ui.common

/**
 * The look of an [ICLInfoBox]: each type picks its background, border and icon; NONE draws no
 * background or border.
 */
enum class InfoBoxType {
    WARNING,
    ERROR,
    GENERAL,
    SUCCESS,
    INFO,
    NONE,
}
