package com.melvovan.android.compose.ui.infobox

import androidx.compose.runtime.Composable

/**
 * The InfoBoxDefaults presets as previews show them: each look first without and then with
 * controls below the message.
 */
internal val InfoBoxVariants: List<InfoBoxProperties>
    @Composable
    get() {
        val presets = listOf(
            InfoBoxDefaults.general,
            InfoBoxDefaults.info,
            InfoBoxDefaults.success,
            InfoBoxDefaults.warning,
            InfoBoxDefaults.error,
        )
        return presets + presets.map { it.copy(hasControls = true) }
    }
