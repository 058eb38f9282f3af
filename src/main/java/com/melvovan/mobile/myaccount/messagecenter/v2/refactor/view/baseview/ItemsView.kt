/*
 * Builds the Jetpack Compose pieces of a message list: banners, loading skeletons, two kinds of
 * message rows, empty and offline states, and two pull-to-refresh list containers. MessageItem
 * hosts a LazyColumn and owns the refresh flag, the id of the row whose swipe is open, the last
 * load time and the load-more state. It hands that state to helpers that build the rows and watch
 * scrolling. StandardMessageItemWithSwipe reports open and close through callbacks, closes itself
 * when openMessageId names another row, and draws its delete button beneath
 * StandardMessageItemContent. ItemsView picks between nothing, an empty view and
 * PullDownRefreshColumn, which ends every list with a LoadMoreFooter driven by
 * PullDownRefreshLoadState.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.myaccount.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.ui.text.font.FontWeight
import androidx.core.content.ContextCompat
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.Message
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.PullDownRefreshLoadState
import androidx.compose.material.Text
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.R as ComposeR
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.text.firstOrNull

/**
 * Shows a one-line warning banner: an icon and the attention text with count put into the
 * template. A count of 2 renders the template with "2" in place of its placeholder. The text is
 * read through context.getString on every recomposition, so a locale change is picked up the next
 * time the banner recomposes.
 */
@Composable
fun AttentionView(count: Int) {
    val context = LocalContext.current
    // The outer Box carries the white background, so the outer padding on the Row below shows as
    // white margins around the red banner.
    Box(modifier = Modifier
        .testTag("AttentionView")
        .background(colorResource(id = R.color.ColorBgWhite)), contentAlignment = Alignment.TopStart) {
        // Modifier order sets the shape. The first padding is an outer margin of 12dp at the
        // sides, 4dp on top and 8dp below. clip then rounds the corners of the red background that
        // follows it. heightIn keeps the banner at least 32dp tall. The last padding insets the
        // icon and text by 6dp vertically inside the colored area. Moving clip after background
        // would leave square corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 8.dp)
                .clip(RoundedCornerShape(6.dp))
                .heightIn(32.dp)
                .background(colorResource(id = R.color.BoxColorBgError))
                .padding(horizontal = 0.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 16dp icon is tinted with the same error color used for important subjects, and
            // the 8dp spacer after it separates it from the text.
            Icon(
                painter = painterResource(id = R.drawable.icon_important_message_ur),
                contentDescription = "attention icon",
                modifier = Modifier.size(16.dp),
                tint = colorResource(id = R.color.ColorTextErrorDiscount)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The message template carries a "{0}" placeholder for the count
            ICLText(
                text = context.getString(R.string.ids_attention_message).replace("{0}", count.toString()),
                textAlign = TextAlign.Start,
                style = TextStyle(colorResource(id = R.color.ColorTextPrimary), fontSize = 14.sp)
            )
        }
    }

}

/**
 * Draws one gray placeholder row shaped like a message row: a 48dp rounded square where the image
 * goes, then a column with a 24dp title bar, a 60dp body block and a 20dp action bar that is 30%
 * wide. The outer Box applies horizontal padding before the white background and vertical padding
 * after it. As a result, the white area is inset 16dp from the screen sides, and the bars sit 16dp
 * inside its top and bottom.
 */
@Composable
fun MessageSkeletonViewItem() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .background(colorResource(R.color.ColorBgWhite))
            .padding(horizontal = 0.dp, vertical = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // 图标骨架
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(
                        colorResource(R.color.ColorSkeleton),
                        shape = RoundedCornerShape(8.dp),
                    ),
            )

            // The Column after this spacer has weight(1f), so it gets all the width left after the
            // 48dp block and this 12dp gap. Its fillMaxWidth bars stretch to that remaining width,
            // while fillMaxWidth(0.3f) on the last bar takes 30% of it.
            Spacer(modifier = Modifier.width(12.dp))

            // 文本内容区域骨架
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // 标题占位条（模拟标题文本骨架）
                Box(
                    modifier = Modifier
                        .height(24.dp)
                        .fillMaxWidth()
                        .background(
                            colorResource(R.color.ColorSkeleton),
                            shape = RoundedCornerShape(4.dp),
                        ),
                )

                Spacer(modifier = Modifier.height(8.dp))

                // 描述文本骨架
                Box(
                    modifier = Modifier
                        .height(60.dp)
                        .fillMaxWidth()
                        .background(
                            colorResource(R.color.ColorSkeleton),
                            shape = RoundedCornerShape(8.dp),
                        ),
                )

                Spacer(modifier = Modifier.height(8.dp))

                // 操作文本骨架
                Box(
                    modifier = Modifier
                        .height(20.dp)
                        .fillMaxWidth(0.3f)
                        .background(
                            colorResource(R.color.ColorSkeleton),
                            shape = RoundedCornerShape(8.dp),
                        ),
                )
            }
        }
    }
}

/**
 * Stacks four identical skeleton rows top to bottom as the loading placeholder for a list. The
 * test tag sits in the default value of modifier. A caller that passes its own modifier therefore
 * replaces it, and the tag is gone unless the caller adds it again.
 */
@Composable
fun MessageSkeletonView(
    modifier: Modifier = Modifier
        .testTag("MessageSkeletonView"),
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 4个重复的MessageSkeletonViewItem
            MessageSkeletonViewItem()

            MessageSkeletonViewItem()

            MessageSkeletonViewItem()

            MessageSkeletonViewItem()
        }
    }
}

