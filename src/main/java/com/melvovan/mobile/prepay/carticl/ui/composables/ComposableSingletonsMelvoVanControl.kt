/*
 * Holds one shared composable lambda that draws the search icon at 40 dp, inset by the theme's
 * extra-small spacing and tinted with the secondary text color. Its getter wraps the field read so
 * that any Exception is reported rather than thrown.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.R

object `ComposableSingletons$MelvoVanControlKt` {
    /**
     * Search Icon Composable
     *
     * Displays the search icon used by MelvoVanControl.
     */
    internal val `lambda$1396510930`: (@Composable () -> Unit)? = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_search_menu),
            contentDescription = "Search Icon",
            modifier = Modifier.size(40.dp).padding(MelvovanTheme.measures.spacingXs),
            tint = ICLTokens.colors.colorTextSecondary,
        )
    }
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda$1396510930\$checkout_release", e, "Checkout")
            // After reporting, the getter yields null, so callers must allow for the icon lambda
            // being absent.
            null
        }
}
