/*
 * Shows the product page's quality promise banner, with a title, an optional icon, and body text
 * that can end in a tappable action link. The banner is drawn only when quality promise state
 * exists and the product is available. Tapping the link opens a web-view bottom sheet and logs the
 * click. Separately, a fragment-result listener on the activity's FragmentManager waits for
 * results under "OpenPopup". For each such result it dispatches a tooltip intent to the page
 * store, with brand-dependent title, text and link, and it is removed when the banner leaves
 * composition.
 */
package com.melvovan.mobile.product.pdp.compose.component

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.search.helper.getActivity
import com.melvovan.mobile.product.pdp.compose.LocalPdpContextStore
import com.melvovan.mobile.product.pdp.compose.LocalPdpUiState
import com.melvovan.mobile.product.pdp.compose.PdpEventTracker
import com.melvovan.mobile.product.pdp.compose.ProductFlag
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.pdp.helper.isProductAvailable
import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode
import com.melvovan.mobile.product.qna.findActivity

@Composable
fun QualityPromiseBanner() {
    //Data state variables
    val data = LocalPdpUiState.current
    // Nothing is drawn when the promise state is null or the product is unavailable, and because
    // these returns come before the effects, the impression event and the result listener are set
    // up only while the banner is actually shown.
    val qualityPromiseState = data.qualityPromise ?: return
    if (!data.product.isProductAvailable) {
        return
    }
    // Keyed on Unit, so the impression is logged once each time the banner enters composition, not
    // on every recomposition; if it leaves and later returns, it is logged again.
    LaunchedEffect(Unit) {
        PdpEventTracker.trackExperimentEvent("pdp_impression")
    }
    // Only in this buying mode is a spacingMd gap added above the banner.
    if (data.buyBoxUiState.buyingMode == BuyingMode.NO_AUTO_SHIP_AND_SAVE) {
        Spacer(Modifier.height(ICLTokens.dimensions.spacingMd))
    }
    //android state variables
    val context = LocalContext.current
    val store = LocalPdpContextStore.current
    val isDarkTheme = Config.isDarkMode().value
    // The brand check is recomputed only when the product changes. Null flag lists or entries
    // count as not melvoVan brand.
    val isMelvoVanBrand = remember(data.product) {
        data.product?.flag?.any { flag -> flag?.flag == ProductFlag.MelvoVanBrand.value } == true
    }
    //Colors
    var backgroundColor = if (isDarkTheme) Color(0xFF092E1E) else Color(0xFFF3F7F2)
    var titleTextColor = if (isDarkTheme) Color.White else Color(0xFF0A6B3C)
    var contentTextColor = if (isDarkTheme) Color.White else Color(0xFF181B1F)
    var linkTextColor = if (isDarkTheme) Color(0xFFA9C9FF) else Color(0xFF1558A6)
    // Dark theme picks iconDarkUrl and light theme picks iconUrl; either may be null or blank, and
    // then the row below shows no icon.
    var finalIconDarkUrl =
        if (isDarkTheme) qualityPromiseState.iconDarkUrl else qualityPromiseState.iconUrl
    // Find activity for FragmentManager access
    val activity = remember(context) { context.findActivity() as? FragmentActivity }
    // Null when the context does not lead to a FragmentActivity; then no listener is registered
    // and the action link opens no sheet, though it still logs its click.
    val fragmentManager = activity?.supportFragmentManager
    // Register FragmentResultListener to handle popup opening
    DisposableEffect(fragmentManager, activity, isMelvoVanBrand, store, context) {
        if (fragmentManager == null) {
            return@DisposableEffect onDispose { }
        }
        // The result's key and bundle are ignored, so any result posted under "OpenPopup" just
        // builds a tooltip from the brand flag; if the strings cannot be loaded nothing is
        // dispatched, and if store is null the event is dropped.
        val listener = FragmentResultListener { _, _ ->
            val tooltipData = getQualityPromiseTooltipData(context, isMelvoVanBrand)
            if (tooltipData != null) {
                val (title, description, linkUrl) = tooltipData
                store?.dispatchEvent(
                    PdpInteractionIntent.DisplayTooltip(
                        title = title,
                        content = description,
                        onHyperLinkClick = {
                            val currentActivity = context.getActivity()
                            if (currentActivity != null) {
                                // melvoVan-brand links go through the in-app router; all other links
                                // open through the system URI handler.
                                if (isMelvoVanBrand) {
                                    val melvoVanBrandIntent = LinkRouter()
                                    melvoVanBrandIntent.route(
                                        Uri.parse(linkUrl),
                                        currentActivity
                                    )
                                } else {
                                    AndroidUriHandler(currentActivity).openUri(linkUrl)
                                }
                            }
                        }
                    )
                )
            }
        }
        // Passing the activity as lifecycle owner ties the listener to its lifecycle, so
        // FragmentManager drops it when the activity is destroyed; registering again under the
        // same key replaces the earlier listener.
        fragmentManager.setFragmentResultListener(
            "OpenPopup",
            activity as LifecycleOwner,
            listener
        )

        // Clearing on dispose stops a banner that has left composition from answering later
        // results; an exception during cleanup goes to the shared handler instead of propagating.
        onDispose {
            try {
                fragmentManager.clearFragmentResultListener(
                    "OpenPopup"
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "dispose",
                    e,
                    "Product"
                )
            }
        }
    }
    //Text data variables
    val commonText = qualityPromiseState.content
    val actionText = qualityPromiseState.actionText
    val commonUrl = qualityPromiseState.drawerContent
    //Building the quality promise content text
    val annotatedString = remember(
        commonText,
        actionText,
        contentTextColor,
        linkTextColor,
        commonUrl,
        fragmentManager
    ) {
        buildAnnotatedString {
            withStyle(SpanStyle(color = contentTextColor)) {
                // A null content becomes empty text, which leaves only the link if there is one.
                append(commonText ?: "")
            }
            if (!actionText.isNullOrEmpty()) {
                // Because a link interaction listener is supplied, a tap runs that lambda instead
                // of opening the "action" string as a URL.
                withLink(
                    LinkAnnotation.Url(
                        "action",
                        styles = TextLinkStyles(
                            style = SpanStyle(
                                color = linkTextColor
                            )
                        )
                    ) {
                        if (fragmentManager != null) {
                            // drawerContent goes into the bundle under "content" and may be null;
                            // newInstance may return null, and then no sheet is shown.
                            val bundle = Bundle().apply {
                                putString("content", commonUrl)
                            }
                            val bottomSheet =
                                PdpWebviewBottomSheet.newInstance(bundle)
                            bottomSheet?.show(
                                fragmentManager,
                                "PdpWebviewBottomSheet"
                            )
                        }
                        // The click is logged even when no fragment manager was found and no sheet
                        // opened.
                        PdpEventTracker.trackExperimentEvent("click_pdp_quality_promise_detail_link")

                    }
                ) {
                    // The leading space separates the link from the content, so content "Quality"
                    // with action "Learn more" renders as "Quality Learn more".
                    append(" $actionText")
                }
            }
        }
    }
    //Banner UI Implementation
    Column(horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs),
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = ICLTokens.dimensions.spacingMd)
            .background(color = backgroundColor, shape = roundedCorners8)
            .clip(roundedCorners8)
            .padding(
                horizontal = ICLTokens.dimensions.spacingMd,
                vertical = ICLTokens.dimensions.spacingSm
            )
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs)
        ) {
            // The icon is drawn at 24 dp, with a gray painter both while it loads and if loading
            // fails; a null or blank URL skips it, and the title then starts at the row's edge.
            finalIconDarkUrl?.takeIf { it.isNotNullOrBlank() }?.let { url ->
                AsyncImage(
                    model = url,
                    contentDescription = url,
                    placeholder = ColorPainter(colorResource(R.color.compose_gray)),
                    error = ColorPainter(colorResource(R.color.compose_gray)),
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.size(24.dp)
                )
            }
            // weight(1f, false) caps the title at the width left beside the icon without
            // stretching it to fill, so a long title is ellipsized instead of widening the row; a
            // null title renders as empty text.
            ICLText(
                text = qualityPromiseState.title ?: "",
                color = titleTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 2,
                modifier = Modifier.weight(1f, false)
            )
        }
        // The check runs on the built text: with null or whitespace-only content and no action
        // text, the body line is left out; for example, content " " with no action trims to empty.
        if (annotatedString.trim().isNotEmpty()) {
            ICLText(
                text = annotatedString,
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
        }
    }
}
/**
 * The listener destructures this by declaration order (title, description, linkUrl), so reordering
 * the properties would silently swap the values there.
 */
private data class TooltipData(
    val title: String,
    val description: String,
    val linkUrl: String
)
/**
 * Returns the tooltip title, description and link for the quality promise,
 * or null if the strings can't be loaded.
 */
private fun getQualityPromiseTooltipData(context: Context, isMelvoVanBrand: Boolean): TooltipData? {
    /**
     * getString throws when a resource is missing; the catch reports the exception and returns
     * null, which the listener treats as showing no tooltip.
     */
    return try {
        // melvoVan-brand products get the 90-day texts and the own-brands link; all others get the
        // 30-day texts and the refund policy link.
        if (isMelvoVanBrand) {
            TooltipData(
                title = context.getString(R.string.ids_risk_free_for_90_days),
                description = context.getString(R.string.ids_txt_melvovan_triple_gurantee),
                linkUrl = "https://www.store.example/c/own-brands"
            )
        } else {
            TooltipData(
                title = context.getString(R.string.ids_risk_free_for_30_days),
                description = context.getString(R.string.ids_risk_free_for_30_days_popup),
                linkUrl = "https://help.store.example/hc/en-us/articles/18078357906196-Refund-Policy"
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getQualityPromiseTooltipData", e, "Product")
        null
    }
}