/**
 * Renders a tappable row for an important message: the image or a default icon, a bold subject in
 * the error color, an unread dot, the body and the display time. Every row except the last gets a
 * divider underneath. Each text part appears only when its field is non-blank. The spacer before
 * the body and the time sits inside that check, so missing fields leave no gap. The test tag
 * embeds messageId through a string template, so a null id produces a tag ending in "null".
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ImportantMessageItem(
    message: Message,
    onMessageClick: (Message) -> Unit,
    isLast: Boolean = false,
) {
        // The whole Box is clickable. A tap anywhere in the row, including on the divider, calls
        // onMessageClick with this message.
        Box(
                modifier =
                        Modifier.testTag("ImportantMessageItem_${message.messageId}")
                                .fillMaxWidth()
                                .background(colorResource(R.color.ColorBgWhite))
                                .clickable { onMessageClick(message) },
                contentAlignment = Alignment.TopStart
        ) {
                Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp)
                ) {
                        Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                        ) {
                                // The context is needed because Glide placeholders take an Android
                                // Drawable. The gray is therefore resolved through ContextCompat
                                // into a ColorDrawable rather than through colorResource.
                                val context = LocalContext.current
                                // A non-blank imageUrl is loaded by Glide into a 48dp square with
                                // 6dp rounded corners. The same gray ColorDrawable is shown while
                                // loading and on failure, so a broken URL looks like a slot that
                                // is still loading. A null or blank URL shows the bundled default
                                // icon on a gray circle instead.
                                Box {
                                        // 根据 imageUrl 是否为空选择图片
                                        if (message.imageUrl.isNotNullOrBlank()) {
                                                GlideImage(
                                                        model = message.imageUrl,
                                                        contentDescription = "image",
                                                        modifier =
                                                                Modifier.height(48.dp)
                                                                        .width(48.dp)
                                                                        .clip(RoundedCornerShape(6.dp)),
                                                        loading =
                                                                placeholder(
                                                                        ColorDrawable(
                                                                                ContextCompat.getColor(
                                                                                        context,
                                                                                        R.color.compose_gray
                                                                                )
                                                                        )
                                                                ),
                                                        failure =
                                                                placeholder(
                                                                        ColorDrawable(
                                                                                ContextCompat.getColor(
                                                                                        context,
                                                                                        R.color.compose_gray
                                                                                )
                                                                        )
                                                                )
                                                )
                                        } else {
                                                // 使用 drawable 作为默认图，使用 Box 叠加背景
                                                Box(
                                                        modifier =
                                                                Modifier.size(48.dp)
                                                                        .background(
                                                                                colorResource(
                                                                                        R.color
                                                                                                .ContainerColorBgGray
                                                                                ),
                                                                                CircleShape
                                                                        ),
                                                        contentAlignment = Alignment.Center
                                                ) {
                                                        Image(
                                                                painterResource(R.drawable.icon_message_default),
                                                                contentDescription = "Image"
                                                        )
                                                }
                                        }
                                }

                                Spacer(modifier = Modifier.width(12.dp))

                                // weight(1f) gives the text column whatever width is left after
                                // the 48dp image and the 12dp spacer. Long subjects and bodies
                                // therefore wrap instead of pushing the row wider than the screen.
                                Box(modifier = Modifier.weight(1f)) {
                                        Column {
                                                Row(modifier = Modifier.fillMaxWidth()) {
                                                        // The subject takes weight(1f) inside this Row, so
                                                        // the unread dot stays pinned to the right edge.
                                                        // With no subject, the dot is the only child of the
                                                        // Row and sits at its start instead.
                                                        if (message.subject?.isNotNullOrBlank() == true) {
                                                                ICLText(
                                                                        text =
                                                                                forceDirection(
                                                                                        message.subject
                                                                                                        ?: ""
                                                                                ),
                                                                        modifier =
                                                                                Modifier.weight(1f),
                                                                        style =
                                                                                TextStyle(
                                                                                        color =
                                                                                                colorResource(
                                                                                                        R.color
                                                                                                                .ColorTextErrorDiscount
                                                                                                ),
                                                                                        fontSize =
                                                                                                16.sp,
                                                                                        fontWeight =
                                                                                                FontWeight
                                                                                                        .Bold
                                                                                )
                                                                )
                                                        }

                                                        // isRead != true holds for both false and null, so a
                                                        // message whose read state is unknown is shown as
                                                        // unread here. The standard row differs: it needs an
                                                        // explicit false before it shows its dot.
                                                        if (message.isRead != true) {
                                                                Box(
                                                                        modifier =
                                                                                Modifier.size(8.dp)
                                                                                        .background(
                                                                                                colorResource(
                                                                                                        R.color
                                                                                                                .ProgressColorBgError
                                                                                                ),
                                                                                                CircleShape
                                                                                        )
                                                                )
                                                        }
                                                }

                                                // The 4dp gap above the body is added only together
                                                // with the body, so a message with only a subject
                                                // has no trailing space.
                                                if (message.body?.isNotNullOrBlank() == true) {
                                                        Spacer(modifier = Modifier.height(4.dp))
                                                        ICLText(
                                                                text =
                                                                        forceDirection(
                                                                                message.body ?: ""
                                                                        ),
                                                                style =
                                                                        TextStyle(
                                                                                color =
                                                                                        colorResource(
                                                                                                R.color
                                                                                                        .ColorTextPrimary
                                                                                        ),
                                                                                fontSize = 14.sp
                                                                        )
                                                        )
                                                }
                                                // The time row, with its 12dp gap, is added only
                                                // when displayTime is non-blank. The time is shown
                                                // as given, with no formatting applied here.
                                                if (message.displayTime?.isNotNullOrBlank() == true) {
                                                        Spacer(modifier = Modifier.height(12.dp))
                                                        ICLText(
                                                                text = message.displayTime ?: "",
                                                                textAlign = TextAlign.Start,
                                                                style =
                                                                        TextStyle(
                                                                                color =
                                                                                        colorResource(
                                                                                                R.color
                                                                                                        .ColorTextSecondary
                                                                                        ),
                                                                                fontSize = 16.sp
                                                                        )
                                                        )
                                                }
                                        }
                                }
                        }
                }
                // The divider is aligned to the bottom of the outer Box, so it is drawn over the
                // Column's 16dp bottom padding rather than below it. Rows keep the same height
                // whether or not they are last.
                if (!isLast) {
                        Divider(
                                modifier =
                                        Modifier.fillMaxWidth()
                                                .align(Alignment.BottomStart),
                                color = colorResource(R.color.ColorDividerSecondary),
                                thickness = 1.dp
                        )
                }
        }

}

// Standard message item with swipe: shows a delete button behind the row
// and opens or closes the row on swipe.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StandardMessageItemWithSwipe(
    message: Message,
    onMessageClick: (Message) -> Unit,
    onDelete: (Message) -> Unit,
    highlighted: Boolean = false,
    openMessageId: String?,
    onOpen: (String) -> Unit,
    onClose: () -> Unit,
    onSwipeStart: () -> Unit,
) {
    // density converts the delete button width from dp to pixels, because swipeable anchors and
    // offsets are measured in pixels.
    val density = LocalDensity.current
    val deleteButtonWidth = 80.dp
    val minSwipeDistance = with(density) { deleteButtonWidth.toPx() }
    // There are two anchors. Offset 0 maps to state 0, the resting position. The negative button
    // width maps to state 1, the open position. The row can only slide left, and by exactly the
    // width of the button. At a density of 3, 80dp becomes 240px, so the open anchor sits at
    // -240f.
    val anchors = mapOf(0f to 0, -minSwipeDistance to 1)
    // Holds the measured height of the whole row. onGloballyPositioned below writes it, and the
    // delete background reads it for its size. It starts at 0.dp, so on the first frame the delete
    // background has no height; it gets its real size once layout reports it and recomposition
    // follows.
    val heightState = remember { mutableStateOf(0.dp) }
    // A color matrix with saturation 0 turns images gray. It is built once per row and passed down
    // as raw values, and the content applies it only to messages whose timeLabel is 3.
    val matrix = remember { ColorMatrix().apply { setToSaturation(0f) } }
    // The swipe state starts at 0, the resting anchor. The effects below watch it: the live offset
    // for swipe start, and the settled value for open and close.
    val state = rememberSwipeableState(initialValue = 0)
    // onSwipeStart fires once each time the offset leaves 0. The flow maps the offset to a
    // non-zero flag, drops repeats and keeps only true. A drag from 0 to -5 to -40 therefore
    // reports once, and only a return to exactly 0 lets it fire again.
    LaunchedEffect(state) {
        snapshotFlow { state.offset.value }
            .map { it != 0f }
            .distinctUntilChanged()
            .filter { it }
            .collect {
                onSwipeStart()
            }
    }

    // openMessageId change , then close current item when it is not at start point.
    LaunchedEffect(openMessageId) {
        // Any openMessageId other than this row's id, including null, closes a row that is not at
        // state 0. Opening one row, or clearing the shared id, animates every other open row back
        // to rest.
        if ((openMessageId != message.messageId) && (state.currentValue != 0)) {
            state.animateTo(0)
        }
    }

    // This effect is keyed on the settled state, not the live offset, so callbacks run only after
    // a swipe settles on an anchor. LaunchedEffect also runs on first composition, so every row
    // calls onClose once when it enters composition at state 0. A row with a null messageId can
    // open, but it never reports onOpen.
    LaunchedEffect(state.currentValue) {
        if (state.currentValue == 1) {
            message.messageId?.let { onOpen(it) }
        } else if (state.currentValue == 0) {
            onClose()
        }
    }
    // With a fractional threshold of 0.3, a slow release more than 30% of the way between anchors
    // settles on the far anchor. With a 240px button, letting go past 72px from rest opens the
    // row, and letting go short of that snaps it back. onGloballyPositioned records the full row
    // height, divider included.
    Box(
        modifier = Modifier
            .testTag("StandMessageItem_${message.messageId}")
            .fillMaxWidth()
            .swipeable(
            state = state,
            anchors = anchors,
            thresholds = { _, _ -> FractionalThreshold(0.3f) },
            orientation = Orientation.Horizontal,
            resistance = null
            )
            .onGloballyPositioned { coordinates ->
                heightState.value = with(density) {coordinates.size.height.toDp()
                }
            },
            contentAlignment = Alignment.TopStart
            ) {
                // Box children are drawn in order, so this delete area is drawn first and sits
                // behind the content. The content's white background hides it until the content
                // slides left. It hugs the right edge and takes its height from heightState, so it
                // fills the strip uncovered by an 80dp slide.
                Box(
                    Modifier
                        .height(heightState.value)
                        .width(deleteButtonWidth)
                        .background(colorResource(id = R.color.ButtonColorBgWarning))
                        .align(Alignment.CenterEnd),
                    contentAlignment = Alignment.Center) {
                    // Only the 32dp icon is clickable, not the whole red area. A tap passes the
                    // message to onDelete; this code does not move the swipe state, so the row
                    // stays open until something else closes it.
                    Image(
                        painter = painterResource(id = R.drawable.icon_message_delete),
                        contentDescription = "message delete",
                        modifier = Modifier
                            .size(32.dp)
                            .clickable {
                                onDelete(message)
                            })
                }

                // The live swipe offset is passed as offsetX, so this content recomposes as the
                // offset changes and follows the finger. The saturation matrix goes down as raw
                // float values and is rebuilt into a ColorMatrix only for images that use it.
                StandardMessageItemContent(message = message,
                    offsetX = state.offset.value,
                    saturationMatrix = matrix.values,
                    isLast = highlighted,
                    onClicked = onMessageClick
                )

    }

}

/**
 * @Desc:  StandardMessageItemContent
 * @Param: message: 要显示的Message对象
 * @Param: offsetX: 由外层传入并控制的滑动偏移
 * @Param: saturationMatrix: 饱和度颜色矩阵，Expired消息的图片使用
 * @Param: isLast: 标记是否是列表中的最后一个Item, 若是, 则不显示divider
 * @Param: onClicked: 点击事件回调的具体实现，由外层实现具体业务
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun StandardMessageItemContent(
    message: Message,
    offsetX: Float,
    saturationMatrix: FloatArray,
    isLast: Boolean,
    onClicked: (Message) -> Unit
) {
    // 用于获取颜色和国际化字符串
    val context = LocalContext.current

    // The offset comes before background and clickable. The white background and the tap area
    // therefore move with the content and uncover the delete button drawn behind it. roundToInt
    // turns a fractional drag such as -239.6f into -240 whole pixels.
    Box(
        modifier = Modifier
            // 应用水平偏移
            .offset { IntOffset(offsetX.roundToInt(), 0) }
            // 最大化宽度
            .fillMaxWidth()
            // 设置最底层的背景颜色
            .background(colorResource(id = R.color.ColorBgWhite))
            // 设置点击事件
            .clickable { onClicked(message) },
        contentAlignment = Alignment.TopStart
    ) {
        // content Column, 位于最底层的Box内
        Column(
            modifier = Modifier
                .fillMaxWidth() // 最大化宽度
                .padding(
                    horizontal = 16.dp,
                    vertical = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            // Row: Image + Container
            Row(
                modifier = Modifier
                    // 最大化宽度
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Profile Picture
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    // 消息关联的Image
                    val imageUrl = message.imageUrl

                    // The image gets the gray saturation filter only when timeLabel is 3, the same
                    // value that shows the expired label further down. For any other timeLabel,
                    // including null, colorFilter is null and the image keeps its colors.
                    if (imageUrl.isNotNullOrBlank()) {
                        // 若消息具有Image
                        // 加载效果
                        val loadingPlaceholder = placeholder(
                            drawable = ColorDrawable(
                                ContextCompat.getColor(
                                    context,
                                    R.color.compose_gray
                                )
                            )
                        )
                        // 加载错误效果
                        val failurePlaceholder = placeholder(
                            drawable = ColorDrawable(
                                ContextCompat.getColor(
                                    context,
                                    R.color.compose_gray
                                )
                            )
                        )
                        // 加载Image
                        GlideImage(
                            model = imageUrl,
                            contentDescription = "image",
                            modifier = Modifier
                                .height(48.dp)
                                .width(48.dp)
                                .clip(shape = RoundedCornerShape(6.dp)),
                            loading = loadingPlaceholder,
                            failure = failurePlaceholder,
                            // 若为Expired消息, 还需要处理饱和度矩阵
                            colorFilter = if (message.timeLabel == 3) {
                                // expired时使用
                                ColorFilter.colorMatrix(
                                    colorMatrix = ColorMatrix(values = saturationMatrix)
                                )
                            } else {
                                // 非expired Image, 这里返回null
                                null
                            }
                        )
                    } else {
                        // 若消息不具有Image, 使用默认的icon_message_default图标
                        Box(
                            modifier = Modifier
                                .size(48.dp)
                                .background(
                                    color = colorResource(id = R.color.ContainerColorBgGray),
                                    shape = CircleShape
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // Local Default Icon
                            Image(
                                painter = painterResource(id = R.drawable.icon_message_default),
                                contentDescription = "Image"
                            )
                        }
                    }
                }

                // 图片和content container内容之间的间隔
                Spacer(modifier = Modifier.width(12.dp))

                // Header + Message Content Container
                Box(
                    modifier = Modifier
                        .weight(1f), // 权重设置为1, 表示最大化宽度
                    contentAlignment = Alignment.TopStart
                ) {
                    // title + content
                    Column {
                        // Row holds header text + unread indicator
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Subject + Unread indicator
                            // Header -> Text
                            if (!message.subject.isNullOrBlank()) {
                                // 若Subject不为空, 展示
                                ICLText(
                                    text = forceDirection(message.subject ?: ""),
                                    modifier = Modifier.weight(1f),
                                    style = TextStyle(
                                        fontSize = 16.sp,
                                        fontWeight = if (message.isRead == false) FontWeight.Bold else FontWeight.Normal,
                                        color = colorResource(R.color.ColorTextPrimary)
                                    )
                                )
                            }
                            // Unread indicator
                            if (
                                message.isRead != null &&
                                !(message.isRead ?: false) &&
                                (message.timeLabel == null || message.timeLabel != 3)
                            ) {
                                // The dot shows only when isRead is explicitly false and timeLabel
                                // is not 3. A null isRead, or a message with timeLabel 3, gets no
                                // dot. The bold subject above likewise needs isRead == false, so a
                                // null read state renders as a read message.
                                Box(
                                    modifier = Modifier
                                        .size(8.dp)
                                        .background(
                                            color = colorResource(R.color.ProgressColorBgProgress),
                                            shape = CircleShape
                                        )
                                )
                            }
                        }
                        // Text
                        if (!message.body.isNullOrBlank()) {
                            // The 4dp gap above the body is emitted with the body only, so a
                            // message without a body has no gap between the subject and the time
                            // area.
                            Spacer(modifier = Modifier.height(4.dp))
                            ICLText(
                                text = forceDirection(message.body ?: ""),
                                style = TextStyle(
                                    fontSize = 14.sp,
                                    color = colorResource(R.color.ColorTextPrimary)
                                )
                            )
                        }
                        // 若有SendTime, 或timeLabel为expired, 则在时间行之前留一点空白
                        if (
                            !message.displayTime.isNullOrBlank() ||
                            message.timeLabel == 3
                        ) {
                            // With neither a display time nor timeLabel 3, no gap is added. The
                            // time Row below is still composed, but without children of any
                            // height.
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                        // Time Row
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Text
                            if (!message.displayTime.isNullOrBlank()) {
                                // When a time exists, the text takes weight(1f). When it does not,
                                // a Spacer with the same weight takes its place. In both cases the
                                // expired label is pushed to the right end of the row.
                                ICLText(
                                    text = (message.displayTime) ?: "",
                                    modifier = Modifier.weight(1f),
                                    textAlign = TextAlign.Start,
                                    style = TextStyle(
                                        fontSize = 14.sp,
                                        color = colorResource(R.color.ColorTextSecondary)
                                    )
                                )
                            } else {
                                // 当sendTime变量为空时, 放置一个Spacer保持对齐
                                Spacer(modifier = Modifier.weight(1f))
                            }

                            // Expired View
                            if (message.timeLabel == 3) {
                                // The expired label comes from a string resource and appears
                                // whenever timeLabel is 3, even when there is no display time. In
                                // that case it sits alone at the right after the weighted Spacer.
                                ICLText(
                                    text = context.getString(R.string.ids_lbl_expired),
                                    style = TextStyle(
                                        fontSize = 14.sp,
                                        color = colorResource(R.color.ColorTextSecondary)
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // As in the important row, the divider is aligned to the bottom of the outer Box and
        // overlaps the 16dp bottom padding, so it adds no height. It also moves with the content,
        // because it is inside the offset Box.
        if (!isLast) {
            // Message 之间的分隔线
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart),
                color = colorResource(id = R.color.ColorDividerSecondary),
                thickness = 1.dp
            )
        }
    }
}

/**
 * Message list renderer.
 *
 * Responsibilities:
 * 1. Render the primary and secondary message lists.
 * 2. Bridge load-more and pull-to-refresh interactions.
 * 3. Dispatch message card actions and user click interactions.
 * 4. Render different statuses for populated, empty, loading, and failure states.
 *
 * @param lazyListState Compose lazy list state.
 * @param messages Messages displayed from the primary data source.
 * @param secondaryMessages Messages displayed from the secondary data source.
 * @param onMessageClick Click callback triggered when a user selects a message.
 * @param onMessageLongClick Long-press callback.
 * @param onMessageAction Message action callback.
 * @param standardCurrPage Current page index of the primary data source.
 * @param standardTotalPage Total page count of the primary data source.
 * @param debounceMillis Minimum interval between load-more requests.
 * @param loadMore Pagination request callback; receives a callback that reports the resulting load state.
 * @param onRefreshRequest External pull-to-refresh callback; receives a callback to call when refreshing ends.
 * @param selectedMessageId Selected message identifier.
 * @param isInitialState Whether the list is still in its initial request state.
 * @param loadFailureState Primary loading failure state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MessageItem(
    lazyListState: LazyListState, messages: SnapshotStateList<Message>?,
    secondaryMessages: SnapshotStateList<Message>?,
    onMessageClick: ((Message) -> Unit)? = null,
    onMessageLongClick: ((Message) -> Unit)? = null,
    onMessageAction: ((Message) -> Unit)? = null,
    standardCurrPage: MutableIntState = remember { mutableIntStateOf(1) },
    standardTotalPage: MutableIntState = remember { mutableIntStateOf(1) },
    loadMoreThreshold: Int = 3,
    debounceMillis: Long = 800L,
    loadMore: (((PullDownRefreshLoadState) -> Unit) -> Unit)? = null,
    onRefreshRequest: ((() -> Unit) -> Unit)? = null,
    selectedMessageId: String? = null,
    isInitialState: MutableState<Boolean>,
    loadFailureState: MutableState<Boolean>,
    searchKeyword: String? = null,
    onRetry: (() -> Unit)? = null,
) {
    // This load-more state is shared with the scroll collector and the list content. It starts
    // Idle and also keys the load-more effect below, so every change of its value restarts that
    // effect.
    val loadState = remember { mutableStateOf<PullDownRefreshLoadState>(PullDownRefreshLoadState.Idle) }
    // Local pull-to-refresh state.
    val isRefreshing = remember { mutableStateOf(false) }
    // ID of the message whose swipe actions are currently open.
    val openMessageId = remember { mutableStateOf<String?>(null) }
    // Time of the last load-more request, used to debounce load-more triggers.
    val lastLoadTime = remember { mutableStateOf(0L) }

    // onRefresh is transformed into a standard Unit callback here for rememberPullRefreshState.
    val onRefresh = remember(onRefreshRequest) {
        {
            // With no onRefreshRequest, a pull does nothing and the indicator never shows.
            // Otherwise the flag is raised before the request is made. The request receives a
            // callback that lowers the flag, and the indicator keeps showing until the caller
            // invokes it.
            if (onRefreshRequest != null) {
                isRefreshing.value = true
                onRefreshRequest.invoke { isRefreshing.value = false }
            }
        }
    }
    // The flag is read during composition. Setting isRefreshing therefore recomposes this
    // function, and rememberPullRefreshState receives the new refreshing value.
    val refreshing = isRefreshing.value
    // PullRefreshState manages the pull-to-refresh gesture and indicator.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = { onRefresh() }
    )
    // Triggers load more from the list layout info.
    LaunchedEffect(
        lazyListState,
        standardCurrPage,
        standardTotalPage,
        loadState.value
    ) {
        // Every new layout-info snapshot, emitted as the list scrolls or its items change, goes to
        // a MessageItemScrollCollector built with loadMoreThreshold, debounceMillis, the page
        // counters, lastLoadTime and loadState. The page counters act as keys as MutableIntState
        // objects, so changing their int values does not restart the effect. loadState.value acts
        // as a key by value, so each load state change cancels the running collector and starts a
        // new one.
        snapshotFlow { lazyListState.layoutInfo }
            .collect(
                MessageItemScrollCollector<LazyListLayoutInfo>(
                    lazyListState = lazyListState,
                    loadMoreThreshold = loadMoreThreshold,
                    debounceMillis = debounceMillis,
                    standardCurrPage = standardCurrPage,
                    standardTotalPage = standardTotalPage,
                    loadMore = loadMore,
                    lastLoadTime = lastLoadTime,
                    loadState = loadState
                )
            )
    }

    // Observe scrolling to update the open swipe item state.
    LaunchedEffect(lazyListState) {
        // Each change in whether a scroll is in progress goes to MessageItemOpenResetCollector,
        // which is given a setter for openMessageId. snapshotFlow emits only when the value
        // differs from the last one, so the collector sees each start and each stop of scrolling
        // once.
        snapshotFlow { lazyListState.isScrollInProgress }
            .collect(
                MessageItemOpenResetCollector<Boolean> { openMessageId.value = it }
            )
    }
    // Pixel offset for the top shadow, starting at 0. Besides the shadow below, only
    // messageItemListContent receives this state, so any other value must come from there.
    val indicatorOffset = remember { mutableStateOf(0) }

    // pullRefresh on the outer Box catches the pull gesture that the nested LazyColumn passes up
    // when it is at its top. The Box stacks the list, the top shadow and the refresh indicator in
    // that order, so the indicator draws over both.
    Box(
        modifier = Modifier
            .testTag("MessageItem")
            .background(colorResource(id = R.color.ColorBgGray))
            .pullRefresh(state = pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier
                .testTag("MessageList")
                .fillMaxSize(),
            state = lazyListState
        ) {
            // The list rows come from messageItemListContent. It receives both message lists, the
            // failure and initial-state flags, the shared open-row and load states, the page
            // counters and the callbacks. The LazyColumn itself only supplies the scroll state.
            messageItemListContent(
                messages = messages,
                secondaryMessages = secondaryMessages,
                loadFailureState = loadFailureState,
                isInitialState = isInitialState,
                indicatorOffset = indicatorOffset,
                onMessageAction = onMessageAction,
                onMessageLongClick = onMessageLongClick,
                onMessageClick = onMessageClick,
                openMessageId = openMessageId,
                searchKeyword = searchKeyword,
                standardCurrPage = standardCurrPage,
                standardTotalPage = standardTotalPage,
                loadMore = loadMore,
                loadState = loadState,
                onRetry = onRetry,
                selectedMessageId = selectedMessageId
            )
        }
        // The 8dp shadow, fading from 15% black to transparent, appears only once the list has
        // scrolled away from its very top. First visible index 0 with scroll offset 0 hides it,
        // while any offset above 0 on the first item shows it.
        if (lazyListState.firstVisibleItemIndex > 0 || lazyListState.firstVisibleItemScrollOffset > 0) {
            val indicatorModifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .let { baseModifier ->
                    if (!messages.isNullOrEmpty()) {
                        // With a non-empty primary list, the shadow is pushed down by
                        // indicatorOffset pixels. With a null or empty list it stays at the top
                        // edge, whatever indicatorOffset holds.
                        baseModifier.offset { IntOffset(0, indicatorOffset.value) }
                    } else {
                        baseModifier
                    }
                }
            Box(
                modifier = indicatorModifier
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Black.copy(alpha = 0.15f),
                                Color.Transparent
                            )
                        )
                    )
            )
        }
        // The indicator follows the local isRefreshing flag. It shows from the moment a pull
        // triggers onRefresh until the caller's completion callback lowers the flag.
        PullRefreshIndicator(
            isRefreshing.value, pullRefreshState, Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * Draws a small red badge with a white count. A null number renders nothing, not even an empty
 * badge. CircleShape fully rounds the ends, so wider text such as "9+" stretches the circle into a
 * pill, with 4dp of padding on each side of the text.
 */
