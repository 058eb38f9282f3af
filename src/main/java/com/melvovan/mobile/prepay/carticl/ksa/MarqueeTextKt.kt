/*
 * Shows a list of shipping messages in a 48 dp high LazyColumn that moves to the next message on
 * its own. Each row runs its own timed effect: it waits, may scroll its text sideways, and then
 * scrolls the list down by one row height. When the last row becomes visible, the list jumps back
 * to the first row. The list state, the derived first visible index and a resume counter are
 * shared between the effects. Changing either of these keys restarts the effect of every composed
 * row.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.toPx
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.mvi.LifecycleEffect
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import timber.log.Timber
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Header that rotates vertically through the shipping messages, one line at a time.
 * A message marked for marquee whose text is wider than the available width is first
 * scrolled horizontally before the header moves on to the next message.
 */
@Composable
fun CartEddWithShippingInfoHeader(modifier: Modifier = Modifier,
                                     style: TextStyle,
                                     textColor: Color,
                                     eddWithShipToMsgList: List<MarqueeText>) {
    // The only list state. The jump at start-up, each one-row step and the return to the top all
    // go through it.
    val scrollState = rememberLazyListState()
    // Updates only when the first visible index changes, not on every pixel of scrolling, so row
    // effects restart only once per completed step.
    val currentScrollIndex by remember { derivedStateOf { scrollState.firstVisibleItemIndex } }
    // Incremented on each resume. It is used as an effect key so the active row restarts its
    // timing after the screen comes back.
    val animatedRecompose = remember { mutableIntStateOf(0) }
    val textMeasurer = rememberTextMeasurer()

    val height = 48.dp
    // Distance in pixels of one step. Each row is 48 dp (the Text sets the height, the 16 dp icon
    // does not), so one animateScrollBy moves exactly one message.
    val heightPxSize = height.toPx()
    // With more than one message, the list first jumps to the last row. That row's effect sees
    // itself as current and scrolls to row 0, which starts the cycle. A single message never
    // moves.
    LaunchedEffect(key1 = eddWithShipToMsgList) {
        yield()
        if (eddWithShipToMsgList.size > 1) {
            scrollState.scrollToItem(index = eddWithShipToMsgList.lastIndex)
        }
    }
    LifecycleEffect(
        onResume = {
            animatedRecompose.intValue++
        }
    )

    LazyColumn(modifier = modifier.height(height),
        state = scrollState,
    ) {
        // Keys are positions, so a row at the same index keeps its remembered scroll state when
        // the list changes. contentType keeps marquee and plain rows in separate reuse pools.
        itemsIndexed(items = eddWithShipToMsgList,
            key = { index: Int, item -> index },
            contentType = { index: Int, marquee: MarqueeText -> if (marquee.startMarquee) "MarqueeHeader" else "NoMarqueeHeader" }
        ) { index, marquee ->
            val horizontalScrollState = rememberScrollState()
            // The text width limit is the window width minus a fixed 146 dp. For example, a 360 dp
            // window at density 2 gives 214 dp, which is 428 px.
            val containerSize = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }
            val titleAreaMaxWidth = containerSize - 146.dp
            val viewWidthLimit = titleAreaMaxWidth.toPx().roundToInt()
            // Restarted on resume, when the visible item changes or when the list changes
            LaunchedEffect(key1 = animatedRecompose.intValue, key2 = currentScrollIndex, key3 = eddWithShipToMsgList) {
                yield()
                // Only the row at the first visible index acts, and never when the list has one
                // entry.
                val isCurrentItem = eddWithShipToMsgList.size > 1 && index == currentScrollIndex
                // A plain row, or a marquee row that is not last, stays for 5 s and then slides up
                // one row over 500 ms.
                if (isCurrentItem && index < eddWithShipToMsgList.lastIndex && !marquee.startMarquee) {
                    delay(5000)
                    scrollState.animateScrollBy(
                        value = heightPxSize,
                        animationSpec = tween(durationMillis = 500,
                            easing = LinearEasing))
                } else if (isCurrentItem && index < eddWithShipToMsgList.lastIndex && marquee.startMarquee) {
                    // Clears a sideways offset left by a run that was cancelled, for example by a
                    // resume before the reset below could run.
                    if (horizontalScrollState.value != 0) {
                        Timber.i("launch effect reset horizontal scroll state onResume")
                        horizontalScrollState.scrollTo(0)
                    }
                    // Measures the text as one unconstrained line in the same style, so its full
                    // width can be compared with the limit.
                    val itemAreaWidth = textMeasurer.measure(text = marquee.text,
                        style = style).size.width
                    if (itemAreaWidth > viewWidthLimit) {
                        delay(2500)
                        Timber.i("launch effect trigger marquee animation: $index, scope: $this")
                        // Scrolls by the overflow at 0.08 px per ms. For example, 628 px of text
                        // against a 428 px limit gives a 200 px scroll over 2500 ms.
                        horizontalScrollState.animateScrollBy(
                            value = (itemAreaWidth - viewWidthLimit).toFloat(),
                            animationSpec = tween(
                                durationMillis = max(0, ((itemAreaWidth - viewWidthLimit) / 0.08f).toInt()),
                                easing = LinearEasing))
                        // Holds the end of the text in view before the vertical step.
                        delay(2000)
                        Timber.i("launch effect horizontal scroll animation complete with delay 2000ms: $index, scope: $this")
                    } else {
                        // The text fits, so the row waits the same 5 s as a plain row.
                        delay(5000)
                        Timber.i("launch effect without horizontal scroll animation delay 3000ms: $index, scope: $this")
                    }
                    // Runs alongside the vertical step instead of before it, so the row starts
                    // sliding away at once. As a child of the effect, it is cancelled if the
                    // effect restarts first, and the check above then handles the leftover offset.
                    launch {
                        delay(500)
                        horizontalScrollState.scrollTo(0)
                        Timber.i("launch effect reset horizontal scroll state: $index, scope: ${this@LaunchedEffect}")
                    }
                    scrollState.animateScrollBy(
                        value = heightPxSize,
                        animationSpec = tween(durationMillis = 500,
                            easing = LinearEasing))
                } else if (isCurrentItem && index == eddWithShipToMsgList.lastIndex) {
                    Timber.i("launch effect reset vertical scroll position to 0, scope: $this")
                    scrollState.scrollToItem(0)
                }
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Marquee text has no ellipsis, so the hidden part can be scrolled into view. Its
                // scrolling is disabled for the user and moved only by the effect.
                if (marquee.startMarquee) {
                    Text(
                        modifier = Modifier
                            .weight(1f, fill = false) // if contained in row, setup weight to make it not layout the full size of the row
                            .height(48.dp)
                            .wrapContentHeight()
                            .horizontalScroll(horizontalScrollState, enabled = false)
                            .melvovanId("tv_title"),
                        text = marquee.text,
                        color = textColor,
                        maxLines = 1,
                        style = style
                    )
                } else {
                    // Plain rows never scroll, so text that is too long is cut off with an
                    // ellipsis.
                    Text(
                        modifier = Modifier
                            .weight(1f, fill = false) // if contained in row, setup weight to make it not layout the full size of the row
                            .height(48.dp)
                            .wrapContentHeight()
                            .melvovanId("tv_title"),
                        text = marquee.text,
                        color = textColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = style
                    )
                }
                // A 16 dp down arrow, always tinted white whatever the text color, placed 4 dp
                // after the text.
                Image(painter = painterResource(R.drawable.ic_arrow_down),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(16.dp),
                    colorFilter = ColorFilter.tint(Color.White))
            }
        }
    }
}
