package com.melvovan.mobile.product.storelanding.section.blog

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.toPx
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.logInteractionEvent
import com.melvovan.mobile.product.storelanding.trackClickEvent
import com.melvovan.mobile.product.storelanding.data.BlogData
import com.melvovan.mobile.product.track.MelvovanTrackingManger

/**
 * One blog card; integer is passed as-is to the interaction log and may be null.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun BlogViewItem(link: BlogData.Link, integer: Int?) {
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    // Uses raw display pixels, so the width follows the physical screen and not the parent layout;
    // e.g. 1080px at 3x density gives (1080 - 48) / 2 = 516px.
    val screenWidth = context.resources.displayMetrics.widthPixels.toFloat()
    // Two items share the screen width minus the 16dp spacing.
    val width = (screenWidth - 16.dp.toPx()) / 2

    val boxShape = RoundedCornerShape(CornerSize(8.dp))
    // The border is zero width and transparent, so it draws nothing and only applies the 8dp
    // shape.
    val modifier = Modifier
        .width(width.toInt().toDp())
        .border(BorderStroke(0.dp, Color.Transparent), boxShape)

    // Keyed on link, integer and uriHandler so the lambda is rebuilt when any of them changes.
    val onClick = remember(link, integer, uriHandler) {
        {
            // With no URL, nothing is opened and no blog or interaction event is logged.
            link.url?.let { url ->
                uriHandler.openUri(url)
                MelvovanTrackingManger.trackBlogClickEvent(url, "store blog list")
                logInteractionEvent(
                    StoreLandingEventComponentName.BlogList,
                    integer
                )
            }
            // This click event is tracked even when the link has no URL.
            trackClickEvent(AnalyticsEvent.EventType.STORE_LANDING_CLICK_BLOG_POST)
        }
    }
    Column(
        modifier = modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image URL also serves as the content description; loading and failure both show the
        // same gray fill.
        GlideImage(
            model = link.image,
            contentDescription = link.image,
            modifier = Modifier
                .height(120.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.FillHeight,
            loading = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.compose_gray))),
            failure = placeholder {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(R.color.compose_gray))
                )
            },
        )
        // Fixing text to exactly three lines keeps cards the same height whatever the title
        // length; a null title shows as empty lines.
        ICLText(
            text = link.title ?: "",
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            color = iclColors.primaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            minLines = 3,
        )
    }

}