@Composable
fun BadgeView(
    modifier: Modifier = Modifier,
    number: Int? = null
) {
    if (number != null) {
        Box(
            modifier = modifier
                .background(
                    color = colorResource(R.color.ColorBgBadgeRed),
                    shape = CircleShape
                )
                .padding(horizontal = 4.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // Counts above 9 are shown as "9+". Anything 9 or below, including zero and
            // negatives, is printed as-is.
            ICLText(
                text = if (number > 9) "9+" else number.toString(),
                style = TextStyle(
                    color = colorResource(R.color.ColorTextWhite),
                    fontSize = 10.sp
                )
            )
        }
    }
}

/**
 * Centers an illustration on a gray 104dp circle, with msg below it in secondary text. offset(y =
 * -100.dp) lifts the whole group 100dp above the true center without changing its layout size. The
 * default msg leaves only the icon and an empty text line.
 */
@Composable
fun NoMessageView(msg: String = "") {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(id = R.color.ColorBgWhite)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.offset(y = -100.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .size(104.dp)
                    .background(
                        color = colorResource(R.color.ColorBgGray),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_no_message_notification),
                    contentDescription = "no message view"
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            ICLText(
                text = msg,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colorResource(R.color.ColorTextSecondary),
                    fontSize = 16.sp
                )
            )
        }
    }
}

