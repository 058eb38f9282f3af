/*
 * Draws a horizontally scrolling row of rounded, outlined text chips with one index highlighted,
 * plus a placeholder row of grey boxes for loading. Chips takes the highlighted position from the
 * caller's selectIndex and reports taps through onItemClickAction. A tap also stores the tapped
 * position in local state, and that change relaunches an effect that animates the row toward
 * selectIndex, using a pixel offset from calculateCenterOffset. Border, text and ripple colours
 * are picked at composition time from the dark-mode flag in Config.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.melvovan.mobile.product.newhome.compose.sections.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ButtonRippleTheme
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.gray500
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.android.compose.ui.theme.primaryGreen
import com.melvovan.android.compose.ui.theme.skeleton
import com.melvovan.mobile.product.compose.theme.gray30

import kotlin.math.roundToInt

@Composable
fun <T> Chips(
    modifier: Modifier = Modifier,
    chips: List<T>,
    selectIndex: Int,
    chipName: (index: Int, chip: T) -> String,
    onItemClickAction: (index: Int, chip: T) -> Unit
) {
    // Density is read here because calculateCenterOffset runs inside the effect, which cannot read
    // composition locals itself.
    val density = LocalDensity.current
    val state = rememberLazyListState()
    // Starts at 0, so the effect runs once on the first composition with idx 0. The effect is
    // keyed only on idx, so a new selectIndex from the caller without a tap does not scroll, and
    // tapping the same chip twice does not relaunch it.
    var idx by remember {
        mutableIntStateOf(0)
    }
    LaunchedEffect(idx) {
        // The scroll target is selectIndex, but the offset is measured from item idx. The two
        // agree when the caller sets selectIndex to the tapped index.
        state.animateScrollToItem(
            selectIndex,
            calculateCenterOffset(state, density, idx)
        )
    }
    val isDarkMode = Config.isDarkMode.value
    LazyRow(
        modifier = modifier, state = state
    ) {
        // Keys are positions, so a key stays with a slot, not with a chip value.
        itemsIndexed(chips, key = { index, _ -> index }) { index, chip ->
            CompositionLocalProvider(
                values = arrayOf(
                    LocalContentColor provides Color.Transparent,
                    LocalRippleTheme provides ButtonRippleTheme(
                        if (isDarkMode) {
                            Color.White
                        } else {
                            Color.Black
                        }
                    )
                )
            ) {
                val selected = selectIndex == index
                // Padding comes before the border, so the spacing lies outside the outlined pill.
                // The first chip gets a 16dp leading margin and every chip a 16dp trailing gap.
                // The clip comes before clickable, so the ripple stays inside the rounded shape.
                Box(
                    modifier = Modifier
                        .padding(
                            start = if (index == 0) 16.dp else 0.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = 6.dp
                        )
                        .border(
                            BorderStroke(
                                width = 1.dp,
                                color = if (selectIndex == index) primaryGreen else gray30
                            ),
                            shape = RoundedCornerShape(20.dp)
                        )
                        .clip(RoundedCornerShape(20.dp))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberRipple(bounded = false),
                            onClick = {
                                idx = index
                                onItemClickAction.invoke(index, chip)
                            }
                        )
                        .id("iCLPill")
                ) {
                    Text(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                        text = chipName.invoke(index, chip),
                        style = TextStyle(
                            color = when {
                                // Selection takes priority over dark mode. Unselected text is
                                // gray500 in dark mode and primaryBlack otherwise.
                                selected -> {
                                    primaryGreen
                                }

                                isDarkMode -> {
                                    gray500
                                }

                                else -> {
                                    primaryBlack
                                }
                            },
                            fontSize = 15.sp,
                            fontWeight = FontWeight(700)
                        )
                    )
                }
            }
        }
    }
}

// Scroll offset that places the item's center at the center of the viewport.
private fun calculateCenterOffset(
    lazyListState: LazyListState,
    density: Density,
    index: Int
): Int {
    val visibleItemsInfo = lazyListState.layoutInfo.visibleItemsInfo
    // With nothing laid out yet, the offset is 0 and the target item lines up with the start edge.
    return if (visibleItemsInfo.isEmpty()) {
        0
    } else {
        // A fixed 48dp converted to pixels stands in for the half-width term; the chip's measured
        // width is not used.
        val itemWidth = with(density) { 48.dp.toPx() }
        // If the item is not among the visible ones, the result is 0, as in the empty case.
        val itemOffset = visibleItemsInfo.firstOrNull { it.index == index }?.offset ?: return 0

        // For example, viewportEndOffset 1080 gives center 540 through integer division. At
        // density 3 the width is 144px, so an itemOffset of 600 yields 600 + 72 - 540 = 132.
        val parentWidth = lazyListState.layoutInfo.viewportEndOffset
        val center = parentWidth / 2

        (itemOffset + itemWidth / 2 - center).roundToInt()
    }
}

@Composable
fun ChipsSkeleton(
    modifier: Modifier = Modifier,
) {
    // Padding is applied after size, so the painted area is the inner rectangle: 60dp wide for the
    // first box, 76dp for the others, and 32dp tall.
    val isDarkMode = Config.isDarkMode.value
    LazyRow(modifier = modifier) {
        // Ten fixed slots; the values 0 to 9 are ignored and only the position is used.
        itemsIndexed(Array(10) { it }) { index, _ ->
            Box(
                modifier = Modifier
                    .size(width = 92.dp, height = 48.dp)
                    .padding(
                        start = if (index == 0) 16.dp else 0.dp,
                        top = 16.dp,
                        end = 16.dp
                    )
                    .clip(RoundedCornerShape(20.dp))
                    .background(
                        if (isDarkMode) {
                            // Dark mode paints the placeholder primaryBlack; light mode uses
                            // skeleton.
                            primaryBlack
                        } else {
                            skeleton
                        }
                    )
            )
        }
    }
}
