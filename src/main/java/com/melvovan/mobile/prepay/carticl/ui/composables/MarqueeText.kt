/*
 * Renders a one-row vertical ticker: a LazyColumn exactly one item tall that steps through
 * messages by scrolling one row at a time. Every item runs an effect keyed on the first visible
 * index, but only the item in front acts. A plain message waits 5 s and then advances the list. A
 * marquee message measures its text, scrolls it sideways if it overflows, and then advances. When
 * the last item reaches the front, the list jumps back to index 0, which closes the loop. A resume
 * counter re-keys all item effects so the cycle restarts after the screen resumes.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.toPx
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.common.awaitFrameAndLayout
import com.melvovan.mobile.prepay.mvi.LifecycleEffect
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Pairs a message with whether it should scroll sideways instead of being cut off with an
 * ellipsis.
 */
data class MarqueeText(val startMarquee: Boolean, val text: String)

@Composable
fun CartEddWithShippingInfoHeader(
    modifier: Modifier = Modifier,
    style: TextStyle,
    textColor: Color,
    eddWithShipToMsgList: List<MarqueeText>,
) {

    val headerScrollState = rememberLazyListState()
    /**
     * derivedStateOf lets readers see only changes of index, not every scroll pixel. Each index
     * change restarts every visible item's effect.
     */
    val scrollIndex = remember { derivedStateOf { headerScrollState.firstVisibleItemIndex } }
    /**
     * This counter is read only as an effect key.
     */
    val recomposeCarrier = remember { mutableIntStateOf(0) }
    val measurer = rememberTextMeasurer()
    /**
     * Scrolling by one row's height in pixels moves exactly one item. For example, at density 2
     * this is 96 px.
     */
    val itemSize = 48.dp.toPx()

    // Start on the last message so the rotation begins from there
    LaunchedEffect(key1 = eddWithShipToMsgList) {
        // The effect waits for layout so the list holds its items before it jumps.
        awaitFrameAndLayout()
        val count = eddWithShipToMsgList.size
        if (count > 1) headerScrollState.scrollToItem(count - 1)
    }

    // Bumping the counter restarts the item effects on resume
    LifecycleEffect(onResume = {
        recomposeCarrier.intValue += 1
    })

    /**
     * At 48dp high, only one item is fully visible, so the first visible index is the message in
     * front.
     */
    LazyColumn(
        modifier = modifier
            .height(48.dp),
        state = headerScrollState
    ) {
        // Keys are positions, not message content, so item state follows the index.
        items(
            count = eddWithShipToMsgList.size,
            key = { index -> index },
            contentType = { index ->
                if (eddWithShipToMsgList[index].startMarquee) "MarqueeHeader"
                else "NoMarqueeHeader"
            }) { itemIndex ->
            val message = eddWithShipToMsgList[itemIndex]
            val scrollState = rememberScrollState()
            val messageWidth = LocalWindowInfo.current.containerDpSize.width
            // This reserves 146dp for other content. For example, a 360dp window leaves 214dp,
            // which is 642 px at density 3.
            val availableWidth = (messageWidth - 146.dp).toPx().roundToInt()

            // Any key change cancels the running effect, including its delays and scrolls, and
            // starts it again. A completed advance changes the key and hands control to the next
            // item.
            LaunchedEffect(key1 = recomposeCarrier.intValue, key2 = scrollIndex.value, key3 = eddWithShipToMsgList) {
                awaitFrameAndLayout()
                // A single-message list never counts as being in front, so it stays still.
                val isFrontItem = (eddWithShipToMsgList.size > 1 && itemIndex == scrollIndex.value)
                if(isFrontItem && itemIndex < eddWithShipToMsgList.lastIndex){
                    if(!message.startMarquee){
                        delay(5000)
                        // The list advances over 500 ms. When it finishes, the first visible index
                        // goes up by one.
                        headerScrollState.animateScrollBy(
                            value = itemSize,
                            animationSpec = tween(500, easing = LinearEasing),
                        )
                    } else {
                        // This clears any sideways offset left from an earlier pass before the
                        // text is measured and shown again.
                        if (scrollState.value != 0) {
                            scrollState.scrollTo(0)
                        }
                        // The text is measured unwrapped in the same style, which gives its full
                        // one-line width.
                        val textWidth = measurer.measure(
                            text = message.text,
                            style = style,
                        ).size.width
                        if (textWidth <= availableWidth) {
                            delay(5000)
                        } else {
                            // Overflowing text pauses 2.5 s, then scrolls at the speed given
                            // below. For example, 900 px of text in 642 px of space scrolls 258 px
                            // over 3225 ms.
                            delay(2500)
                            // Scroll the overflowing text at a constant speed of 0.08 px per ms
                            scrollState.animateScrollBy(
                                value = (textWidth - availableWidth).toFloat(),
                                animationSpec = tween(
                                    ((textWidth - availableWidth) / 0.08f).toInt().coerceAtLeast(0),
                                    easing = LinearEasing
                                )
                            )
                            // The tail end of the text stays readable for 2 s before the list
                            // advances.
                            delay(2000)
                        }
                        // This is launched as a child so it runs alongside the vertical advance
                        // below instead of after it, putting the text back to its start about when
                        // the row has moved off.
                        launch {
                            delay(500)
                            scrollState.scrollTo(0)
                        }
                        headerScrollState.animateScrollBy(
                            value = itemSize,
                            animationSpec = tween(500, easing = LinearEasing),
                        )
                    }
                } else if(isFrontItem && itemIndex == eddWithShipToMsgList.lastIndex){
                    // This jumps back to the first message at once, with no animation and no wait.
                    headerScrollState.scrollToItem(0)
                }
            }
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight with fill=false lets the text shrink to fit, so the arrow stays right
                // beside it.
                if (!message.startMarquee) {
                    Text(
                        modifier = Modifier.weight(weight = 1f, fill = false)
                            .height(48.dp)
                            .wrapContentHeight()
                            .melvovanId("tv_title"),
                        text = message.text,
                        color = textColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = style
                    )
                } else {
                    // There is no ellipsis here, because the text may be wider than its slot and
                    // the horizontal scroll reveals the rest.
                    Text(
                        modifier = Modifier
                            .weight(weight = 1f, fill = false)
                            .height(48.dp)
                            .wrapContentHeight()
                            .horizontalScroll(scrollState)
                            .melvovanId("tv_title"),
                        text = message.text,
                        color = textColor,
                        maxLines = 1,
                        style = style
                    )
                }
                // A 16dp arrow sits 4dp after the text in both cases.
                Image(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(16.dp),
                    painter = painterResource(id = R.drawable.ic_arrow_down),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
        }
    }
}