/**
 * Shows an empty Text in a wrap-content Box, so it takes up only the height of a blank text line.
 */
@Composable
fun DefaultErrorView() {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        Text(text = "")
    }
}

/**
 * 封装通用的下拉刷新/上拉加载更多列表组件
 * @param modifier
 * @param refreshState 下拉刷新状态
 * @param loadState 加载更多状态
 * @param onRefresh 刷新回调
 * @param onRetryLoad 重试加载更多回调
 * @param items 列表数据
 * @param emptyView 空布局View
 * @param itemView item View
 *
 * */
@Composable
fun <T : Any> ItemsView(
    modifier: Modifier,
    refreshState: Boolean,
    loadState: PullDownRefreshLoadState,
    onRefresh: () -> Unit,
    onRetryLoad: () -> Unit,
    items: List<T>,
    emptyView: (@Composable () -> Unit),
    itemView: @Composable (item: T) -> Unit,
) {
    Box(
        modifier = modifier
    ) {
        // The branches are checked in order. Refreshing with no items draws nothing at all,
        // neither a list nor an indicator. Not refreshing with no items draws emptyView. Any
        // non-empty list, whether refreshing or not, goes to PullDownRefreshColumn with its
        // footer.
        when {
            // 首次加载
            refreshState && items.isEmpty() -> {
                // 不显示内容
            }

            // 空数据
            !refreshState && items.isEmpty() -> {
                // emptyView sits in a plain full-size Box outside PullDownRefreshColumn, so this
                // branch offers no pull gesture. A refresh from the empty state has to be started
                // by whatever emptyView itself provides.
                Box(modifier = Modifier.fillMaxSize()) {
                    emptyView()
                }
            }

            // 正常列表
            else -> {
                PullDownRefreshColumn(
                    refreshState = refreshState,
                    loadState = loadState,
                    onRefresh = onRefresh,
                    onRetryLoad = onRetryLoad,
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Each element becomes its own lazy item with no key, so items are tracked by
                    // position. Inserting at the front changes which element each existing slot
                    // shows.
                    items.forEach { item ->
                        item { itemView(item) }
                    }
                }
            }
        }
    }
}

