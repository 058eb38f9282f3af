/*
 * Renders a tappable rounded tile with an optional remote icon and a bold label of up to two
 * lines, sized so two tiles fit across the screen. A tap opens the link through the composition's
 * URI handler, finishes the host if it is a FragmentActivity, then reports the link and section
 * type. With no link, taps do nothing.
 */
@file:OptIn(ExperimentalGlideComposeApi::class)

package com.melvovan.mobile.product.search.view

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.toPx
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.compose.ui.Space
import com.melvovan.mobile.product.search.LandingPageSectionType

@Composable
fun IconItem(
    label: String,
    icon: String? = null,
    link: String? = null,
    sectionType: LandingPageSectionType? = null,
    onEventSent: (String, LandingPageSectionType?) -> Unit
) {
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current

    val screenWidthPx = context.resources.displayMetrics.widthPixels.toFloat()
    // If 48.dp.toPx() gives 144 on a 1080 px wide screen, the tile width is (1080 - 144) / 2 = 468
    // px before toDp().
    val itemWidthPx = 48.dp.toPx()

    // Two items per row: half of the screen width left after 48dp of spacing
    val minItemWidthPx = (screenWidthPx - itemWidthPx) / 2f


    // Background and clip share roundedCorners8, and clickable comes after them in the Box, so the
    // ripple stays inside the rounded shape.
    val modifier = Modifier
        .background(color = productResources.hpContainerBackground, shape = roundedCorners8)
        .clip(roundedCorners8)

    // Keyed on every value the click reads, so a new link, handler, context, callback or section
    // type yields a fresh lambda, not one with stale captures.
    val onItemClick: () -> Unit = remember(link, uriHandler, context, onEventSent, sectionType) {
        {
            link?.let {
                uriHandler.openUri(it)
                (context as? FragmentActivity)?.finish()
                onEventSent(it, sectionType)
            }
        }
    }

    Box(

        modifier = modifier
            .clickable(onClick = onItemClick)
            .tag("openLink")

    ) {
        Row(
            modifier = Modifier
                .width(minItemWidthPx.toInt().toDp())
                .height(48.dp)
                .padding(horizontal = 16.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null or empty icon skips both the image and the 12dp gap, so the label starts at
            // the 16dp row padding.
            icon?.takeIf { it.isNotEmpty() }?.let {
                // The icon string serves as both the image model and its content description.
                GlideImage(
                    it,
                    it,
                    modifier = Modifier.size(24.dp),
                    loading = placeholder(
                        ComposableSingletonsIconItemKt.loadingPlaceholder
                    ),
                    failure = placeholder(
                        ComposableSingletonsIconItemKt.failurePlaceholder
                    )
                )
                Space(12)
            }

            // Two lines at 18sp line height need 36sp, which fits the 44dp left by the 48dp row
            // minus 2dp top and bottom padding at default font scale.
            ICLText(
                text = label,
                color = iclColors.primaryText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 18.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
