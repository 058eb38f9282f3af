/*
 * Holds reusable composable lambdas for the top bar. Some take a Boolean and draw nothing, some
 * draw a single MelvovanTopbarItem, and lambda7 draws a centered title and subtitle. lambda8 ties
 * them together by passing the others as the content and trailingActions of three MelvovanTopBar
 * calls stacked 16 dp apart.
 */
package com.melvovan.android.compose.ui.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.MelvoVanIcons

// Shared instances of the composable lambdas used by the top bar.
object ComposableSingletonsMelvovanTopBarKt {
    /**
     * Ignores its Boolean argument and draws nothing, the same shape as lambda3 and lambda5, which
     * serve as empty content for the bars below.
     */
    internal val `lambda-1`: @Composable (Boolean) -> Unit =
        {
        }

    internal val lambda2: @Composable () -> Unit =
        @Composable {
            // Only the icon is given, so every other item setting comes from the defaults of
            // MelvovanTopbarItem.
            MelvovanTopbarItem(
                icon = MelvoVanIcons.navLeft,
            )
        }

    internal val lambda3: @Composable (Boolean) -> Unit =
        {
        }

    internal val lambda4: @Composable () -> Unit =
        @Composable {
            // Draws a white cart icon on the secondary color with the dot shown. lambda6 differs
            // only in hiding the dot.
            MelvovanTopbarItem(
                icon = MelvoVanIcons.addToCart,
                iconColor = ICLTokens.lightColors.colorTextWhite,
                containerColor = ICLTokens.colors.colorSecondary,
                showDot = true,
            )
        }

    internal val lambda5: @Composable (Boolean) -> Unit =
        {
        }

    internal val lambda6: @Composable () -> Unit =
        @Composable {
            MelvovanTopbarItem(
                icon = MelvoVanIcons.addToCart,
                iconColor = ICLTokens.lightColors.colorTextWhite,
                containerColor = ICLTokens.colors.colorSecondary,
                showDot = false,
            )
        }

    internal val lambda7: @Composable (Boolean) -> Unit =
        @Composable {
            // Ignores its Boolean and fills the bar's width, centering both text lines. It is the
            // only content lambda here that draws anything.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = "Title")
                Text(text = "Subtitle")
            }
        }

    // Three top bar variants stacked in a column.
    internal val lambda8: @Composable () -> Unit =
        @Composable {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The first bar passes neither trailing actions nor a layout flag, so it shows the
                // defaults of MelvovanTopBar.
                MelvovanTopBar(
                    content = lambda3,
                )
                // The second bar adds the dotted cart item but keeps the empty content.
                MelvovanTopBar(
                    trailingActions = lambda4,
                    content = lambda5,
                )
                // The third bar turns off the adaptive layout and pairs the undotted cart item
                // with the title and subtitle content.
                MelvovanTopBar(
                    useAdaptiveLayout = false,
                    trailingActions = lambda6,
                    content = lambda7,
                )
            }
        }
}