/**
 * 封装通用的下拉刷新/上拉加载更多列表组件
 * @param modifier
 * @param refreshState 下拉刷新状态
 * @param loadState 加载更多状态
 * @param onRefresh 刷新回调
 * @param onRetryLoad 重试加载更多回调
 * @param loadCompleteMessage 加载完成提示语
 * @param itemContent 列表内容
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullDownRefreshColumn(
    modifier: Modifier = Modifier,
    refreshState: Boolean,
    loadState: PullDownRefreshLoadState,
    onRefresh: () -> Unit,
    onRetryLoad: () -> Unit,
    loadCompleteMessage: String? = null,
    itemContent: LazyListScope.() -> Unit, // LazyList Scope method content
) {
    // 1. 下拉刷新状态
    val pullRefreshState = rememberPullToRefreshState()

    // 2. 执行下拉刷新逻辑
    PullToRefreshBox(
        isRefreshing = refreshState,
        onRefresh = { onRefresh() },
        state = pullRefreshState,
        modifier = modifier,
    ) {

        // itemContent runs first, and the footer item is then appended as the last entry. The
        // footer therefore always follows the caller's items, including when loadState is Idle and
        // it shows nothing. The 20dp bottom content padding keeps the footer clear of the bottom
        // edge.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag("pull_down_refresh_column"),
            contentPadding = PaddingValues(bottom = 20.dp) // Add some bottom padding
        ) {
            // Inject the passed itemContent
            itemContent()

            // One footer item per list, passing through the optional completion message and the
            // retry callback supplied to this column.
            item {
                // Footer (Load More / Complete)
                LoadMoreFooter(
                    message = loadCompleteMessage,
                    loadState = loadState,
                    onRetry = onRetryLoad
                )
            }
        }

    }
}

/**
 * Chooses the footer body from loadState: a flipping leaf while loading, an error line with a
 * retry link, a completion message, or nothing when idle. The outer Box is full width with 16dp
 * side padding and centers whichever body is shown.
 */
