/*
 * Renders two home-page banner rows in Jetpack Compose, a rewards banner and a "ten reasons"
 * banner, plus a preview showing both. The rewards banner picks between a remote image header and
 * locally bundled logos, depending on whether the config carries an image link. Both rewards
 * variants share one click path: it routes the config's deep link through LinkRouter and then
 * reports a promotion selection to NeoHomeTracker. In the ten-reasons banner the row's own click
 * is disabled, so only its round arrow acts; it opens an in-app web page and then fires several
 * analytics events. Each click handler wraps its work in try/catch and passes failures to
 * HandleExceptionUtils with a tag string.
 */
package com.melvovan.mobile.product.home.views.sections

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvovan.android.compose.ui.CoilBgColorRemoveTransformation
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.blog.formatArgs
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.qna.ui.highlightWithMarkTag
import com.melvovan.mobile.product.track.trackBannerClick

/**
 * Shared click action for both rewards variants. ifAllNotNull hands its block a non-null Activity
 * and Uri, so a null deep link or a Context that is not an Activity leaves routing undone.
 */
private val sectionRightArrowOnClick: (String?, Context) -> Unit = { deeplink:String?, context: Context ->
    try{
        ifAllNotNull(context as? Activity, deeplink?.let { Uri.parse(it)}){activity: Activity, deeplink: Uri ->
            try {
                // The inner catch reports a routing failure under its own tag. Failures in the
                // cast or in Uri parsing reach the outer catch instead.
                LinkRouter().route(deeplink, activity)
            }catch (e:Exception){
                HandleExceptionUtils.handleException("sectionRightArrowOnClick\$lambda\$0\$0",e,"Product")
            }
        }
    }catch (e:Exception){
        HandleExceptionUtils.handleException("sectionRightArrowOnClick\$lambda\$0",e,"Product")
    }
}

@Composable
fun RewardsSection(
    modifier: Modifier = Modifier,
    config: ItemConfig.RewardsConfig,
    onIntent: (HomeIntent) -> Unit = {}
) {
    // Forwards only the config to the private overload, which picks the layout.
    RewardsSection(config)
}

@Composable
private fun RewardsSection(
    config: ItemConfig.RewardsConfig? = null
) {
    // The localized banner string takes the config's content as its format argument. A missing
    // config, data or content formats with an empty string, and a null result from formatArgs
    // falls back to "".
    val text = stringResource(id = R.string.ids_homepage_rewards_banner_discocunt).formatArgs(config?.data?.`content` ?: "") ?: ""
    val imageLink = config?.data?.imageLink

    // TextUtils.isEmpty is true for both null and "", so the CMS branch runs only with a non-empty
    // link. That is also why the !! below cannot throw.
    if(!TextUtils.isEmpty(imageLink)){
        RewardsSectionFromCMSImage(config, text, imageLink!!)
    } else {
        RewardsSectionFromLocalImages(config, text)
    }
}

