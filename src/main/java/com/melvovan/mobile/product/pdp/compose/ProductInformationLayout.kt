/*
 * Renders the product-detail information block from the PDP UI state. It shows an AI overview or
 * summary and key specs chosen by Configs flags, tappable rows that open HTML in a bottom sheet, a
 * related-article card, a promotion banner and product images, then a certification tooltip.
 * ProductInformationLayout reads LocalPdpUiState and draws nothing without product metadata. It
 * passes row, article and banner data down to AboutThisProductItem, KeepLearn and PdpBanner.
 * KeepLearn and PdpBanner keep remembered flags so their impression events fire once while they
 * stay in composition, and their clicks route through LinkRouter alongside analytics events.
 */
package com.melvovan.mobile.product.pdp.compose

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.home.models.data.TrackingInfo
import com.melvovan.mobile.product.pdp.comparison.table.items.dp2px
import com.melvovan.mobile.product.pdp.compose.component.CertificationTooltip
import com.melvovan.mobile.product.pdp.compose.component.WebModalBottomSheet
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.pdp.compose.overview.AiOverviewExpandableCard
import com.melvovan.mobile.product.pdp.compose.overview.KeySpecsSection
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker
import com.melvovan.mobile.product.pdp.helper.onClearedBottomBar
import com.melvovan.mobile.product.pdp.model.ArticleItem
import com.melvovan.mobile.product.productdetail.view.PdpProductImages
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.product.util.AppPalette
import com.melvovan.mobile.product.util.LocalAppColors

/**
 * Sent as feature_name in the view_feature event and as location_detail in the article click
 * event, so both events tag the related-article card the same way.
 */
const val KEEP_LEARNING_SECTION_NAME = "keep learning"

