/*
 * Draws a vertical timeline of shipment tracking entries, one row per non-null entry. Each row has
 * a left rail and a right column. The rail shows either a remote status icon or a drawn dot, plus
 * a gradient line down to the next entry. The column shows the status, time and location, delivery
 * photo and tooltip message. With more than four entries, a remembered flag cuts the list to the
 * first four, and a clickable row flips it. Colors come from each entry's hex strings, chosen by
 * night mode; unparseable values are reported and drawn transparent.
 */
package com.melvovan.mobile.myaccount.ordertracking.compose

import android.content.Context
import android.graphics.Color as AndroidColor
import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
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
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.UiModeUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.ordertracking.model.OrderTrackingModel

/**
 * Takes a nullable list with nullable items; an optional mode label is right-aligned under the
 * timeline.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun TrackStatusSection(
    modifier: Modifier,
    trackingList: List<OrderTrackingModel.Shipment.Tracking?>?,
    modeString: String?,
) {
    Column(
        modifier = modifier.wrapContentHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        val context = LocalContext.current
        val nightMode = UiModeUtils.isNightMode(context)
        // Nulls are dropped up front, so a null or all-null list renders no rows, only the mode
        // label if present.
        val items = trackingList?.filterNotNull() ?: emptyList()
        // The toggle appears only above four entries: five entries give a toggle, exactly four do
        // not.
        val doExpanding = items.size > 4
        // True means collapsed, so the list starts short; remember keeps the flag only across
        // recompositions.
        val setExpand = remember { mutableStateOf(true) }
        // While collapsed only the first four entries are shown
        val displayItems = if (doExpanding && setExpand.value) items.take(4) else items

        displayItems.forEachIndexed { index, tracking ->
            val iconUrl = tracking.statusIconUrl
            val iconDarkUrl = tracking.statusDarkIconUrl
            // One color per entry drives the dot, the status text and the top of the connector
            // line.
            val startColor = getStartColor(nightMode, tracking, context)
            // Min intrinsic height lets the fillMaxHeight rail stretch to the text column, so the
            // connector spans the whole entry, including the 24dp spacer.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier
                        .width(24.dp)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Only the light URL decides icon versus dot; in night mode the dark URL is
                    // loaded without its own check.
                    if (iconUrl.isNotNullOrBlank()) {
                        GlideImage(
                            model = if (nightMode) iconDarkUrl else iconUrl,
                            contentDescription = if (nightMode) iconDarkUrl else iconUrl,
                            modifier = Modifier
                                .height(32.dp)
                                .width(24.dp)
                                .setMargins(Margins(0, 0, 0, 8)),
                            loading = placeholder(
                                ColorDrawable(ContextCompat.getColor(context, R.color.compose_gray))
                            ),
                            failure = placeholder(
                                ColorDrawable(ContextCompat.getColor(context, R.color.compose_gray))
                            ),
                        )
                    } else {
                        // A 6dp-radius dot fills the rail when there is no icon, tinted with the
                        // start color.
                        Canvas(modifier = Modifier
                            .size(24.dp)
                            .setMargins(Margins(0, 0, 6, 8))
                        ) {
                            drawCircle(color = startColor, radius = 6.dp.toPx())
                        }
                    }

                    // Every shown entry except the last gets a connector. displayItems is a prefix
                    // of items, so items[index + 1] is the next shown entry. The third argument
                    // tells the line whether the next entry has an icon.
                    if (index + 1 < displayItems.size)
                        VerticalGradientLine(
                            startColor,
                            getEndColor(nightMode, tracking, context),
                            items[index + 1].statusIconUrl.isNotNullOrBlank()
                        )
                }

                // The text column takes the remaining width after the 24dp rail and an 8dp gap.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ICLText(
                        text = tracking.status ?: "",
                        color = startColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp,
                    )
                    TimeAndLocationSection(tracking)
                    DeliveryPhotoSection(imageUrl = tracking.deliveryPhotoUrl)
                    val message = tracking.tooltip
                    MessageCompose(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .setMargins(Margins(0, 0, 12, 0)),
                        message?.messageType,
                        message?.content,
                        message?.actions
                    )

                    // The gap is left off the last entry so the timeline ends flush with its text.
                    if (index != displayItems.size - 1)
                        Spacer(modifier = Modifier.height(24.dp))
                }
            }
        }

        // The toggle row is built only when doExpanding is true, so it is never shown for four or
        // fewer entries.
        if (doExpanding) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .setMargins(Margins(0, 0, 12, 0))
                    .clickable {
                        // Flipping the state recomposes displayItems, the label and the chevron
                        // together.
                        setExpand.value = !setExpand.value
                    },
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When collapsed, the label offers expand; when expanded, it offers collapse.
                ICLText(
                    text = if (setExpand.value) stringResource(R.string.ids_txt_expand) else stringResource(
                        R.string.ids_txt_collapse
                    ), color = colorResource(R.color.ColorTextLink), fontSize = 16.sp, fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp
                )

                // The down chevron is turned 180 degrees while the list is expanded.
                Image(
                    modifier = Modifier.wrapContent().rotate(if (setExpand.value) 0.0f  else 180.0f),
                    painter = painterResource(R.drawable.ic_tracking_chevron_down),
                    contentDescription = "expand",
                )
            }
        }

        // The label is drawn only when it is non-blank; the elvis is there only to satisfy the
        // non-null text type.
        if (modeString.isNotNullOrBlank()) {
            ICLText(
                text = modeString ?: "",
                fontSize = 12.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .setMargins(Margins(0, 0, 12, 0)),
                textAlign = TextAlign.End,
                lineHeight = 16.sp,
                color = colorResource(R.color.ColorTextSecondary),
                fontWeight = FontWeight.W400
            )
        }
    }
}

/**
 * Picks the dark or light hex by night mode; a null or blank value falls back to the disabled-text
 * color. For example, "#1E88E5" parses to that blue. A malformed string makes parseColor throw;
 * the error is reported and transparent is returned.
 */
private fun getStartColor(nightMode: Boolean, tracking: OrderTrackingModel.Shipment.Tracking, context: Context): Color {
    return try {
        val startColor = (if (nightMode) tracking.statusDarkColor else tracking.statusColor)?.takeIf { it.isNotBlank() }
        Color(
            startColor?.let { AndroidColor.parseColor(it) } ?: ContextCompat.getColor(context, R.color.ColorTextDisabled)
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getStartColor", e, "MyAccount")
        Color.Transparent
    }
}

/**
 * The gradient end uses its own dark or light hex and falls back to the start color when it is
 * missing or blank. A malformed end hex yields transparent, not the start color.
 */
private fun getEndColor(nightMode: Boolean, tracking: OrderTrackingModel.Shipment.Tracking, context: Context): Color {
    return try {
        val endColor = (if (nightMode) tracking.statusGradientEndDarkColor else tracking.statusGradientEndColor)?.takeIf { it.isNotBlank() }
        // The fallback call catches its own errors, so a bad start hex also ends as transparent
        // here.
        endColor?.let { Color(AndroidColor.parseColor(it)) } ?: getStartColor(nightMode, tracking, context)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getEndColor", e, "MyAccount")
        Color.Transparent
    }
}