@Composable
private fun RewardsSectionFromCMSImage(
    config: ItemConfig.RewardsConfig? = null,
    text: String,
    imageLink: String
){
    val context = LocalContext.current

    // Keyed on config and context, so the lambda is rebuilt when either changes and does not keep
    // a stale deep link or context. Routing runs before the promotion tracking.
    val onClick = remember ( config, context ) {{
        val deeplink = config?.data?.link
        sectionRightArrowOnClick(deeplink, context)
        NeoHomeTracker.trackSelectPromotion(ItemConfig.RewardsConfig::class, config?.data?.trackingInfo)
    }}

    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .background(color = colorResource(id = R.color.homepage_ten_reasons_background), shape = RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .tag("openRewards"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 10f is the only weight in this row, so the column takes all the width left after
        // the unweighted arrow row. A long text therefore ellipsizes instead of pushing the arrow
        // out.
        Column (modifier = Modifier
            .weight(10f)
            .padding(start = 16.dp)
        ) {
            // top title row
            Row (
                modifier = Modifier.padding(top = 12.dp, bottom = 4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Coil loads imageLink, applies CoilBgColorRemoveTransformation and draws the
                // result 24dp tall as the header.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(imageLink)
                        .transformations(CoilBgColorRemoveTransformation())
                        .build(),
                    contentDescription = "Visual Filter image",
                    modifier = Modifier.height(24.dp)
                )
            }
            // bottom content row
            Row (
                verticalAlignment = Alignment.Top
            ) {
                // Text inside mark tags is drawn bold in the emphasis color. If
                // highlightWithMarkTag returns null, the plain text is shown without styling.
                val highlightText = highlightWithMarkTag(text, highlightStyle = SpanStyle(color = colorResource(id = R.color.ColorTextEmphasisTrial), fontWeight = FontWeight.Bold)) ?: AnnotatedString(text)
                ICLText(
                    text = highlightText,
                    modifier = Modifier.padding(bottom = 12.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        textDirection = TextDirection.Content,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        color = colorResource(id = R.color.Gray1400)
                    )
                )
            }
        }

        // right row
        Row(
            modifier = Modifier
                .padding(end = 16.dp)
                .align(Alignment.CenterVertically),
            verticalAlignment = Alignment.Top
        ){
            // The arrow shares the row's test tag but has no click handler of its own, so taps on
            // it reach the row's handler.
            MelvovanDesignTheme {
                Image(
                    modifier = Modifier.tag("openRewards"),
                    painter = painterResource(id = R.drawable.homepage_right_arrow),
                    contentDescription = "arrow"
                )
            }
        }
    }
}

/**
 * Used when the config has no image link. Background, click handling and text match the CMS
 * variant; only the header content and the text spacing differ.
 */
@Composable
private fun RewardsSectionFromLocalImages(
    config: ItemConfig.RewardsConfig? = null,
    text: String
){
    val context = LocalContext.current

    // Same handler and keys as the CMS variant, so both layouts route and track identically.
    val onClick = remember ( config, context ) {{
        val deeplink = config?.data?.link
        sectionRightArrowOnClick(deeplink, context)
        NeoHomeTracker.trackSelectPromotion(ItemConfig.RewardsConfig::class, config?.data?.trackingInfo)
    }}

    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .background(color = colorResource(id = R.color.homepage_ten_reasons_background), shape = RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .tag("openRewards"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column (modifier = Modifier
            .weight(10f)
            .padding(start = 16.dp)
        ) {
            // top title row
            Row (
                modifier = Modifier.padding(top = 12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Color.Unspecified turns off Icon's default tint, so the bundled drawables keep
                // their own colors. The divider and rewards logo are fixed at 16dp tall with
                // wrapped width.
                Icon(painter = painterResource(id = R.drawable.homepage_melvovan_logo), contentDescription = null, tint = Color.Unspecified)
                Spacer(modifier = Modifier.width(8.dp))
                Icon(painter = painterResource(id = R.drawable.homepage_divider), contentDescription = null, modifier = Modifier.height(16.dp).wrapContentWidth(), tint = Color.Unspecified)
                Spacer(modifier = Modifier.width(8.dp))
                Icon(painter = painterResource(id = R.drawable.homepage_rewards_logo), contentDescription = null, modifier = Modifier.height(16.dp).wrapContentWidth(), tint = Color.Unspecified)
            }
            // bottom content row
            Row (
                verticalAlignment = Alignment.Top
            ) {
                val highlightText = highlightWithMarkTag(text, highlightStyle = SpanStyle(color = colorResource(id = R.color.ColorTextEmphasisTrial), fontWeight = FontWeight.Bold)) ?: AnnotatedString(text)
                // Here the text sits 8dp below the logo row, whereas the CMS variant spaces it
                // with 4dp bottom padding on its image row.
                ICLText(
                    text = highlightText,
                    modifier = Modifier.padding(bottom = 12.dp).padding(top = 8.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        textDirection = TextDirection.Content,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        color = colorResource(id = R.color.Gray1400)
                    )
                )
            }
        }

        // right row
        Row(
            modifier = Modifier
                .padding(end = 16.dp)
                .align(Alignment.CenterVertically),
            verticalAlignment = Alignment.Top
        ){
            MelvovanDesignTheme {
                Image(
                    modifier = Modifier.tag("openRewards"),
                    painter = painterResource(id = R.drawable.homepage_right_arrow),
                    contentDescription = "arrow"
                )
            }
        }
    }
}

/**
 * Opens the about page in a web view titled with the information string. If the context does not
 * implement BaseActivityInterface, the safe call does nothing and no page opens.
 */
private fun gotoReasonsPage(context: Context) {
    try{
        val baseActivity = (context as? BaseActivityInterface)
        baseActivity?.launchWebview(
            context.getString(R.string.ids_lbl_information),
            Paths.getAboutMelvoVanWebviewUrl()
        )
    }catch (e:Exception){
        HandleExceptionUtils.handleException(::gotoReasonsPage.name, e, "Product")
    }
}

/**
 * Navigation runs first. Because gotoReasonsPage catches its own failures, tracking still runs
 * after a failed launch. An exception in any tracking call skips the calls after it.
 */
private val sectionRightArrowForTenReasonsOnClick: (Context) -> Unit = { context: Context ->
    try{
        gotoReasonsPage(context)

        // The banner click goes through logEventExcludeFA with bottom-banner params. Then a
        // select-promotion event is logged with "lower welcome banner" as both of its arguments.
        AnalyticsUtil.getInstance().logEventExcludeFA(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_BANNER_CLICK)
                .withBundle(AnalyticsBundleFactory.getBottomBannerClickParams(context))
                .build()
        )
        logSimpleEvent(
            AnalyticsEvent.EventType.E_SELECT_PROMOTION,
            AnalyticsBundleFactory.getPromotionBannerEvent(
                "lower welcome banner",
                "lower welcome banner"
            )
        )

        // Every argument is a constant, so each tap reports the same home bottom-banner click
        // regardless of state.
        trackBannerClick(
            "home",
            "bottom_single_banner",
            "click",
            "https://www.shop.example/info/about",
            "1",
            "https://www.shop.example/info/about"
        )

        NeoHomeTracker.trackHomepageClick()
    }catch (e:Exception){
        HandleExceptionUtils.handleException("sectionRightArrowForTenReasonsOnClick\$lambda\$0", e, "Product")
    }
}

@Composable
fun TenReasonsSection() {
    val context = LocalContext.current

    // The row's clickable is disabled and given this remembered no-op, so the row takes no taps
    // itself. Only the round arrow below acts.
    val onClick = remember { {} }

    Row(
        modifier = Modifier
            .clickable(enabled = false, onClick = onClick)
            .background(color = colorResource(id = R.color.homepage_ten_reason_bg))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ICLText(
            text = stringResource(id = R.string.ids_8_reasons_shop_at_melvovan),
            modifier = Modifier.weight(1f),
            color = colorResource(id = R.color.White),
            style = TextStyle(
                fontSize = 18.sp,
                lineHeight = 24.sp,
                textDirection = TextDirection.Content,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                color = iclColors.primaryText
            )
        )
        // Keyed on context, so the handler is rebuilt when the composition supplies a different
        // context.
        val onClickRightRoundIcon = remember( context ) {{
            sectionRightArrowForTenReasonsOnClick(context)
        }}

        // A 32dp box clipped with a 32dp corner radius exceeds half its size (16dp), so it renders
        // as a full circle. The background and click ripple come after the clip and stay inside
        // it.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(RoundedCornerShape(32.dp))
                .background(colorResource(id = R.color.ColorBgWhite))
                .clickable(onClick = onClickRightRoundIcon)
                .tag("openTenReasons"),
            contentAlignment = Alignment.Center
        ){
            MelvovanDesignTheme {
                Image(
                    painter = painterResource(id = R.drawable.homepage_right_arrow),
                    contentDescription = "arrow"
                )
            }
        }
    }
}

/**
 * RewardsSection gets no config here, so the text formats with "" and imageLink is null. The
 * local-logo variant therefore renders, and a tap routes nothing because the deep link is null.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewSection() {
    Column(modifier = Modifier) {
        RewardsSection()
        TenReasonsSection()
    }
}
