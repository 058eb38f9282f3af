/*
 * Draws a clickable 32dp shipping bar: a location icon, a one-line text area and a chevron, laid
 * over a colored row with a gradient background. The text area is a LazyColumn of 32dp rows that a
 * looping coroutine moves down one row every few seconds, jumping back to the first row once it
 * reaches the last. A shared boolean, flipped after each ordinary step, restarts every row's own
 * effect so that the row at currentIndex slides its text sideways to show any overflow. Both the
 * vertical and the horizontal scrolling are driven only by code, since user scrolling is disabled.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.toPx
import com.melvovan.mobile.prepay.R

import kotlinx.coroutines.delay

/**
 * The first and last preview entries are identical, so the jump from the last row back to row 0
 * shows the same text.
 */
@Preview
@Composable
fun PreviewShippingBar() {
    ShippingBar(
        modifier = Modifier,
        texts = listOf(
            "And this is the second text.",
            "This is the first scrolling long long long long long long text.",
            "And this is the second text."
        )
    )
}

/**
 * Indicates shipping status and location.
 * */
@Composable
fun ShippingBar(
    modifier: Modifier,
    texts: List<String> = emptyList(),
    onClick: (() -> Unit)? = null
) {
    // Gradient stops passed to shippingLabelGradientBackground. The second stop differs from the
    // first only when Config.isDarkMode().value is true at composition.
    val gradientColors = listOf(
        Color(0x00000000),
        if (Config.isDarkMode().value) Color(0x1F000000) else Color(0x00000000)
    )

    Box(contentAlignment = Alignment.Center) {
        // The caller's modifier comes first, so whatever it adds applies before the id, click
        // handling and backgrounds. clickable is attached even when onClick is null, in which case
        // a tap calls nothing.
        Row(
            modifier = modifier
                .id("com.melvovan:id/destination_address_locator")
                .clickable { onClick?.invoke() }
                .background(colorResource(com.melvovan.mobile.prepay.R.color.ContainerColorBgGreen))
                .shippingLabelGradientBackground(gradientColors)!!
                .height(32.dp)
                .padding(horizontal = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_checkout_google_map_location),
                contentDescription = "location icon",
                modifier = Modifier.size(16.dp),
                tint = colorResource(com.melvovan.mobile.prepay.R.color.ColorTextEmphasisTrial)
            )
            // weight(1f) gives the text area all the width left between the two 16dp icons.
            ScrollingTextColumn(
                modifier = Modifier
                    .weight(1f)
                    .setMargins(
                        Margins(4, 4, 0, 0)
                    ),
                texts = texts
            )

            Icon(
                painter = painterResource(com.melvovan.mobile.prepay.R.drawable.ic_chevron),
                contentDescription = "chevron",
                modifier = Modifier.size(16.dp),
                tint = colorResource(com.melvovan.mobile.prepay.R.color.ColorTextPrimary)
            )
        }
    }
}

@Composable
fun ScrollingTextColumn(modifier: Modifier, texts: List<String>) {
    val verticalScrollState = rememberLazyListState()
    var currentIndex by remember {
        mutableIntStateOf(0)
    }
    // One row height in pixels. It must match the 32dp rows below so that each animateScrollBy
    // stops exactly on the next row.
    val itemSizePx = 32.dp.toPx()
    var scrollFlag by remember { mutableStateOf(false) }
    // Cycling only starts with two or more texts; with zero or one the column stays still. The
    // effect is keyed on texts.size, so it restarts when the number of texts changes.
    if (texts.size >= 2) {
        LaunchedEffect(texts.size) {
            while (true) {
                delay(5000)
                // With three texts, currentIndex goes 0 to 1, and then 1 to 2. Each step scrolls
                // one row over 500 ms after a 1000 ms delay.
                currentIndex = (currentIndex + 1) % texts.size
                verticalScrollState.animateScrollBy(
                    itemSizePx,
                    tween(500, 1000, FastOutLinearInEasing))
                // On the last row (index 2 of 3), the loop waits 500 ms, resets the index and
                // jumps to row 0 with no animation, so the list never scrolls past its end.
                if (currentIndex == texts.size - 1) {
                    delay(500)
                    currentIndex = 0
                    verticalScrollState.scrollToItem(0)
                } else {
                    // Flipping the flag is what restarts the per-row LaunchedEffect(count) below.
                    // On the wrap branch the flag is left unchanged.
                    scrollFlag = !scrollFlag
                }
            }
        }
    }
    LazyColumn(
        modifier = modifier.height(32.dp),
        state = verticalScrollState,
        userScrollEnabled = false
    ) {
        items(texts.size) {
            // Reading scrollFlag here ties each row's recomposition and effect key to the toggle
            // set by the outer loop.
            var count = scrollFlag
            val text = texts[it]
            val horizontalScrollState = rememberScrollState()
            LaunchedEffect(count) {
                // With fewer than two texts there is no cycling, so the row never slides.
                if (texts.size < 2) {
                    return@LaunchedEffect
                }
                // Every row goes back to its start on each toggle, so a row scrolled earlier is
                // unscrolled when it comes around again.
                horizontalScrollState.scrollTo(0)
                // Only the row at currentIndex slides. It scrolls by maxValue, which is 0 when the
                // text fits, and in that case nothing moves. The slide lasts 3000 ms after a 2000
                // ms delay.
                if (it == currentIndex) {
                    horizontalScrollState.animateScrollBy(
                        horizontalScrollState.maxValue.toFloat(),
                        tween(3000, 2000, LinearEasing))
                }
            }

            Row(
                modifier = Modifier
                    .height(32.dp)
                    .fillMaxWidth()
                    .horizontalScroll(horizontalScrollState, enabled = false),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            )
            {
                ICLText(
                    text = text,
                    modifier = Modifier.wrapContentHeight(),
                    maxLines = 1,
                    style = TextStyle(
                        color = colorResource(com.melvovan.mobile.prepay.R.color.ColorTextPrimary),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp
                    )
                )
            }
        }
    }
}
