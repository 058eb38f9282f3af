/*
 * Renders a home-screen promotional banner: one clickable row that shows a single line of bold
 * text over a warm gradient and routes taps to the banner's link. The public entry draws nothing
 * unless the config has data. The private renderer reads the link, text and tracking info from the
 * config's data. A tap first tries to route the link through the deep-link router and then records
 * a promotion-selection tracking event, so the event is still sent when routing is skipped for
 * lack of a link or Activity.
 */
package com.melvovan.mobile.product.home.views.sections

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.data.WorldsBestValue
import com.melvovan.mobile.product.home.models.hasData
import com.melvovan.mobile.product.home.views.sections.featuredproducts.data.FeaturedCarouselViewModel

/**
 * This is the shared tap handler. Routing needs an Activity, so a context that is not an Activity,
 * or a null link, means no navigation happens.
 */
private val sectionRightArrowOnClick: (String?, Context) -> Unit = { link, context ->
    try {
        ifAllNotNull(
            context as? Activity,
            link?.let { Uri.parse(it) }
        ) { activity, notEmptyLink ->
            try {
                // A new router is created on each tap. Exceptions thrown during routing go to the
                // shared exception handler under the "Product" tag instead of escaping into the
                // click callback.
                LinkRouter().apply {
                    route(notEmptyLink, activity)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("sectionRightArrowOnClick\$lambda\$0\$0", e, "Product")
            }
        }
    } catch (e: Exception) {
        // The outer catch covers failures outside the routing call, such as during the cast or the
        // Uri parse, and reports them with its own label.
        HandleExceptionUtils.handleException("sectionRightArrowOnClick\$lambda\$0", e, "Product")
    }
}

@Composable
fun WBVBannerSection(
    modifier: Modifier = Modifier,
    config: ItemConfig.WBVBannerConfig,
    onIntent: (HomeIntent) -> Unit = {},
) {
    // Returning early emits no composable at all, so a config without data takes up no space in
    // the home list.
    if (!config.hasData()) return
    WBVBanner(config)
}

@Composable
private fun WBVBanner(config: ItemConfig.WBVBannerConfig) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val model: FeaturedCarouselViewModel = viewModel<FeaturedCarouselViewModel>()
    // The padding comes before the background, so the gradient is inset 16dp left and right and
    // 12dp from the top. Because clickable and tag come after the background, they cover only the
    // gradient area, not the outer padding.
    Row(
        modifier = Modifier
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp)
            .background(
                Brush.linearGradient(listOf(Color(0xFFFFF3E2), Color(0xFFFEFAD8))),
                RoundedCornerShape(8.dp)
            )
            .clickable {
                // Both calls read config.data at tap time. If data is null, the link is null, so
                // nothing is routed, and the tracker receives null tracking info.
                sectionRightArrowOnClick(config.data?.link, context)
                NeoHomeTracker.trackWBVSelectPromotion(
                    ItemConfig.WBVBannerConfig::class,
                    config.data?.trackingInfo
                )
            }.tag("openBanner"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The inner row's padding insets the text by 16dp horizontally and 12dp vertically inside
        // the gradient.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text whatever width the 8dp spacer leaves, ellipsized to one
            // line. Null content shows as empty text. TextDirection.Content lays out right-to-left
            // text from its own start.
            ICLText(
                text = config.data?.content ?: "",
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = colorResource(R.color.Gray1400),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    textDirection = TextDirection.Content,
                    lineHeight = 24.sp
                )
            )
            Spacer(modifier = Modifier.width(8.dp))
            MelvovanDesignTheme {
            }
        }
    }
}

@Composable
@PreviewLightDark
private fun PreviewSection() {
    // Only content is set here, so link and tracking info keep their defaults. The preview calls
    // WBVBanner directly, which skips the hasData check.
    val sectionItem = WorldsBestValue().apply {
        content = "World's Best Value - Guaranteed! World"
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WBVBanner(config = ItemConfig.WBVBannerConfig(data = sectionItem))
    }
}
