/*
 * Renders promotion cards inside a lazy list from a MutableState holding a DataState of Promo
 * items. PromotionListSection reads that state and, only for a non-empty Success, adds a title
 * item followed by one card per promotion. Each card composes BannerImage, then a type label, the
 * expiry text, the terms, the promo code and a shop now button. The banner image, links inside
 * banner HTML, the terms modal's confirm button and the shop now button all go through shopNow,
 * which routes the promo URL and logs a select-promotion analytics event. The banner shows either
 * an image or an HTML WebView, depending on isHomepageWebviewBannerEnabled and on whether
 * bannerUrl is blank.
 */
package com.melvovan.mobile.myaccount.salesandoffers.view

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.fullstory.FS
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.cornerRadius8
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.basicservice.webview.WebViewWithTrackingClient
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.isHomepageWebviewBannerEnabled
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.MyaccountComposableWebviewBinding
import com.melvovan.mobile.myaccount.exception.SalesAndOffersException
import com.melvovan.mobile.myaccount.salesandoffers.model.DataState
import com.melvovan.mobile.myaccount.salesandoffers.model.Promo
import com.melvovan.mobile.myaccount.salesandoffers.view.type.getSAOTypography
import com.melvovan.mobile.myaccount.util.DeviceHelper
import timber.log.Timber

/**
 * Opens the promotion's link and records the selection. Routing happens only when the context is
 * an Activity and promoUrl is neither null nor blank; otherwise only the analytics event is
 * logged. Any exception from routing or logging is caught, wrapped in SalesAndOffersException,
 * reported through logNewRelicException and written to Timber, so callers never see it. If routing
 * throws, the analytics event is skipped.
 */
private fun shopNow(context: Context, item: Promo) {
    runCatching {
        if (context is Activity && item.promoUrl.isNotNullOrBlank()) {
            LinkRouter().route(Uri.parse(item.promoUrl), context)
        }
        // Logged whether or not routing took place. Null id, name or creative name values are put
        // into the Bundle as null strings.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_SELECT_PROMOTION)
                .withBundle(Bundle().apply {
                    putString("promotion_id", item.promotionId)
                    putString("promotion_name", item.promotionName)
                    putString("creative_name", item.creativeName)
                }).build()
        )
    }.onFailure {
        AnalyticsUtil.getInstance().logNewRelicException(SalesAndOffersException(it))
        Timber.e("error: $it")
    }
}

/**
 * Draws the card's banner at full width. Its height comes from DeviceHelper, given the screen
 * width minus 16.px and the fixed factor below. With the flag off, an image is always shown, and a
 * null bannerUrl becomes an empty URL. With the flag on, a non-blank bannerUrl still shows the
 * image; only a null or blank bannerUrl switches to rendering bannerHtml in a WebView.
 */
@Composable
private fun BannerImage(
    item: Promo
) {
    val context = LocalContext.current
    val imageHeight = DeviceHelper.getHeightInDpOfView(
        NonBusinessUtils.getScreenWidth(context) - 16.px,
        0.4166666666666667
    )
    // Evaluated each time BannerImage composes, so the branch follows the flag's current value.
    val isFullWidthBannerHtmlEnabled = isHomepageWebviewBannerEnabled()
    if (isFullWidthBannerHtmlEnabled) {
        // Any link tapped inside the banner HTML opens the promotion instead
        val webViewClient = remember(context, item) {
            // Remembered with context and item as keys. The same client is reused across
            // recompositions and is replaced when the card shows a different promotion.
            object : WebViewWithTrackingClient() {
                /**
                 * Returning true for every URL stops the WebView from loading any link itself and
                 * sends the tap to shopNow instead. shopNow already catches its own failures; this
                 * try block is a second guard around the call.
                 */
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    try {
                        shopNow(context, item)
                    } catch (_: Exception) {
                    }
                    return true
                }
            }
        }
        // Checked again inside the flag-on branch: a usable image URL takes priority over banner
        // HTML.
        if (!item.bannerUrl.isNullOrBlank()) {
            // The click lambda is remembered with the same keys, so it keeps its identity while
            // the item is unchanged.
            CustomerComposeImage(
                modifier = Modifier
                    .clickable(onClick = remember(context, item) {
                        {
                            shopNow(context, item)
                        }
                    })
                    .fillMaxWidth()
                    .height(imageHeight.dp),
                imageUrl = item.bannerUrl ?: "",
                state = ICLState.DEFAULT,
            )
        } else {
            // Resource template in which every occurrence of {0} is replaced with the banner HTML,
            // by plain string substitution.
            val template = stringResource(R.string.ids_app_banner_html_temeplete)

            // The update block runs after inflation and may run again on later recompositions, so
            // the settings, the client and the HTML are applied again each time.
            AndroidViewBinding(
                factory = MyaccountComposableWebviewBinding::inflate,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(imageHeight.dp),
            ) {
                // Lets scripts in the template or in the banner HTML run.
                webView.settings.javaScriptEnabled = true
                // The client is installed through the FS API. Link navigations then reach the
                // overridden shouldOverrideUrlLoading and end in shopNow.
                FS.setWebViewClient(webView, webViewClient)
                // When bannerHtml is null, nothing is loaded and the WebView stays blank at the
                // computed height.
                item.bannerHtml?.let {
                    val html = template.replace("{0}", it)
                    FS.trackWebView(webView)
                    // With the asset base URL, relative paths in the HTML resolve against the
                    // app's bundled assets. The empty last argument is the history URL.
                    webView.loadDataWithBaseURL(
                        "file:///android_asset/",
                        html,
                        "text/html",
                        "UTF-8",
                        ""
                    )
                }
            }
        }
    } else {
        // Flag-off path: a click handler remembered with the same context and item keys as the
        // ones above.
        val shopNowClick = remember(context, item) {
            {
                shopNow(context, item)
            }
        }
        CustomerComposeImage(
            modifier = Modifier
                .clickable(onClick = shopNowClick)
                .fillMaxWidth()
                .height(imageHeight.dp),
            imageUrl = item.bannerUrl ?: "",
            state = ICLState.DEFAULT,
        )
    }
}

