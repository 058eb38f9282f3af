/*
 * Renders a savings section from a promo-box data state, drawing nothing unless the state is a
 * non-empty Success. It reads the state once and builds a white column with a heading, then one
 * bordered card per promo holding its title, its description, an optional copyable code and a
 * call-to-action button. Pressing the button sends the promo URL to the deep-link router for the
 * hosting FragmentActivity. Any exception from parsing or routing is logged and reported rather
 * than thrown.
 */
package com.melvovan.mobile.myaccount.salesandoffers.view

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.exception.SalesAndOffersException
import com.melvovan.mobile.myaccount.salesandoffers.model.DataState
import com.melvovan.mobile.myaccount.salesandoffers.model.PromoBoxesFomatted
import com.melvovan.mobile.myaccount.salesandoffers.view.type.getSAOTypography
import timber.log.Timber

@Composable
fun MoreWaysToSaveSection(
    @PreviewParameter(MoreWayToSavePreviewParameterProvider::class) sectionState: MutableState<DataState<List<PromoBoxesFomatted>?>>,
) {
    // Only a Success state yields a list; every other state leaves data null.
    val data = (sectionState.value as? DataState.Success)?.data
    // Past the early return below, data is non-null, so the texts in the cards receive DEFAULT.
    val icLState = if (data != null) ICLState.DEFAULT else ICLState.LOADING
    val context: Context = LocalContext.current
    // An Error state, any non-Success state (null data) or an empty list returns before any
    // layout, so the section takes no space on screen.
    if (sectionState.value is DataState.Error || data.isNullOrEmpty()) {
        return
    }
    // The outer column has a white background, a 16 margin on every side, and its children are
    // stacked from the top with 16dp gaps.
    Column(
        Modifier
            .background(Color(ContextCompat.getColor(context, R.color.white)))
            .fillMaxWidth()
            .setMargins(
                Margins(
                    16,
                    16,
                    16,
                    16
                ),
            ),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start) {
        // The `!!` throws if getSAOTypography returns null, which stops composition of this
        // section.
        SAOComposeText(
            text = stringResource(R.string.ids_lbl_more_ways_to_save),
            style = getSAOTypography()!!.headlineMedium.copy(
                lineHeight = 24.sp
            ),
        )
        // Cards follow list order, one per promo; because data is non-null here, the safe call
        // never skips the loop.
        data?.forEach { promoDetail ->
            Column(Modifier
                .border(1.dp, Color(0xFFCCCCCC), RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color(0xffffffff), RoundedCornerShape(8.dp))
                .padding(32.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Title and description share centred text with a 24sp line height and take the
                // full card width.
                SAOComposeText(
                    modifier = Modifier.fillMaxWidth(),
                    text = promoDetail.promoTitle,
                    style = getSAOTypography()!!.headlineMedium.copy(
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp
                    ),
                    icLState
                )
                SAOComposeText(
                    modifier = Modifier.fillMaxWidth(),
                    text = promoDetail.description,
                    style = getSAOTypography()!!.bodyMedium.copy(
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp
                    ),
                    icLState
                )
                // A null, empty or whitespace-only code leaves out the copy control, so the card
                // shows only its text and button.
                if (!promoDetail.promoCode.isNullOrBlank()) {
                    SAOCopyPromoCode(promoCode = promoDetail.promoCode)
                }
                // A null ctaButton gives an empty label, but the button is still drawn and
                // clickable.
                ICLTextButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = promoDetail.ctaButton ?: "",
                    onClick = remember(context, promoDetail) {
                        {
                            // The click lambda is remembered per context and promo, so it is
                            // rebuilt only when either changes; runCatching turns any exception in
                            // parsing or routing into the onFailure path.
                            runCatching {
                                // When the context is not a FragmentActivity, the cast yields null
                                // and the click does nothing.
                                val activity = context as? FragmentActivity
                                if (activity != null) {
                                    // A URL that fails isNotNullOrBlank is skipped, so the click
                                    // has no effect.
                                    promoDetail.promoUrl?.takeIf { it.isNotNullOrBlank() }?.let { url ->
                                        // A root URL with a query string is routed through the home page
                                        val realUrl = if (url.startsWith("https://www.shop.example/?")) {
                                            url.replace("https://www.shop.example/?", "https://www.shop.example/home?")
                                        } else {
                                            url
                                        }
                                        // A fresh LinkRouter is built on each click and given the
                                        // parsed URI and the activity.
                                        val deepLink = LinkRouter()
                                        deepLink.route(Uri.parse(realUrl), activity)
                                    }
                                }
                            }.onFailure { throwable ->
                                Timber.e("error: $throwable")
                                // The failure is written to the log and is also reported to New
                                // Relic, wrapped in SalesAndOffersException.
                                AnalyticsUtil.getInstance().logNewRelicException(SalesAndOffersException(throwable))
                            }
                        }
                    }
                )
            }
        }
    }
}
