/*
 * Draws an optional rewards block on the order tracking screen from an OrderTrackingModel.Rewards
 * value. When rewards is null nothing is drawn. Otherwise a gray 8dp spacer sits above a gray
 * column holding a remote logo loaded through Glide, a bold heading and a list of reward rows.
 * Each non-null item becomes a row with a done icon beside its title and, when present, its
 * content text. The caller's modifier is applied only to the spacer; the column builds its own
 * modifier from scratch.
 */
package com.melvovan.mobile.myaccount.ordertracking.compose

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.ordertracking.model.OrderTrackingModel

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun RewardsSection(modifier: Modifier, rewards: OrderTrackingModel.Rewards?) {
    // Returning here emits neither the spacer nor the column, so a missing rewards value takes up
    // no space at all.
    if ((rewards == null)) return

    // The band uses the same gray background as the column below, so the two read as one block.
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(colorResource(id = R.color.ColorBgGray))
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.ColorBgGray))
    ) {

        // ContextCompat.getColor needs an Android Context rather than a Compose resource lookup.
        // The placeholder takes a Drawable, so the resolved color int is wrapped in a
        // ColorDrawable.
        val context = LocalContext.current

        // The same gray drawable covers both the loading and the failure state. The URL string
        // also serves as the content description.
        GlideImage(
            model = rewards.imageUrl.orEmpty(),
            contentDescription = rewards.imageUrl.orEmpty(),
            modifier = Modifier
                .setMargins(Margins(16, 16, 16))
                .height(32.dp)
                .width(145.dp),
            loading = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.compose_gray))),
            failure = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.compose_gray))),
        )
        ICLText(
            text = rewards.title.orEmpty(),
            modifier = Modifier
                .setMargins(Margins(16, 16, 8, 16))
                .wrapContentHeight(),
            color = colorResource(id = R.color.ColorTextPrimary),
            fontSize = 18.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight.W700
        )
        // spacedBy(16.dp) adds 16dp only between reward rows, not after the last one. The 24dp
        // bottom margin closes the section instead.
        Column(
            modifier = Modifier
                .setMargins(Margins(16, 16, bottom = 24))
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            // A null list and null entries are both skipped. With an empty list the logo and
            // heading still render above an empty column.
            rewards.items?.filterNotNull()?.forEach { item ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.Top
                ) {

                    Image(
                        painter = painterResource(id = R.drawable.ic_tracking_done),
                        contentDescription = "copy",
                        modifier = Modifier.wrapContent()
                    )

                    Column {

                        // A null title still shows as empty text, so the row and its icon stay. A
                        // null content, handled below, drops its text entirely.
                        ICLText(
                            text = item.title ?: "",
                            modifier = Modifier
                                .setMargins(Margins(bottom = 4))
                                .wrapContentHeight(),
                            color = colorResource(id = R.color.ColorTextPrimary),
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            fontWeight = FontWeight.W700
                        )
                        item.content?.let {
                            ICLText(
                                text = it,
                                modifier = Modifier.wrapContentHeight(),
                                color = colorResource(id = R.color.ColorTextPrimary),
                                fontSize = 14.sp,
                                lineHeight = 20.sp,
                                fontWeight = FontWeight.W400
                            )
                        }
                    }
                }

            }

        }
    }
}
