package com.melvovan.android.compose.ui.migratedicons

/**
 * The app's own entry point to the icon set it moved off material-icons: icons are extension
 * properties on [Icons.Filled] (also reachable as [Icons.Default]) and
 * [Icons.AutoMirrored.Filled], declared in the filled and automirrored.filled packages.
 */
object Icons {
    object Filled

    val Default = Filled

    /** Icons that mirror in right-to-left layouts. */
    object AutoMirrored {
        object Filled

        val Default = Filled
    }
}
