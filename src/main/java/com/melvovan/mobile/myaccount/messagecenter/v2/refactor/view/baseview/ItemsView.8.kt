/*
 * Builds the message-center list UI in Jetpack Compose: a banner, an empty view, a load-more
 * footer and a no-network view, plus a LazyListScope extension that places them around two message
 * lists. messageItem emits its items in a fixed order: a sticky header with the attention
 * messages, a divider, the standard messages, the load-more footer, then the no-network and empty
 * views. All of its state arrives as MutableState and MutableIntState holders owned by the caller.
 * The list reads them to choose which items to emit, and writes back to headerHeight,
 * loadMoreStatus and isNoData. Loading more runs through a callback: a footer click sets Loading
 * and passes onLoadMore a function that stores whatever state the loader reports.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.Message
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.PullDownRefreshLoadState
import com.melvovan.mobile.myaccount.R

/**
 * Full-width tinted banner. count is the format argument of the important-message string;
 * messageItem passes the attention list's size.
 */
@Composable
internal fun AttentionView(count: Int) {
    Row(
        Modifier
            .fillMaxWidth()
            .background(color = colorResource(R.color.ui_message_center_txt_bg_color))
    ) {
        Text(stringResource(R.string.ui_message_center_important_message, count),color= colorResource(R.color.ui_message_center_alt_text_color))
    }
}

/**
 * Centers the given text in a column. messageItem calls it only when a non-null text is available.
 */
@Composable
fun NoMessageView(text: String) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            textAlign = TextAlign.Center,
            fontSize = 16.sp,
            color = colorResource(R.color.ui_message_center_failed_choices_title_text_color)
        )
    }
}

/**
 * With the default Normal state this footer draws nothing, so callers must pass the current state
 * for the button to appear. onLoadMore can fire only while the button is enabled.
 */
@Composable
fun LoadMoreFooter(
    text: String,
    state: PullDownRefreshLoadState = PullDownRefreshLoadState.Normal,
    onLoadMore :  () -> Unit
) {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(0.dp),
        contentAlignment = Alignment.Center
    ) {
        //预加载未滑动到列表底部
        if (state === PullDownRefreshLoadState.Normal) {
            // Returning from the Box lambda leaves the Box with no content, so with only
            // fillMaxWidth it measures zero height.
            return@Box
        }
        // The button is enabled only in Null; Null and Loading both show loadMoreText.
        // Every other non-Normal state shows the complete-list text on a disabled button.
        Button(
            onClick = onLoadMore,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp)
                .testTag("loadMoreButton"),
            colors = ButtonDefaults.buttonColors(colorResource(R.color.ui_message_center_bottom_text_color)),
            shape = RoundedCornerShape(2.dp),
            enabled = (state === PullDownRefreshLoadState.Null)
        ) {
            if (state === PullDownRefreshLoadState.Null || (state === PullDownRefreshLoadState.Loading)) {
                Text(
                    text = text,
                    fontSize = 14.sp,
                    lineHeight = 14.sp,
                    color = colorResource(R.color.ui_message_center_read_radius_color)
                )
            } else {
                Text(
                    text = stringResource(R.string.ui_message_center_complete_list),
                    fontSize = 14.sp,
                    lineHeight = 14.sp,
                    color = colorResource(R.color.ui_message_center_black)
                )
            }
        }
    }
}

/**
 * Draws the same icon, message and retry button in one of two containers. Passing no modifier
 * selects a self-contained LazyColumn. Passing any other modifier selects a vertically scrolling
 * Column that uses the caller's ScrollState and padding.
 */
