/*
 * Supplies a reusable search icon for the controls, drawn from the search drawable and tinted with
 * the primary text color.
 */
package com.melvovan.mobile.prepay.carticl.view.common

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.melvovan.mobile.prepay.R

/**
 * Shared composable content used by the MelvoVan controls: the search icon.
 */
internal object `ComposableSingletons$MelvoVanControlKt` {
    /**
     * Reading the drawable and color resources here means they resolve against the current
     * configuration each time the icon is composed.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_search_menu),
            contentDescription = "Search Icon",
            tint = colorResource(R.color.ColorTextPrimary)
        )
    }
}