@Composable
fun LoadMoreFooter(
    message: String? = null,
    loadState: PullDownRefreshLoadState,
    onRetry: () -> Unit
) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center // 居中显示
    ) {
        when (loadState) {

            // 1.加载
            PullDownRefreshLoadState.Loading -> {
                // 是否启用翻转
                var keepFlip by remember { mutableStateOf(true) }
                // 只转了 Y 轴，看起来就像平躺的硬币 "—"
                // 垂直旋转动画 (翻转: 0 -> 180)
                val infiniteTransition = rememberInfiniteTransition(label = "flip_control")
                // The angle runs from 0 to 180 degrees over 800ms with linear easing, then runs
                // back. The leaf passes edge-on at 90 degrees and shows its mirrored face at 180
                // before turning back.
                val rotationAngle by infiniteTransition.animateFloat(
                    initialValue = 0f,
                    targetValue = 180f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(800, easing = LinearEasing), // 800ms 一轮，速度适中，看清翻转
                        repeatMode = RepeatMode.Reverse // 正反转来回
                    ),
                    label = "rotation_flip"
                )

                Box(
                    modifier = Modifier.padding(vertical = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // A 32dp circle in the primary button color holds the 20dp white leaf. Inside
                    // graphicsLayer, density comes from the layer scope, so cameraDistance scales
                    // with the screen: at density 3 it is 36.
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .background(colorResource(R.color.ButtonColorBgPrimary), CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // 白色叶子，3D 翻转效果 (XY Center Flip)
                        Icon(
                            painter = painterResource(R.drawable.icon_message_load_leaf),
                            contentDescription = "Flipping",
                            modifier = Modifier
                                .size(20.dp)
                                .graphicsLayer {
                                    // 关键点：绕垂直轴翻转
                                    rotationY = if (keepFlip) rotationAngle else 0f

                                    // 增加透视，让 XY 翻转更有立体感
                                    cameraDistance = 12 * density // 稍微加大数值，减少畸变
                                },
                            tint = Color.White
                        )
                    }
                }
            }
            // 2. 失败
            PullDownRefreshLoadState.Error -> {
                // Only the retry text is clickable, and it calls onRetry. The footer does not
                // change loadState itself, so the error line stays until the caller moves the
                // state on.
                Box(
                    // 设置上下 padding
                    modifier = Modifier.padding(vertical = 24.dp),
                    // 内容靠左上对齐
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        ICLText(
                            text = context.getString(R.string.ids_unable_load_notifications),
                            style = TextStyle(
                                color = colorResource(R.color.ColorTextDisabled),
                                fontSize = 12.sp
                            )
                        )
                        ICLText(
                            text = context.getString(R.string.ids_retry),
                            modifier = Modifier.clickable { onRetry() },
                            style = TextStyle(
                                color = colorResource(R.color.blue5),
                                fontSize = 12.sp
                            )
                        )
                    }
                }
            }
            // 3. 没更多消息
            PullDownRefreshLoadState.COMPLETE -> {
                // The test tag marks the end-of-list footer.
                Box(
                    modifier = Modifier
                        .testTag("load_complete")
                        .padding(vertical = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // A null message falls back to the default completion string from resources;
                    // any non-null message is shown as given.
                    ICLText(
                        text = message ?: context.getString(R.string.ids_app_normal_msg_tip),
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextDisabled),
                            fontSize = 12.sp
                        )
                    )
                }
            }
            // 4. 待命
            PullDownRefreshLoadState.Idle -> {

            }
        }
    }
}

