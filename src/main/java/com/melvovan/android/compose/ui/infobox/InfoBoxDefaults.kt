/*
 * Supplies ready-made InfoBoxProperties presets for five box kinds, each pairing theme color
 * tokens with a leading icon drawable. Each preset is a @Composable getter, so it can only be read
 * during composition, and each read builds a new InfoBoxProperties from the current
 * ICLTokens.colors values. All five use colorTextPrimary for content, set a startIcon and leave
 * hasControls at its default false, so a caller needing controls copies a preset with hasControls
 * = true.
 */
package com.melvovan.android.compose.ui.infobox

import androidx.compose.runtime.Composable
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.theme.ICLTokens

object InfoBoxDefaults {
    /**
     * Neutral preset, whose icon tint is the plain primary text color rather than a strong
     * variant.
     */
    val general: InfoBoxProperties
        @Composable
        get() = InfoBoxProperties(
            colors = InfoBoxColors(
                borderColor = ICLTokens.colors.boxColorBorderGeneral,
                contentColor = ICLTokens.colors.colorTextPrimary,
                containerColor = ICLTokens.colors.boxColorBgGeneral,
            ),
            startIcon = InfoBoxStartIcon(
                tint = ICLTokens.colors.colorTextPrimary,
                icon = R.drawable.ic_compose_info_box_point,
            ),
        )

    /**
     * Informational preset, drawn with the same point icon as general and error.
     */
    val info: InfoBoxProperties
        @Composable
        get() = InfoBoxProperties(
            colors = InfoBoxColors(
                borderColor = ICLTokens.colors.boxColorBorderInfo,
                contentColor = ICLTokens.colors.colorTextPrimary,
                containerColor = ICLTokens.colors.boxColorBgInfo,
            ),
            startIcon = InfoBoxStartIcon(
                tint = ICLTokens.colors.boxColorTextStrongInfo,
                icon = R.drawable.ic_compose_info_box_point,
            ),
        )

    /**
     * Success preset, the only one using the check icon.
     */
    val success: InfoBoxProperties
        @Composable
        get() = InfoBoxProperties(
            colors = InfoBoxColors(
                borderColor = ICLTokens.colors.boxColorBorderSuccess,
                contentColor = ICLTokens.colors.colorTextPrimary,
                containerColor = ICLTokens.colors.boxColorBgSuccess,
            ),
            startIcon = InfoBoxStartIcon(
                tint = ICLTokens.colors.boxColorTextStrongSuccess,
                icon = R.drawable.ic_compose_info_box_check,
            ),
        )

    /**
     * Warning preset, with its own warning icon drawable.
     */
    val warning: InfoBoxProperties
        @Composable
        get() = InfoBoxProperties(
            colors = InfoBoxColors(
                borderColor = ICLTokens.colors.boxColorBorderWarning,
                contentColor = ICLTokens.colors.colorTextPrimary,
                containerColor = ICLTokens.colors.boxColorBgWarning,
            ),
            startIcon = InfoBoxStartIcon(
                tint = ICLTokens.colors.boxColorTextStrongWarning,
                icon = R.drawable.ic_compose_info_box_waring,
            ),
        )

    /**
     * Error preset, which shares the point icon, so only its border, background and strong tint
     * tell it apart.
     */
    val error: InfoBoxProperties
        @Composable
        get() = InfoBoxProperties(
            colors = InfoBoxColors(
                borderColor = ICLTokens.colors.boxColorBorderError,
                contentColor = ICLTokens.colors.colorTextPrimary,
                containerColor = ICLTokens.colors.boxColorBgError,
            ),
            startIcon = InfoBoxStartIcon(
                tint = ICLTokens.colors.boxColorTextStrongError,
                icon = R.drawable.ic_compose_info_box_point,
            ),
        )
}
