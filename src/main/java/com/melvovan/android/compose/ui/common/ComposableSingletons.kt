/*
 * Holds reusable composable lambdas as properties of a singleton object, so each lambda is built
 * once and the same instance can be handed to scrollbar and lazy list slots. The track lambdas
 * paint an 8 dp full-height strip in the base scroll colour. The thumb and indicator lambdas paint
 * a 4 dp rounded bar inset 2 dp from the start, which centres it in that 8 dp strip (2 + 4 + 2).
 * Colours come from ICLTokens.colors. The list lambdas render one text row per index and a grey
 * placeholder.
 */
package com.melvovan.android.compose.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.composescrollbars.ScrollbarsState
import com.melvovan.android.compose.ui.theme.ICLTokens

/**
 * Shared composable lambdas for list scrollbars and lazy list items.
 * */
object ComposableSingletons {

    /**
     * Draws the scrollbar background; the outer Column fills the caller's box so the 8 dp strip
     * spans its full height.
     */
    val scrollbarTrackFullLambda: @Composable BoxScope.(ScrollbarsState) -> Unit = {

            Column(
                modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Background is applied after width, so only the 8 dp strip is coloured, not the
                // whole column width.
                Box(
                    modifier = Modifier
                        .width(8.dp)
                        .fillMaxHeight()
                        .background(ICLTokens.colors.scrollColorBgBase)
                )
            }
        }

    /**
     * The Column only fills width, so the bar's length follows the height limit the caller's box
     * imposes.
     */
    val scrollbarThumbLambda: @Composable BoxScope.(ScrollbarsState) -> Unit = {

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Start padding comes before width, so the bar occupies x = 2..6 dp and the
                // background covers just those 4 dp; the 2 dp corner radius on a 4 dp bar gives
                // fully rounded ends.
                Spacer(
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .fillMaxHeight()
                        .width(4.dp)
                        .background( ICLTokens.colors.scrollColorBgIndicator, RoundedCornerShape(2.dp))
                )
            }
        }
    /**
     * Identical in layout and colour to scrollbarTrackFullLambda.
     */
    val scrollbarTrackFull2Lambda: @Composable BoxScope.(ScrollbarsState) -> Unit = {

            Column(
                modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier = Modifier
                        .width(8.dp)
                        .fillMaxHeight()
                        .background(ICLTokens.colors.scrollColorBgBase)
                )
            }
        }
    /**
     * Identical in layout and colour to scrollbarThumbLambda.
     */
    val scrollbarIndicatorLambda: @Composable BoxScope.(ScrollbarsState) -> Unit = {

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .fillMaxHeight()
                        .width(4.dp)
                        .background( ICLTokens.colors.scrollColorBgIndicator, RoundedCornerShape(2.dp))
                )
            }
        }
    /**
     * Draws nothing, for slots that need content but should stay empty.
     */
    val emptyContentLambda: @Composable () -> Unit = {

        }

    /**
     * Each row is fixed at 50 dp tall; wrapContentHeight then measures the text at its own height
     * and centres it vertically. Index 3 shows "item: 3".
     */
    val lazyItemTextLambda: @Composable LazyItemScope.(Int) -> Unit = {

            Text(
                text = "item: $it",
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .wrapContentHeight(),
            )
        }
    /**
     * A fixed 120 × 30 dp grey block that does not stretch to the row width.
     */
    val lazyItemPlaceholderLambda: @Composable LazyItemScope.() -> Unit = {

                Box(
                    Modifier
                        .width(120.dp)
                        .height(30.dp)
                        .background(ICLTokens.colors.colorBgGray)
                )

        }
}