/**
 * A full-screen offline state with an icon, a bold title, a description and a retry button wired
 * to onClick. verticalScroll comes after background, so the background fills the viewport while
 * the content scrolls when it is taller than the screen. padding(values) comes after the scroll,
 * so it pads the scrolled content, not the viewport. The caller can supply the ScrollState and the
 * padding to share scroll position or apply insets.
 */
@Composable
internal fun NoInternetHandleView(
    modifier: Modifier = Modifier,
    state: ScrollState = rememberScrollState(),
    values: PaddingValues = PaddingValues(0.dp),
    onClick: () -> Unit,
) {
    Column(
        modifier
            .testTag("default_exception_handle")
            .fillMaxSize()
            .background(iclColors.primaryContainer)
            .verticalScroll(state)
            .padding(values),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The no-signal icon from the shared compose library is drawn at 120dp and tinted with the
        // theme's primary gray.
        Image(
            painter = painterResource(id = ComposeR.drawable.ic_no_signal),
            contentDescription = "wifi",
            modifier = Modifier.size(120.dp),
            colorFilter =
                ColorFilter.tint(
                    iclColors.primaryGray,
                ),
        )
        ICLText(
            text = stringResource(ComposeR.string.ids_app_common_service_unavailable),
            modifier =
                Modifier
                    .padding(top = 30.dp)
                    .padding(horizontal = 20.dp),
            style =
                TextStyle(
                    color = iclColors.primaryBlack,
                    fontSize = 24.sp,
                    fontWeight = FontWeight(700),
                ),
            textAlign = TextAlign.Start,
        )
        ICLText(
            text = stringResource(ComposeR.string.ids_app_desc_no_internet),
            modifier =
                Modifier
                    .padding(top = 10.dp)
                    .padding(horizontal = 20.dp),
            style =
                TextStyle(
                    color = iclColors.primaryBlack,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                ),
            textAlign = TextAlign.Center,
        )
        // The retry button fills the width left between its 20dp side paddings and sits 30dp below
        // the description.
        ICLTextButton(
            onClick = onClick,
            modifier =
                Modifier
                    .padding(top = 30.dp)
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
            text = stringResource(ComposeR.string.ids_msg_try_again_a),
        )
    }
}

