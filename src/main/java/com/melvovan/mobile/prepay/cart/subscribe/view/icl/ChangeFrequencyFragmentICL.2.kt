package com.melvovan.mobile.prepay.cart.subscribe.view.icl

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8

@Composable
fun A() {
    // This header follows the layout of the one in SelectableChipsContent2: a 48dp row with 8dp
    // vertical padding, 40dp icons and an ellipsized 20sp bold title.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_white_back),
            contentDescription = "close", modifier = Modifier
                .padding(start = 12.dp)
                .size(40.dp)
                .clip(roundedCorners4)
                .clickable {
                }, colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary)
        )

        // weight(1f) lets the title take the space between the two icons. A long label is cut to
        // one ellipsized line instead of pushing the icons out.
        ICLText(
            text = stringResource(com.melvovan.mobile.prepay.R.string.ids_lbl_deliver_every),
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = TextStyle(
                color = ICLTokens.colors.colorTextPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            ),
        )
        Image(
            painter = painterResource(id = R.drawable.ic_icl_close),
            contentDescription = "close", modifier = Modifier
                .padding(start = 8.dp, end = 12.dp)
                .size(40.dp)
                .clip(roundedCorners4)
                .clickable {
                }
                .padding(8.dp), colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary)
        )
    }
}

@Composable
fun <T> SelectableChipsContent2(
    modifier: Modifier = Modifier,
    items: List<T>,
    itemContent: (T) -> String,
    title: String,
    index: Int = 0,
    extra: Int = 0,
    itemClick: ((Int, T) -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
    onClose: (() -> Unit)? = null
) {
    // This is a local copy of the caller's index, seeded once. A tap does not change it; only
    // itemClick is called. The highlight moves only when the caller passes a new index.
    var selectedIndex by remember { mutableIntStateOf(index) }
    // Re-syncs the highlight whenever the caller changes index, because remember alone would keep
    // the first value.
    LaunchedEffect(index) {
        selectedIndex = index
    }

    // The 368dp cap covers the header too. The header takes 48dp plus 16dp of vertical padding, so
    // 64dp. The list's weight(1f) gets the rest, less its 16dp bottom padding: 368 - 64 - 16 =
    // 288dp, which is six 48dp rows before scrolling starts.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = 368.dp)
            .background(ICLTokens.colors.colorBgWhite)
    ) {
        // A supplied content replaces the whole header, so title and onClose are unused in that
        // case.
        if (content != null) {
            content()
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .height(48.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ICLText(
                    text = title,
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .weight(1f)
                        .melvovanId("titleView"),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = TextStyle(
                        color = ICLTokens.colors.colorTextPrimary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    ),
                )
                Image(
                    painter = painterResource(id = com.melvovan.mobile.prepay.R.drawable.ic_icl_close),
                    contentDescription = "close", modifier = Modifier
                        .padding(end = 12.dp)
                        .size(40.dp)
                        .clip(roundedCorners4)
                        .clickable {
                            // With no onClose the close icon still shows the click ripple but does
                            // nothing.
                            onClose?.invoke()
                        }
                        .padding(8.dp), colorFilter = ColorFilter
                        .tint(ICLTokens.colors.colorTextPrimary)
                )
            }
        }
        val scrollState = rememberLazyListState()
        // Scroll so that the selected item sits near the middle of the viewport
        LaunchedEffect(index) {
            // A negative index means no selection, so the list keeps its current scroll position.
            if (index >= 0) {
                // A negative offset places the item about half a viewport below the top. For a
                // 600px viewport it lands 300px down. Before the first layout the viewport height
                // can still be 0, and then the item is placed at the top.
                scrollState.scrollToItem(index, -scrollState.layoutInfo.viewportSize.height / 2)
            }
        }
        // The interop connection passes nested scroll to an enclosing View-based scrolling parent.
        // Without it, drags in the list would not reach that parent.
        PaginationLazyColumn(
            modifier = Modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
                .weight(1f)
                .padding(bottom = 16.dp),
            state = scrollState,
        ) {
            // Keys are positions, so a row keeps its key only by position, not by the item it
            // shows.
            items(
                count = items.size,
                key = { index -> index },
                contentType = { index -> "chip" }
            ) { index ->
                val item = items[index]
                // Background and typography both depend on selectedIndex, so the selected row
                // stands out by colour and weight together.
                Text(
                    text = itemContent(item),
                    modifier = Modifier
                        .padding(horizontal = 0.dp)
                        .clip(roundedCorners8)
                        .background(
                            if (selectedIndex == index) {
                                ICLTokens.colors.selectionColorBgHoverDropdownOptionSelected
                            } else {
                                ICLTokens.colors.colorBgWhite
                            },
                            roundedCorners8
                        )
                        .fillMaxWidth()
                        .height(48.dp)
                        .clickable {
                            // The tap reports the position along with the item, so the caller can
                            // pass that position back as index to move the highlight.
                            itemClick?.invoke(index, item)
                        }
                        .padding(horizontal = 16.dp)
                        .wrapContentHeight()
                        .id("PickerItem"),
                    color = ICLTokens.colors.colorTextPrimary,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = if (selectedIndex == index) {
                        ICLTokens.typography.bodyDefaultB
                    } else {
                        ICLTokens.typography.bodyDefault
                    },
                )
            }
        }
    }
}
