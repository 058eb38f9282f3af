package com.melvovan.android.compose.ui.common

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Palette of the legacy [ICLInfoBox]: background and border for each box type, the strong tint of
 * each type's icon, and the info trio.
 */
@Immutable
data class InfoBoxColors(
    val objectBoxBoxColorBgWarning: Color,
    val objectBoxBoxColorBorderWarning: Color,
    val objectBoxBoxColorBgError: Color,
    val objectBoxBoxColorBorderError: Color,
    val objectBoxBoxColorBgGeneral: Color,
    val objectBoxBoxColorBorderGeneral: Color,
    val objectBoxBoxColorBgSuccess: Color,
    val objectBoxBoxColorBorderSuccess: Color,
    val strongError: Color,
    val strongWarning: Color,
    val strongSuccess: Color,
    val objectBoxBoxColorBgInfo: Color,
    val objectBoxBoxColorBorderInfo: Color,
    val strongInfo: Color,
)
