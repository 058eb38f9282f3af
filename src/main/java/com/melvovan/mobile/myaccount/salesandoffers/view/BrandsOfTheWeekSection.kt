/*
 * Renders the brands-of-the-week block of the sales-and-offers screen from a mutable data state
 * and turns taps into deep-link navigation. BrandsOfTheWeekSection reads the state, leaves the
 * screen empty on error or missing text, and otherwise lays out a header row, an end-date line and
 * a horizontal strip of brand logos. The header chevron calls openBrandsOfTheWeekPage and each
 * logo calls openBrandLink. Both helpers need the Context to be an Activity, pass a Uri to
 * LinkRouter, and report any thrown failure through Timber and AnalyticsUtil rather than letting
 * it escape the click handler.
 */
package com.melvovan.mobile.myaccount.salesandoffers.view

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.exception.SalesAndOffersException
import com.melvovan.mobile.myaccount.salesandoffers.model.BrandInfo
import com.melvovan.mobile.myaccount.salesandoffers.model.DataState
import com.melvovan.mobile.myaccount.salesandoffers.model.SalesAndOffersBrandsOfTheWeek
import com.melvovan.mobile.myaccount.salesandoffers.view.type.getSAOTypography
import timber.log.Timber

@Composable
fun BrandsOfTheWeekSection(
    @PreviewParameter(BOWProvider::class) sectionState: MutableState<DataState<SalesAndOffersBrandsOfTheWeek?>>
) {
    // The safe cast yields null for any state other than Success, and also when a Success holds
    // null data.
    val data = (sectionState.value as? DataState.Success<SalesAndOffersBrandsOfTheWeek>)?.data
    // Drives placeholder styling for the header text and the logos: DEFAULT only when data exists.
    val state = when(data != null){
        true -> ICLState.DEFAULT
        false -> ICLState.LOADING
    }
    val context = LocalContext.current
    // An error state emits no layout at all, so the section takes no space.
    if (sectionState.value is DataState.Error) return
    // When data is null every safe call gives null, which counts as blank, so this also returns in
    // that case. The block renders only if at least one of the three labels has text.
    if(data?.labelBOW.isNullOrBlank() && data?.labelDiscount.isNullOrBlank() && data?.offerEndsFormatted.isNullOrBlank()) return
    if(data?.list == null || data.list?.isNotEmpty() == true) {
        // The 16 values passed to Margins on this Column and on the children below are plain
        // integers handed to setMargins, not dp values.
        Column(
            Modifier
                .background(color = Color(ContextCompat.getColor(context, R.color.white)))
                .fillMaxWidth()
                .setMargins(
                    Margins(0, 0, 16, 16)
                ),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            //first row - header text with action button
            Row(Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {
                // The weight of 1f lets the title take all width the 40dp chevron leaves. For
                // example, labelBOW "Brands" with labelDiscount "20% off" shows "Brands - 20%
                // off". getSAOTypography() is force-unwrapped, so a null result throws during
                // composition.
                SAOComposeText(
                    modifier = Modifier
                        .setMargins(
                            Margins(16))
                        .weight(1f),
                    text = "${data?.labelBOW} - ${data?.labelDiscount}",
                    style = getSAOTypography()!!.headlineMedium.copy(lineHeight = 24.sp),
                    state = state
                )
                // Tapping the chevron opens the fixed brands-of-the-week page, independent of the
                // loaded data.
                ICLIconButton(
                    res = painterResource(id = R.drawable.ic_ui_chevron_right),
                    onClick = { openBrandsOfTheWeekPage(context) },
                    modifier = Modifier
                        .setMargins(
                            Margins(0, 16)
                        )
                        .size(40.dp),
                    shape = CircleShape,
                    colors = ICLButtonColors.filledAtcColors.copy(
                        containerColor = Color.Transparent,
                        contentColor = ICLTokens.colors.colorTextPrimary
                    )
                )
            }
            //second row - text
            SAOComposeText(
                modifier = Modifier.setMargins(Margins(16, 16)),
                text = data?.offerEndsFormatted,
                style = getSAOTypography()!!.bodyLarge,
            )
            //third row - list of imageviews
            LazyRow(
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                reverseLayout = false,
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Adds one lazy item per list entry, null entries included. A null entry gets an
                // empty image URL, and its tap does nothing because openBrandLink skips it.
                data?.list?.forEach { img ->
                    item {
                        // The modifier order matters: the click area and border wrap the 8dp
                        // padding, and the 104x40dp size and white background apply inside that
                        // padding.
                        CustomerComposeImage(
                            modifier = Modifier
                                .clickable(onClick = {
                                    openBrandLink(context, img)
                                })
                                .border(1.dp, Color(0xFF7D7D92), RoundedCornerShape(8.dp))
                                .padding(8.dp)
                                .width(104.dp)
                                .height(40.dp)
                                .background(color = Color.White, shape = RoundedCornerShape(8.dp)),
                            imageUrl = img?.imageUrl ?: "",
                            state = state
                        )
                    }
                }
            }
        }
    }
}

/**
 * Does nothing when the context is not an Activity, the brand is null, or its url is null or
 * blank.
 */
private fun openBrandLink(context: Context, img: BrandInfo?) {
    // Any exception from parsing or routing is caught here, so a bad link cannot crash the tap
    // handler.
    kotlin.runCatching {
        val activity = context as? Activity
        activity?.let {
            img?.url.takeIf { it.isNotNullOrBlank() }?.let {
                LinkRouter().route(Uri.parse(it), activity)
            }
        }
    }.onFailure {
        // Failures are logged and also reported as a SalesAndOffersException wrapping the original
        // throwable.
        Timber.e("error: $it")
        AnalyticsUtil.getInstance()
            .logNewRelicException(SalesAndOffersException(throwable = it))
    }
}

/**
 * Follows the same catch-and-report pattern as openBrandLink, but always routes the same fixed
 * address. It silently does nothing if the context is not an Activity.
 */
private fun openBrandsOfTheWeekPage(context: Context) {
    kotlin.runCatching {
        val activity = context as? Activity
        activity?.let {
            LinkRouter().route(Uri.parse("https://www.shop.example/c/brands-of-the-week"), activity)
        }
    }.onFailure {
        Timber.e("error: $it")
        AnalyticsUtil.getInstance()
            .logNewRelicException(SalesAndOffersException(throwable = it))
    }

}
