/*
 * Holds two composable lambdas that are created once, when the object initializes, and shared by
 * every caller that references them. The second lambda lays out a white, full-screen, centered
 * column of ICLFilledButton variants, covering enabled, disabled, default-colored,
 * style-overridden and dropdown setups. The first lambda wraps the INSTANCE singleton of a
 * separate class. Both are cast to plain functions of Composer and Int, so callers can invoke them
 * directly.
 */
package com.melvovan.android.compose.ui.button.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.button.v3.setSelected
import com.melvovan.android.compose.ui.theme.roundedCorners8

object `ComposableSingletons$ICLFilledButtonKt` {
    /**
     * The integer key identifies this lambda to the Compose runtime; the cast exposes it as an
     * ordinary two-argument function.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1764870358,
            false,
            `ComposableSingletons$ICLFilledButtonKt$1`.INSTANCE
        ) as Function2<Composer, Int, Unit>

    /**
     * This lambda is built the same way with its own key; the Int argument is the change-flags
     * value that Compose passes along with the Composer.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(688034944, false, @Composable {
            // fillMaxSize with centered arrangement and alignment stacks the buttons in the middle
            // of a white surface; each button supplies its own top padding as spacing.
            Column(
                modifier = Modifier.fillMaxSize().background(Color.White),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // An enabled atc-colored button with an icon on each side and a long label allowed
                // up to two lines.
                ICLFilledButton(
                    modifier = Modifier.padding(top = 16.dp),
                    enabled = true,
                    startIcon = painterResource(R.drawable.ic_icl_info),
                    endIcon = painterResource(R.drawable.ic_icl_info),
                    colors = FilledButtonColors.atc,
                    text = "niasdasdasssssssss",
                    textFraction = 0.7f,
                    maxLines = 2,
                    onClick = {}
                )
                // This matches the previous button except that enabled is false, so the enabled
                // and disabled states appear one above the other.
                ICLFilledButton(
                    modifier = Modifier.padding(top = 16.dp),
                    enabled = false,
                    startIcon = painterResource(R.drawable.ic_icl_info),
                    endIcon = painterResource(R.drawable.ic_icl_info),
                    colors = FilledButtonColors.atc,
                    text = "niasdasdasssssssss",
                    textFraction = 0.7f,
                    maxLines = 2,
                    onClick = {}
                )
                // colors is omitted and isLoading is false, so this button shows ICLFilledButton's
                // defaults; its 32.dp top padding sets it apart from the first pair.
                ICLFilledButton(
                    modifier = Modifier.padding(top = 32.dp),
                    isLoading = false,
                    startIcon = painterResource(R.drawable.ic_icl_info),
                    endIcon = painterResource(R.drawable.ic_icl_info),
                    text = "niasdasdasssssssss",
                    textFraction = 0.7f,
                    maxLines = 2,
                    onClick = {}
                )
                // enabled and isLoading are left at their defaults, with atc colors.
                ICLFilledButton(
                    modifier = Modifier.padding(top = 16.dp),
                    startIcon = painterResource(R.drawable.ic_icl_info),
                    endIcon = painterResource(R.drawable.ic_icl_info),
                    colors = FilledButtonColors.atc,
                    text = "niasdasdasssssssss",
                    textFraction = 0.7f,
                    maxLines = 2,
                    onClick = {}
                )
                // Both warning colors and an explicit green-on-black ButtonStyle are passed, with
                // a short label, textFraction 0.1 and up to four lines.
                ICLFilledButton(
                    modifier = Modifier.padding(top = 16.dp),
                    startIcon = painterResource(R.drawable.ic_icl_info),
                    endIcon = painterResource(R.drawable.ic_icl_info),
                    colors = FilledButtonColors.warning,
                    style = ButtonStyle(
                        backgroundColor = Color.Green,
                        contentColor = Color.Black
                    ),
                    text = "aas",
                    textFraction = 0.1f,
                    maxLines = 4,
                    onClick = {}
                )
                // A dropdown-style button with only a down-arrow end icon, a fixed 200.dp width
                // and SpaceBetween to push the label and arrow apart; setSelected comes before
                // width in the modifier chain.
                ICLFilledButton(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .setSelected(true, roundedCorners8)
                        .width(200.dp),
                    endIcon = painterResource(R.drawable.ic_component_down_arrow),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    text = "dropdown",
                    textFraction = 0.7f,
                    onClick = {}
                )
            }
        }) as Function2<Composer, Int, Unit>
}