@Composable
fun NoInternetHandleView(
    modifier: Modifier = Modifier,
    state: ScrollState? = null,
    values: PaddingValues? = null,
    onRetry: (() -> Unit)? = null,
) {
    // Equality with the bare Modifier companion is how the default argument is detected; a
    // modifier such as Modifier.padding(4.dp) is not equal to it and goes to the else branch.
    if (modifier == Modifier) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The 64.dp spacer plus the 106.dp top padding of the next Column place the icon
            // 170.dp below the top of the list.
            item {
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 64.dp)
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 106.dp),
                    verticalArrangement = Arrangement.Center
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ui_message_center_item_load_fail),
                        contentDescription = "",
                        modifier = Modifier
                            .sizeIn(maxWidth = 40.dp, maxHeight = 40.dp)
                            .align(Alignment.CenterHorizontally),
                        tint = colorResource(R.color.ui_message_center_disable_text_color)
                    )
                    Text(
                        text = stringResource(R.string.ui_message_center_no_network_for_use),
                        textAlign = TextAlign.Center,
                        fontSize = 16.sp,
                        color = colorResource(R.color.ui_message_center_failed_choices_title_text_color),
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 43.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // onRetry is optional; when it is null the button stays enabled but a
                        // click does nothing.
                        Button(
                            onClick = {
                                onRetry?.invoke()
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 12.dp, end = 12.dp),
                            colors = ButtonDefaults.buttonColors(colorResource(R.color.ui_message_center_bottom_text_color)),
                            shape = RoundedCornerShape(2.dp),
                        ) {
                            Text(
                                text = stringResource(R.string.ui_message_center_try_again),
                                fontSize = 14.sp,
                                lineHeight = 14.sp,
                                color = colorResource(R.color.ui_message_center_read_radius_color)
                            )
                        }
                    }
                }
            }
        }
    } else {
        // This branch requires both state and values, because the !! operators throw
        // NullPointerException when either is left at its null default. verticalScroll comes
        // before padding, so the padding sits inside the scrolled content.
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(state!!)
                .padding(values!!)
        ) {
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 64.dp)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 106.dp),
                verticalArrangement = Arrangement.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ui_message_center_item_load_fail),
                    contentDescription = "",
                    modifier = Modifier
                        .sizeIn(maxWidth = 40.dp, maxHeight = 40.dp)
                        .align(Alignment.CenterHorizontally),
                    tint = colorResource(R.color.ui_message_center_disable_text_color)
                )
                Text(
                    text = stringResource(R.string.ui_message_center_no_network_for_use),
                    textAlign = TextAlign.Center,
                    fontSize = 16.sp,
                    color = colorResource(R.color.ui_message_center_failed_choices_title_text_color),
                    modifier = Modifier
                        .fillMaxWidth()
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 43.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Button(
                        onClick = {
                            onRetry?.invoke()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp, end = 12.dp),
                        colors = ButtonDefaults.buttonColors(colorResource(R.color.ui_message_center_bottom_text_color)),
                        shape = RoundedCornerShape(2.dp),
                    ) {
                        Text(
                            text = stringResource(R.string.ui_message_center_try_again),
                            fontSize = 14.sp,
                            lineHeight = 14.sp,
                            color = colorResource(R.color.ui_message_center_read_radius_color)
                        )
                    }
                }
            }
        }
    }
}

/**
 * LazyList 的消息列表内容
 */