/**
 * Adds the promotion section to an enclosing lazy list. Nothing is added for an Error, for any
 * other non-Success value, for a Success carrying null data, or for an empty list. A non-empty
 * list adds one header item, then one card per promotion in list order.
 */
fun LazyListScope.PromotionListSection(
    sectionState: MutableState<DataState<List<Promo>?>>,
    title: MutableState<String?>? = mutableStateOf("")
) {
    // Non-null only for a Success whose data is non-null.
    val promoItem = (sectionState.value as? DataState.Success)?.data
    // LOADING whenever promoItem is null, for example for an Error value or a Success carrying
    // null. This state is passed to each text below.
    val state = if (promoItem != null) ICLState.DEFAULT else ICLState.LOADING
    if (sectionState.value !is DataState.Error) {
        if (promoItem?.isNotEmpty() == true) {
            // The header slot is always added, but it composes nothing when title, its value, or a
            // blank string is what it holds.
            item {
                title?.value?.takeIf { it.isNotBlank() }?.let {
                    // getSAOTypography is non-null asserted here and in each text below, so a null
                    // return throws during composition.
                    val bodyTypography = getSAOTypography()!!.bodyMedium
                    SAOComposeText(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        text = it,
                        style = bodyTypography.copy(
                            lineHeight = 22.sp,
                        ),
                        state = state
                    )
                }
            }
            // One lazy item per promotion, identified by position. Each card reads its Promo by
            // index from the captured list.
            items(promoItem.size) { index ->
                val item = promoItem[index]
                val context = LocalContext.current
                // Modifier order matters here. The shadow uses the outer bounds, and the 16dp
                // padding then insets the area that is clipped and filled white with the
                // cornerRadius8 rounded shape.
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .testTag("promotion_list_item_tag")
                        .shadow(
                            elevation = 4.dp,
                            ambientColor = Color(0x26000000),
                            spotColor = Color(0x26000000)
                        )
                        .padding(16.dp)
                        .clip(RoundedCornerShape(cornerRadius8))
                        .background(
                            Color.White,
                            shape = RoundedCornerShape(cornerRadius8)
                        )
                ) {
                    BannerImage(item)
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .setMargins(Margins(24, 24, 24, 24)),
                        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Single-line label for promoTypeLabel. Its grey border turns transparent
                        // while the state is LOADING.
                        SAOComposeText(
                            modifier = Modifier
                                .border(
                                    1.dp,
                                    if (state == ICLState.LOADING) Color.Transparent else Color(0xFF666666)
                                )
                                .heightIn(min = 24.dp)
                                .wrapContentHeight()
                                .background(Color(0xFFFFFFFF))
                                .padding(8.dp, 4.dp, 8.dp, 4.dp),
                            text = item.promoTypeLabel,
                            style = getSAOTypography()!!.titleSmall.copy(
                                lineHeight = 16.sp,
                                textAlign = TextAlign.Center,
                                fontSize = 12.sp
                            ),
                            state = state,
                            maxLine = 1
                        )
                        // A null formattedExpirationDate shows as empty text; the row is not
                        // removed.
                        SAOComposeText(
                            text = item.formattedExpirationDate ?: "",
                            style = getSAOTypography()!!.headlineMedium.copy(
                                fontSize = 13.sp
                            ),
                            modifier = Modifier.setMargins(
                                Margins(
                                    top = 8
                                )
                            ),
                            state = state
                        )
                        val termTextStyle =
                            getSAOTypography()!!.bodyMedium
                        val termText = item.termsAndConditions ?: ""
                        // Measure the terms text to decide whether it is collapsed behind "view more"
                        val constraints = Constraints(
                            maxWidth = (LocalConfiguration.current.screenWidthDp - 80).px
                        )
                        val density = LocalDensity.current
                        val fontFamilyResolver = LocalFontFamilyResolver.current
                        // Lays out the terms off screen, in the same bodyMedium style used for
                        // display. The width is screenWidthDp minus 80, converted with px: on a
                        // 360dp-wide screen that is 280dp. The resulting line count picks the
                        // branch below.
                        val paragraph = Paragraph(
                            text = termText,
                            style = termTextStyle,
                            constraints = constraints,
                            density = density,
                            fontFamilyResolver = fontFamilyResolver
                        )
                        // Up to four measured lines are shown in full. Five or more are cut to
                        // four lines, with a view more link beneath. Empty terms measure as one
                        // line and take this branch.
                        if (paragraph.lineCount <= 4) {
                            SAOComposeText(
                                text = item.termsAndConditions ?: "",
                                style = getSAOTypography()!!.bodyMedium,
                                state = state
                            )
                        } else {
                            SAOComposeText(
                                text = item.termsAndConditions ?: "",
                                style = getSAOTypography()!!.bodyMedium,
                                state = state,
                                maxLine = 4
                            )
                            // rememberSaveable keeps this card's modal-open flag across
                            // recreation, such as rotation.
                            val toggleState = rememberSaveable { mutableStateOf(false) }
                            SAOComposeText(
                                modifier = Modifier.clickable {
                                    // The link only opens the modal. Closing happens through the
                                    // modal's confirm or dismiss callbacks.
                                    toggleState.value = true
                                }, text = stringResource(R.string.ids_toggle_view_more),
                                style = getSAOTypography()!!.bodyMedium
                                    .copy(color = Color(0xFF126CC5)),
                                state = state
                            )
                            if (toggleState.value) {
                                val promoTitle = item.promoTitle ?: ""
                                val okBtnText = stringResource(R.string.ids_lbl_shop_now)
                                val cancelBtnText = stringResource(R.string.ids_app_btn_cancel)
                                // Shows the full terms in scrollable text, titled with promoTitle
                                // (empty when null). Confirming runs shopNow and then closes the
                                // modal; dismissing only closes it.
                                ShopNowModal(
                                    {
                                        ICLText(
                                            text = item.termsAndConditions ?: "",
                                            modifier = Modifier
                                                .verticalScroll(rememberScrollState())
                                        )
                                    },
                                    title = promoTitle,
                                    onConfirmText = okBtnText,
                                    onCancelText = cancelBtnText,
                                    onConfirmation = {
                                        shopNow(context, item)
                                        toggleState.value = false
                                    },
                                    onDismissRequest = {
                                        toggleState.value = false
                                    })
                            }
                        }

                        // A non-blank promoCode shows the copy widget. A null or blank code
                        // reaches the no-code-needed text through the elvis operator. The elvis
                        // does not fire on the non-blank path, because that let returns Unit, not
                        // null.
                        item.promoCode?.takeIf { it.isNotBlank() }?.let {
                            SAOCopyPromoCode(
                                modifier = Modifier.fillMaxWidth(),
                                promoCode = item.promoCode,
                                state = state
                            )
                        } ?: let {
                            SAOComposeText(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(R.string.ids_melvovan_promotions_no_code_needed),
                                style = getSAOTypography()!!.bodyMedium
                                    .copy(
                                        textAlign = TextAlign.Center,
                                        lineHeight = 24.sp,
                                    ),
                                state = state
                            )
                        }
                        // Shown on every card, whatever its code or terms, and routed through the
                        // same shopNow as the banner.
                        ICLTextButton(
                            onClick = {
                                shopNow(context, item)
                            },
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.ids_lbl_shop_now)
                        )
                    }
                }
            }
        }
    }
}
