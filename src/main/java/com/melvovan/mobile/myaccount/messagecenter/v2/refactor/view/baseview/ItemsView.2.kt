package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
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

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ImportantMessageItem(
    message: Message,
    onMessageClick: (Message) -> Unit,
    isLast: Boolean = false,
) {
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
                                val context = LocalContext.current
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

                                Box(modifier = Modifier.weight(1f)) {
                                        Column {
                                                Row(modifier = Modifier.fillMaxWidth()) {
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