@Composable
fun ProductInformationLayout() {
    val uiState = LocalPdpUiState.current
    val productMetaData = uiState.productMetaData
    val promotionBanner = uiState.adBannerPrimary
    val context = LocalContext.current
    val intentDispatcher = LocalPdpContextStore.current
    val colors = LocalAppColors.current
    val isDark = Config.isDarkMode().value
    // When metadata is null, nothing in this function is drawn, the certification tooltip
    // included, because the early return comes before every child.
    if (productMetaData == null) return
    // If the resolved activity is not a FragmentActivity, fragmentManager is null and every HTML
    // row click only logs its event without opening a sheet.
    val fragmentActivity = context.findActivity() as? FragmentActivity
    val fragmentManager = fragmentActivity?.supportFragmentManager
    // The lambda is keyed on fragmentManager, so rows get the same instance across recompositions
    // and their own remembered click handlers are not rebuilt needlessly.
    val openHtmlSheet = remember(fragmentManager) {
        { title: String, html: String ->
            if (fragmentManager != null) {
                // The content and heading travel to the sheet under the keys html and title, and
                // the sheet is shown with the tag WebModalBottomSheet.
                val args = Bundle().apply {
                    putString("html", html)
                    putString("title", title)
                }
                // newInstance is called with a safe call, so a null result shows nothing and
                // throws nothing.
                WebModalBottomSheet.newInstance(args)
                    ?.show(fragmentManager, "WebModalBottomSheet")
            }
        }
    }

    // Null or blank texts become null here, which leaves their section out of htmlSections
    // entirely.
    val normalizedHighlight = productMetaData.highLight?.takeIf { it.isNotNullOrBlank() }
    val normalizedDetails = productMetaData.details?.takeIf { it.isNotNullOrBlank() }
    val normalizedSupplementFacts = productMetaData.supplementFact?.takeIf { it.isNotNullOrBlank() }

    // Each Triple holds the row title, the HTML body and the event logged on tap, and the add
    // order fixes the display order. For example, with highlight text, blank details and no
    // supplement facts, the list holds one Overview row.
    val htmlSections = buildList {
        normalizedHighlight?.let {
            add(
                Triple(
                    stringResource(R.string.ids_lbl_overview),
                    it,
                    "pdp_highlights_section_click",
                )
            )
        }
        normalizedDetails?.let {
            add(
                Triple(
                    stringResource(R.string.ids_lbl_details),
                    it,
                    "pdp_details_section_click",
                )
            )
        }
        // The drawer title replaces the default label only when it is non-null, so an empty drawer
        // title is used as it is.
        normalizedSupplementFacts?.let {
            add(
                Triple(
                    productMetaData.supplementFactsDrawerTitle
                        ?: stringResource(R.string.ids_lbl_supplement_facts),
                    it,
                    "pdp_supplements_facts_section_click",
                )
            )
        }
    }
    // Null entries are dropped and a null list becomes empty, and the emptiness of this list picks
    // the branch below.
    val aiSummaryV5 = productMetaData.aiSummaryV5?.filterNotNull().orEmpty()

    Column(
        modifier = Modifier
            .padding(top = ICLTokens.dimensions.spacingMd),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The inner panel uses a fixed dark neutral in dark mode and the theme's secondary
        // background otherwise, with medium padding on all sides.
        Column(
            modifier = Modifier
                .background(
                    if (isDark) AppPalette.neutral950 else colors.bgSecondary,
                )
                .padding(ICLTokens.dimensions.spacingMd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val version = uiState.version
            val stickyUiState = LocalPdpStickyUiState.current
            // The header acts as the visibility anchor for this whole panel, and the callback is
            // rebuilt only when aiSummaryV5 changes.
            VisibilityTracker(
                version = version,
                onVisible = remember(aiSummaryV5) {
                    {
                        // As a side effect on visibility, these calls write Configs flags. With AI
                        // entries present, the wellness AI overview is enabled with
                        // disableDecision false and an impression experiment event is logged.
                        // Otherwise key specs are switched off.
                        if (aiSummaryV5.isNotEmpty()) {
                            Configs.enableWellnessGuideAIOverview(disableDecision = false)
                            PdpEventTracker.trackExperimentEvent("pdp_with_wellness_guide_available_impression")
                        } else {
                            Configs.enableKeySpecs(false)
                        }
                    }
                },
                state = stickyUiState
            ) {
                ICLText(
                    stringResource(R.string.ids_txt_product_information),
                    color = colors.textPrimary,
                    style = ICLTokens.typography.titleH4
                )
            }

            Spacer(modifier = Modifier.height(ICLTokens.dimensions.spacingMd))

            Column(
                verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
                horizontalAlignment = Alignment.Start
            ) {
                // With AI entries, the two wellness flags choose the content. Both flags give the
                // card plus key specs, AI alone gives the card, key specs alone gives the V3
                // summary plus key specs, and neither gives only the V3 summary. Without entries,
                // the V3 summary shows and the separate enableKeySpecs flag decides key specs.
                if (aiSummaryV5.isNotEmpty()) {
                    val enableAiWellness = Configs.enableWellnessGuideAIOverview()
                    val enableKeySpecs = Configs.enableWellnessGuideKeySpecs()
                    when {
                        enableAiWellness && enableKeySpecs -> {
                            AiOverviewExpandableCard(
                                list = aiSummaryV5,
                            )
                            KeySpecsSection(productMetaData.keySpecsComponent)
                        }

                        enableAiWellness -> {
                            AiOverviewExpandableCard(
                                list = aiSummaryV5,
                            )
                        }

                        enableKeySpecs -> {
                            // The V3 summary appears only when it is non-blank, so this branch can
                            // render key specs alone.
                            productMetaData.aiSummaryV3
                                ?.takeIf { it.isNotNullOrBlank() }
                                ?.let {
                                    ProductInformationAiSummary(it)
                                }
                            KeySpecsSection(productMetaData.keySpecsComponent)
                        }

                        else -> {
                            productMetaData.aiSummaryV3
                                ?.takeIf { it.isNotNullOrBlank() }
                                ?.let {
                                    ProductInformationAiSummary(it)
                                }
                        }
                    }
                } else {
                    // This branch reads Configs.enableKeySpecs, not the wellness key-specs flag,
                    // so the visibility callback that sets it false can hide key specs here.
                    productMetaData.aiSummaryV3
                        ?.takeIf { it.isNotNullOrBlank() }
                        ?.let {
                            ProductInformationAiSummary(it)
                        }
                    if (Configs.enableKeySpecs()) {
                        KeySpecsSection(productMetaData.keySpecsComponent)
                    }
                }
                // Each row's click handler is remembered on all four captured values and opens the
                // sheet before logging the row's event name.
                htmlSections.forEach { (title, html, eventName) ->
                    val onClick = remember(openHtmlSheet, title, html, eventName) {
                        {
                            openHtmlSheet(title, html)
                            PdpEventTracker.trackExperimentEvent(eventName)
                        }
                    }
                    AboutThisProductItem(title, onClick)
                }
            }
        }

        // The second column has only horizontal padding and sits outside the tinted panel, so the
        // article card, banner and images use the outer background.
        Column(
            modifier = Modifier
                .padding(horizontal = ICLTokens.dimensions.spacingMd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The spacer and tracker appear whenever the related article has a title. KeepLearn
            // itself draws nothing when the article list is empty, leaving only the spacer.
            productMetaData.relatedArticle?.title?.let { title ->
                Spacer(modifier = Modifier.height(ICLTokens.dimensions.spacingMd))
                // This callback is remembered with no keys, so it keeps logging the keep learning
                // section name even if the related article changes. How often it fires is up to
                // VisibilityTracker.
                val onVisible = remember {
                    {
                        AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder()
                                .asName("view_feature")
                                .withBundle(Bundle().apply {
                                    putString("feature_name", KEEP_LEARNING_SECTION_NAME)
                                })
                                .build()
                        )
                    }
                }
                // Unlike the header tracker above, this one is given no sticky state and only the
                // UI state version.
                VisibilityTracker(
                    version = uiState.version,
                    onVisible = onVisible,
                ) {
                    KeepLearn(
                        title = title,
                        item = productMetaData.relatedArticle.articles.firstOrNull()
                    )
                }
            }
            // All three arguments are null when there is no primary ad banner, and PdpBanner then
            // returns before drawing anything.
            PdpBanner(
                imageUrl = promotionBanner?.imageUrl,
                url = promotionBanner?.url,
                info = promotionBanner?.trackingInfo
            )
            PdpProductImages()
        }
    }
    // The tooltip is composed after the content column, and its dismissal goes out as an intent.
    // If no dispatcher is provided, dismissing does nothing.
    val state = uiState.certificationTooltipState
    CertificationTooltip(state) {
        intentDispatcher?.dispatchEvent(PdpInteractionIntent.DismissCertificationTooltip)
    }
}

/**
 * Draws one full-width rounded row with a title on the left and an arrow on the right, and the
 * whole row is tappable.
 */
@Composable
fun AboutThisProductItem(item: String, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    val isDark = Config.isDarkMode().value
    // Clip comes before background and clickable, so both the fill and the touch ripple follow the
    // 8dp rounded corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(8.dp))
            .background(if (isDark) AppPalette.neutral900 else colors.bgPrimary)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = ICLTokens.dimensions.spacingSm,
                    horizontal = ICLTokens.dimensions.spacingMd
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight with fill false lets a long title shrink and wrap to leave room for the
            // arrow, without stretching short titles.
            ICLText(
                text = item,
                modifier = Modifier.weight(1f, fill = false),
                color = colors.textPrimary,
                style = ICLTokens.typography.bodyDefaultB,
            )
            // The arrow is decorative and has no content description, and its 16dp width fixes its
            // share of the row.
            Icon(
                painter = painterResource(R.drawable.ic_compose_pdp_overview_right_arrow),
                null,
                modifier = Modifier.width(16.dp),
                tint = colors.textSecondary
            )
        }
    }
}

