package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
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

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

@Composable
fun BackAndCloseButtons() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .height(48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Image(
                painter = painterResource(com.melvovan.android.compose.R.drawable.ic_white_back),
                contentDescription = "close",
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(40.dp)
                    .clip(roundedCorners4)
                    .clickable {

                    },
                colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary),
            )

            ICLText(
                text = stringResource(R.string.ids_lbl_deliver_every),
                style = TextStyle(
                    color = ICLTokens.colors.colorTextPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.weight(1f),
            )

            Image(
                painter = painterResource(com.melvovan.android.compose.R.drawable.ic_icl_close),
                contentDescription = "close",
                modifier = Modifier
                    .padding(start = 8.dp, end = 12.dp)
                    .size(40.dp)
                    .clip(roundedCorners4)
                    .clickable {

                    }
                    .padding(8.dp),
                colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary),
            )
        }
    )
}

@Composable
fun <T> SelectableChipsContent2(
    modifier: Modifier = Modifier,
    items: List<T>,
    itemContent: ((T) -> String),
    title: String,
    selectedIndex: Int = 0,
    reserved:Int = 0,
    itemClick: ((
        index: Int,
        t: T?,
    ) -> Unit)? = null,
    content: (@Composable (
         ) -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
) {
    // The highlight is seeded once from selectedIndex. Tapping a row only calls itemClick and does
    // not move the highlight, so the caller must pass a new selectedIndex for it to follow.
    val selectedIndexState = remember {
        mutableIntStateOf(selectedIndex)
    }
    // This re-syncs the remembered state whenever the caller changes selectedIndex. Without it,
    // the remember block would keep the first value for the life of this composition.
    LaunchedEffect(selectedIndex) {
        selectedIndexState.intValue = selectedIndex
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = 48.dp * 6 + 64.dp + 16.dp)
            .background(ICLTokens.colors.colorBgWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A custom header replaces the whole title row. In that case the default close icon is not
        // shown, and onCloseClick is only called if content wires it up itself.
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
                    title,
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .weight(1f)
                        .melvovanId("titleView"),
                    style = TextStyle(
                        color = ICLTokens.colors.colorTextPrimary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    )

                Image(
                    painter = painterResource(R.drawable.ic_icl_close),
                    contentDescription = "close",
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(40.dp)
                        .clip(roundedCorners4)
                        .clickable {
                            // The call does nothing when no close callback was given.
                            onCloseClick?.invoke()
                        }
                        .padding(8.dp),
                    colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary),
                )

            }
        }

        val listState = rememberLazyListState()

        // Keyed on selectedIndex, so the list jumps to the selection on first composition and
        // after each change of the index.
        LaunchedEffect(selectedIndex) {
            // A negative index means nothing is selected, so no scroll happens.
            if (selectedIndex >= 0) {
            // The offset is minus half the viewport height. For example, a 600px viewport gives
            // scrollOffset -300.
            val offset = -(listState.layoutInfo.viewportSize.height / 2)
                listState.scrollToItem(index = selectedIndex, scrollOffset = offset)
            }
        }

        PaginationLazyColumn(
            modifier = Modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
                .weight(1f, false)
                .padding(bottom = 16.dp),
            lazyListState = listState
        ) {

            itemsIndexed(
                items = items,
                key = { index, _ -> index },
                contentType = { _, _ -> "chip" }
            ) { index, item ->
                val bgColor = if (selectedIndexState.intValue == index) {
                    ICLTokens.colors.selectionColorBgHoverDropdownOptionSelected
                } else {
                    ICLTokens.colors.colorBgWhite
                }
                val modifier = Modifier
                    .padding(horizontal = 0.dp)
                    .clip(roundedCorners8)
                    .background(bgColor, roundedCorners8)
                    .fillMaxWidth()
                    .height(48.dp)
                    .clickable(onClick = remember(itemClick, index, item) {
                        {
                            // An exception thrown by the caller's click handler is caught and
                            // reported through HandleExceptionUtils under "Checkout". A failing
                            // handler therefore does not escape from the click.
                            try {
                                itemClick?.invoke(index, item)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke",  e, "Checkout")
                            }
                        }
                    })
                    .padding(horizontal = 16.dp)
                    .wrapContentHeight()
                    .id("PickerItem")
                // The selected row is drawn with the bold body style and the hover background. The
                // comparison reads selectedIndexState, so both change together when the selection
                // changes.
                Text(
                    text = itemContent(item),
                    modifier = modifier,
                    color = ICLTokens.colors.colorTextPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = if (selectedIndexState.intValue == index) ICLTokens.typography.bodyDefaultB else ICLTokens.typography.bodyDefault
                )
            }
        }
    }
}