private fun LazyListScope.messageItem(
    attentionMessageList: SnapshotStateList<Message>?,
    messageList: SnapshotStateList<Message>?,
    isNoNet: MutableState<Boolean>,
    isNoData: MutableState<Boolean>,
    headerHeight: MutableState<Int>,
    screenWidth: MutableState<Int>,
    onAttentionMessageClick: ((Message) -> Unit)? = null,
    onMessageClickToNotion: ((Int) -> Unit)? = null,
    onVoucherClickToSpace: ((Int) -> Unit)? = null,
    onLoadMore: (((PullDownRefreshLoadState) -> Unit) -> Unit)? = null,
    loadMoreStatus: MutableState<PullDownRefreshLoadState>,
    totalPages: MutableIntState,
    currentLoadCount: MutableIntState,
    loadMoreText: String,
    noMessageText: String?,
    onRetry: (() -> Unit)? = null,
) {
    // The sticky header and the attention items are emitted only when the attention list is
    // non-null and non-empty.
    if (!attentionMessageList.isNullOrEmpty()) {
        stickyHeader(
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        // 记录吸顶头部的高度
                        .onGloballyPositioned {
                            // Stores the header's measured height in pixels into the caller-owned
                            // state each time the header is positioned.
                            headerHeight.value = it.size.height
                        }
                        .background(colorResource(R.color.ColorBgWhite)),
                    contentAlignment = Alignment.TopStart
                ) {
                   AttentionView(count = attentionMessageList.size)
                }
            }
        )
        // Keys must be unique across the whole LazyColumn. A message without a messageId falls
        // back to its index with a list-specific prefix, e.g. index 2 gives important_2, which
        // differs from the standard list's standard_2. The boolean argument marks the last
        // attention item.
        itemsIndexed(attentionMessageList, key = { index, message ->
            return@itemsIndexed message.messageId
                ?: "important_$index"
        }) { index, item ->
            AttentionMessageItem(
                item,
                index == attentionMessageList.lastIndex,
                onAttentionMessageClick
            )
        }
    }
    // The divider appears only when both lists are non-empty. Its spacer is 4.dp tall with 2.dp
    // padding above and below, 8.dp in all, matching the 8.dp row. fillParentMaxWidth stretches it
    // to the list width.
    if (!attentionMessageList.isNullOrEmpty() && !messageList.isNullOrEmpty()) {
        item {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(8.dp)
                    .background(colorResource(R.color.ez_message_dayline_bg_color))
            ) {
                Surface(
                    elevation = 1.dp
                ) {
                    Spacer(
                        modifier = Modifier
                            .padding(top = 2.dp, bottom = 2.dp)
                            .fillParentMaxWidth()
                            .height(4.dp)
                            .background(color = colorResource(R.color.ez_message_dayline_bg_color))
                    )
                }
            }
        }
    }
    if (!messageList.isNullOrEmpty()) {
        // Uses the same key scheme as the attention list with the standard_ prefix, e.g. index 5
        // without an id gives standard_5.
        itemsIndexed(messageList, key = { index, message ->
            return@itemsIndexed message.messageId
                ?: "standard_$index"
        }) { index, item ->
            if (item.messageId == null) {
                MessageListSkeleton()
                return@itemsIndexed
            }
            MessageCenterMessage(
                item,
                screenWidth,
                onMessageClickToNotion,
                onVoucherClickToSpace
            )
        }
    }

    // 加载更多 footer
    if (!messageList.isNullOrEmpty()) {
        // The footer follows only a non-empty standard list; an attention-only list gets no
        // footer.
        item {
            LoadMoreFooter(
                text = loadMoreText,
                state = loadMoreStatus.value
            ) {
                // The button is enabled only in the Null state, so this click runs from Null. With
                // currentLoadCount 2 and totalPages 5, the state becomes Loading and onLoadMore
                // receives a callback that later stores the loader's result state; if onLoadMore
                // is null, the state stays Loading. With 5 and 5, the state goes straight to
                // COMPLETE and onLoadMore is not called.
                if (currentLoadCount.value < totalPages.value) {
                    loadMoreStatus.value = PullDownRefreshLoadState.Loading
                    onLoadMore?.invoke {
                        loadMoreStatus.value = it
                    }
                } else {
                    loadMoreStatus.value = PullDownRefreshLoadState.COMPLETE
                }
            }
        }
    }

    // The no-network item is added after any messages and the footer, whether or not the lists are
    // empty. fillParentMaxHeight makes it one viewport tall.
    if (isNoNet.value) {
        item {
            Box(
                modifier = Modifier
                    .fillParentMaxHeight()
                    .fillMaxWidth()
                    .background(color = colorResource(R.color.ColorBgWhite)),
                contentAlignment = Alignment.Center
            ) {
                // No modifier is passed, so NoInternetHandleView takes its LazyColumn branch and
                // its nullable state and values are never unwrapped.
                NoInternetHandleView(onRetry = {
                    onRetry?.invoke()
                })
            }
        }
    }

    // The empty view appears only when both lists are null or empty, the no-data flag is set and
    // the no-network flag is not.
    if (attentionMessageList.isNullOrEmpty() && messageList.isNullOrEmpty() && isNoData.value && !isNoNet.value) {
        item {
            Box(
                modifier = Modifier
                    .testTag("emptyView")
                    .fillParentMaxHeight()
                    .fillMaxWidth()
                    .background(colorResource(R.color.ColorBgWhite)),
                contentAlignment = Alignment.Center
            ) {
                // With a null noMessageText the Box is still emitted, keeping the emptyView tag
                // and white background but showing no text.
                if (noMessageText != null) {
                    NoMessageView(noMessageText)
                }
            }
        }
    } else {
        // Whenever the empty item is not shown, the flag is cleared during composition. A later
        // recomposition then shows the empty view only if the caller sets isNoData to true again.
        isNoData.value = false
    }
}
