/*
 * Holds one composable lambda that draws the rewards icon at 20 dp, with its tint chosen from the
 * theme's dark-mode flag each time it composes.
 */
package com.melvovan.mobile.product.reviewkt.newreviews.view

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.R

object `ComposableSingletons$AnnualRewardsTipsKt` {

    /**
     * The String parameter is ignored, so every caller gets the same icon with the fixed content
     * description text.
     */
    internal val `lambda$328223280`: @Composable (String) -> Unit =
        { _: String ->
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_ugc_rewards,
                ),
                contentDescription = "icon",
                modifier = Modifier.size(20.dp),
                tint = if (ICLTokens.isDarkMode) {
                    // Tint used in dark mode; the else branch gives the light-mode tint.
                    Color(0xFF76AB74)
                } else {
                    Color(0xFF0A6B3C)
                }
            )
        }
}