/**
 * Draws the related-article card with an optional title, a thumbnail with a content-type badge,
 * and the name, author and view count. A null item draws nothing.
 */
@Composable
fun KeepLearn(title: String? = null, item: ArticleItem? = null) {
    if (item == null) return
    val context = LocalContext.current
    val view = LocalView.current
    // This flag survives recomposition but resets if the card leaves composition, so the
    // impression can be logged again when the card comes back.
    var hasReportedImpression by remember { mutableStateOf(false) }
    val dividerColor = colorResource(R.color.ColorDividerSecondary)
    val shape = RoundedCornerShape(8.dp)
    // runCatching swallows any throw, so a failure in the analytics calls skips navigation
    // silently. Navigation needs the context itself to be an Activity, because a wrapped context
    // makes the click log only. A null articleUrl does the same.
    val onClick: () -> Unit = remember(context, item) {
        {
            runCatching {
                PdpEventTracker.trackExperimentEvent("click_pdp_wellness_hub")
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.SELECT_CONTENT)
                        .withBundle(Bundle().apply {
                            // content_id is left out when articleId is null and is otherwise sent
                            // as its string form.
                            item.articleId?.let { putString("content_id", it.toString()) }
                            putString("content_type", item.contentType)
                            putString("location_detail", KEEP_LEARNING_SECTION_NAME)
                        })
                        .build()
                )
                val activity = context as? Activity ?: return@runCatching
                item.articleUrl?.let {
                    val uri = Uri.parse(it)
                    LinkRouter().route(uri, activity)
                }
            }
        }
    }
    // This callback runs on every global position change, such as scrolling. It reads the live
    // flag through the delegated state, so it can be keyed on view alone.
    val onPositioned = remember(view) {
        { coordinates: LayoutCoordinates ->
            if (coordinates.isAttached && !hasReportedImpression) {
                // The card's bounds in the window are compared with the window's visible display
                // frame, and the frame is converted to a Compose Rect so both sides use floats.
                val bounds = coordinates.boundsInWindow()
                val screen = android.graphics.Rect()
                // The card's bottom must clear this extra offset above the visible frame's bottom
                val bottomOffset = 64.dp2px
                view.getWindowVisibleDisplayFrame(screen)
                val screenRect = Rect(
                    screen.left.toFloat(),
                    screen.top.toFloat(),
                    screen.right.toFloat(),
                    screen.bottom.toFloat(),
                )
                // Zero-sized bounds, as before a layout has real size, are never counted even when
                // they lie inside the frame.
                val hasValidSize = bounds.width > 0f && bounds.height > 0f
                val isFullyVisible =
                    bounds.left >= screenRect.left &&
                            bounds.top >= screenRect.top &&
                            bounds.right <= screenRect.right &&
                            bounds.bottom + bottomOffset <= screenRect.bottom
                // The flag is set before the event is logged, so later position callbacks skip the
                // event and the impression fires once.
                if (hasValidSize && isFullyVisible && !hasReportedImpression) {
                    hasReportedImpression = true
                    PdpEventTracker.trackExperimentEvent("impression_pdp_wellness_hub")
                }
            }
        }
    }

    // The border is drawn before the clip, and the background and click ripple are drawn after it.
    // Position reporting is last, so it measures the whole bordered card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = dividerColor,
                shape = shape,
            )
            .clip(shape)
            .background(colorResource(id = R.color.ColorBgWhite))
            .clickable(onClick = onClick)
            .onGloballyPositioned(onPositioned),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            // The title row and the gap under it appear only for a non-blank title, and long
            // titles end with an ellipsis on one line.
            title?.takeIf { it.isNotNullOrBlank() }?.also {
                ICLText(
                    it,
                    modifier = Modifier.padding(start = 16.dp, end =16.dp),
                    color = ICLTokens.colors.colorTextPrimary,
                    style = ICLTokens.typography.bodyDefaultB,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
            Row(
                modifier = Modifier.padding(start = 16.dp, end =16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,

                ) {
                Box(
                    modifier = Modifier
                        .width(112.dp)
                        .height(75.dp)
                        .clip(shape)
                        .background(colorResource(id = R.color.ColorBgGray)),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The thumbnail fills the 112 by 75 box and is cropped. The content-type image
                    // is drawn over its top-left corner at 32 by 24.
                    AsyncImage(
                        model = item.thumbnail,
                        contentDescription = null,
                        modifier = Modifier.matchParentSize(),
                        contentScale = ContentScale.Crop,
                    )
                    AsyncImage(
                        model = item.contentTypeImageUrl,
                        contentDescription = null,
                        modifier = Modifier.size(width = 32.dp, height = 24.dp),
                        contentScale = ContentScale.Fit,
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart,
                ) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The article name may take two lines. Its TextStyle also sets size,
                        // weight and color next to the color argument, so check which one ICLText
                        // applies before changing either.
                        item.articleName?.takeIf { it.isNotNullOrBlank() }?.also {
                            ICLText(
                                it,
                                color = ICLTokens.colors.colorTextPrimary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = TextStyle(
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    color = colorResource(id = R.color.ColorTextPrimary)
                                )
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                        }

                        // The author line puts the by label and a space before articleAuthor, and
                        // it appears only when the author is non-blank.
                        item.articleAuthor?.takeIf { it.isNotNullOrBlank() }?.also {
                            ICLText(
                                stringResource(id = R.string.ids_blog_by) + " " + item.articleAuthor,
                                fontSize = 12.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyle(color = colorResource(id = R.color.ColorTextPrimary)),
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                        // The view count is shown as given next to the eye icon and views label,
                        // so any formatting must already be in pageView.
                        if (item.pageView.isNotNullOrBlank()) {
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.icon_pdp_eye),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(16.dp)
                                        .clip(CircleShape),
                                    contentScale = ContentScale.Crop,
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                ICLText(
                                    "${item.pageView} ${stringResource(id = R.string.ids_lbl_views)}",
                                    fontSize = 12.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = TextStyle(
                                        color = colorResource(id = R.color.ColorTextSecondary),
                                    ),
                                )
                            }
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Shows the primary promotion banner image. It becomes tappable, and gains 16dp spacing above and
 * below, only after the image loads.
 */
@Composable
fun PdpBanner(imageUrl: String?=null, url: String? = null, info: TrackingInfo? = null) {
    // This flag is remembered once and is not keyed on info, so new tracking info for the same
    // banner slot is not logged as another view.
    var impressionLogged by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // A null or blank image URL draws nothing, with no spacing and no tracking.
    if(imageUrl.isNullOrBlank()) return
    // The flag stays false while the image is loading or has failed, so until it succeeds there is
    // no spacing and no tap target.
    var showBanner by remember { mutableStateOf(false) }
    if (showBanner) {
        Spacer(modifier = Modifier.height(16.dp))
    }
    // Although named onInvisible, this is the onReached callback of onClearedBottomBar, and it
    // sends the view event at most once while the banner stays composed.
    val onInvisible = remember(info) {
        {
            if (!impressionLogged) {
                impressionLogged = true
                logViewPromotion(info)
            }
        }
    }
    // A null url or a context that is not an Activity makes a tap do nothing. Otherwise routing
    // runs before the select event, so a throw while routing, swallowed by runCatching, skips the
    // event.
    val onClick: () -> Unit = remember(context, url, info) {
        {
            runCatching {
                val activity = context as? Activity ?: return@runCatching
                if (url != null) {
                    val uri = Uri.parse(url)
                    LinkRouter().route(uri, activity)

                    // Any of the four promotion fields may be null when info is null, and they are
                    // passed on as they are.
                    val mBundle = AnalyticsBundleFactory.getPromotionBannerEvent(
                        info?.promoId,
                        info?.promoName,
                        info?.creativeSlot,
                        info?.creativeName
                    )
                    // The index 1 and the location id here match the defaults logViewPromotion
                    // uses, which ties the select and view events to the same slot.
                    mBundle.putString("index", "1")
                    mBundle.putString("location_id", "pdpAdBannerPrimary")
                    logSimpleEvent(AnalyticsEvent.EventType.E_SELECT_PROMOTION, mBundle)
                }
            }
        }
    }

    Box(
        modifier = Modifier
            .onClearedBottomBar(onReached = onInvisible),
        contentAlignment = Alignment.TopStart,
    ) {
        // Only a loaded banner is clickable, so taps on an empty or failed image do not navigate.
        val clickModifier = if (showBanner) {
            Modifier.clickable(onClick = onClick)
        } else {
            Modifier
        }
        // Success sets showBanner to true, and any other state sets it back to false, which also
        // drives the spacers and clickability.
        AsyncImage(
            model = imageUrl,
            contentDescription = "pdp banner",
            modifier = Modifier
                .fillMaxWidth()
                .then(clickModifier),
            onState = { state ->
                showBanner = state is AsyncImagePainter.State.Success
            },
            contentScale = ContentScale.FillWidth,
        )
    }
    if (showBanner) {
        Spacer(modifier = Modifier.height(16.dp))
    }
}
/**
 * Calls ProductInformationLayout with no setup of its own, so it relies on whatever composition
 * locals are present.
 */
@Composable
fun ProductInformationLayoutPreview() {
    ProductInformationLayout()
}

/**
 * Logs a view-promotion event from the tracking info, with the index sent as a string and a fixed
 * location id. A null trackingInfo logs nothing.
 */
fun logViewPromotion(trackingInfo: TrackingInfo?, index: Int = 1) {
    trackingInfo?.let { info ->
        try {
            AnalyticsUtil.getInstance()
                .logEvent(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_VIEW_PROMOTION)
                        .withBundle(
                            Bundle().apply {
                                putString("promotion_id", info.promoId)
                                putString("promotion_name", info.promoName)
                                putString("creative_name", info.creativeName)
                                putString("creative_slot", info.creativeSlot)
                                putString("index", index.toString())
                                putString("location_id", "pdpAdBannerPrimary")
                            }
                        ).build()
                )
        } catch (e: Exception) {
            // Any exception while building or sending the event is handed to HandleExceptionUtils
            // with the function name and a Product tag instead of being thrown to the caller.
            HandleExceptionUtils.handleException(
                "logViewPromotion",
                e,
                "Product"
            )
        }
    }
}