@Composable
fun AttentionViewPreview() {
    // Renders the banner with a count of 2.
    AttentionView(2)
}

@Composable
internal fun ImportantMessageItemPreview() {
    // Uses a Message built with its default constructor, so what appears depends on that
    // constructor's defaults. The click callback does nothing.
    val message = Message()
    ImportantMessageItem(message, {})
}

/**
 * Wraps text in Unicode directional embedding marks so it renders in the direction of its first
 * character, whatever the surrounding layout. A first character in either right-to-left class gets
 * right-to-left embedding; anything else gets left-to-right embedding. Pop directional formatting
 * closes both. Only the first character counts, so "!" followed by Arabic is embedded
 * left-to-right, and an empty string or a leading digit or space also goes left-to-right. Any
 * exception is reported under TAG, and null is returned.
 */
internal fun forceDirection(text: String): String? {
    return try {
        val first = text.firstOrNull()
        // first is null for an empty string, and null matches neither right-to-left class, so this is false.
        val dir = first?.let { Character.getDirectionality(it).toInt() }
        // Values 1 and 2 are Character.DIRECTIONALITY_RIGHT_TO_LEFT and
        // DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC. Hebrew letters fall in the first class, Arabic
        // letters in the second.
        val isRtl = dir == 1 || dir == 2
        if (isRtl) {
            "\u202B$text\u202C"
        } else {
            "\u202A$text\u202C"
        }
    } catch (e: Exception) {
        // On failure the error goes to HandleExceptionUtils with the function name and TAG, and
        // callers get null instead of the text.
        HandleExceptionUtils.handleException("forceDirection", e, TAG)
        null
    }
}

/**
 * Tag passed with exceptions reported from forceDirection.
 */
private const val TAG = "MyAccount"

@Composable
fun SkeletonViewPreview() {
    // Renders the four-row loading skeleton with its default tagged modifier.
    MessageSkeletonView()
}

@Composable
fun NoMessageViewPreview() {
    // Renders the empty-state view with its default empty message, so only the icon is visible.
    NoMessageView()
}
