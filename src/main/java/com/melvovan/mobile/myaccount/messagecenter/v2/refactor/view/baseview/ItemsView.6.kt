package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.Message
import kotlin.math.roundToInt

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

    // The offset comes before background and clickable, so the white fill, the click area and the
    // divider all shift with the swipe. The item's layout size stays the same. offsetX is rounded
    // to whole pixels, so -120.6f places the content at -121.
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

                    // A blank URL counts the same as null here and shows the round default icon.
                    // When an image is shown, the loading and failure placeholders use the same
                    // gray, so a failed load looks like one still in progress. The saturation
                    // filter is applied only when timeLabel is 3. saturationMatrix is read as a
                    // 4x5 colour matrix, so it needs 20 values.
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
                                // The dot needs isRead to be exactly false. A null isRead shows no
                                // dot, and so does timeLabel 3, the expired case. The subject
                                // above turns bold on the same isRead == false test. When the
                                // subject is blank there is no weighted text before the dot, so it
                                // sits at the start of the row instead of the end.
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
                            // The 4dp gap is part of this branch, so a message without a body
                            // leaves no empty space under the header.
                            Spacer(modifier = Modifier.height(4.dp))
                            // The body has no weight or maxLines, so long text grows the item's
                            // height instead of being cut off.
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
                            // This gap is added only when the time row will show something: a
                            // time, an expired label, or both. If neither is present, the row
                            // below holds only a zero-height Spacer, so the item ends right after
                            // the text with no trailing space.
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
                                // A non-blank time takes the remaining width, which pushes the
                                // expired label to the end of the row. Without a time, the
                                // weighted Spacer in the else branch keeps the label in that same
                                // end position.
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
                                // The label is shown for timeLabel 3, the same value that greys
                                // the image and hides the unread dot. Its text comes from string
                                // resources, so it follows the app's locale.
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
        // The divider is aligned to the Box's bottom edge, so it is drawn over the column's 16dp
        // bottom padding and adds no height. The last item draws none, so the list does not end on
        // a line.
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
