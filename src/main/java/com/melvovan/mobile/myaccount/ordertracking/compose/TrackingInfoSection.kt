/*
 * Renders an order's tracking info: a carrier logo at the top left, the carrier name beside it,
 * and below the name a list of shipment tracks. Each track row has three tap targets. Tapping the
 * label and number column passes the tracking URL to handleClick. Tapping the inline info icon
 * sends ShowTooltip through actionHandler. Tapping the copy icon copies the tracking number with
 * ClipUtil. When info is null, the logo URL and carrier name become empty strings and no rows are
 * drawn.
 */
package com.melvovan.mobile.myaccount.ordertracking.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ICLImage
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.ClipUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.ordertracking.model.OrderTrackingModel
import com.melvovan.mobile.myaccount.ordertracking.viewmodel.OrderTrackingAction

/**
 * actionHandler is called only for tooltip taps; URL opening and copying are handled inside this
 * function with the composition's context.
 */
@Composable
fun TrackingInfoSection(
    modifier: Modifier = Modifier,
    info: OrderTrackingModel.TrackingInfo? = null,
    actionHandler: (OrderTrackingAction) -> Unit
) {
    // Padding comes after fillMaxWidth, so the 16dp inset sits inside the full width instead of
    // adding to it.
    ConstraintLayout(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(16.dp),
    ) {

        // These three references chain the layout: the logo is anchored to the parent, the name to
        // the logo, and the track list to the name.
        val (carrierLogoRef, carrierNameRef, trackListRef) = createRefs()

        // The orEmpty call turns a null info or a null carrierLogo into an empty string, so
        // ICLImage always gets a non-null URL.
        ICLImage(
            modifier = Modifier
                .size(48.dp)
                .constrainAs(carrierLogoRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            imageUrl = info?.carrierLogo.orEmpty()
        )

        Box(
            modifier = Modifier.constrainAs(carrierNameRef) {
                top.linkTo(parent.top)
                // With fillToConstraints, the name box spans from 12dp past the logo's end to the
                // parent's end, so a long carrier name is bounded by that span instead of running
                // past the edge.
                start.linkTo(carrierLogoRef.end, margin = 12.dp)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            contentAlignment = Alignment.TopStart
        ) {
            ICLText(
                modifier = Modifier.wrapContent(),
                text = info?.carrierName.orEmpty(),
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 16.sp,
                fontWeight = FontWeight.W700,
                lineHeight = 24.sp
            )
        }

        Column(
            modifier = Modifier
                .constrainAs(trackListRef) {
                    // The list is anchored to the name's bottom and start, not the logo's. Rows
                    // therefore begin 4dp under the name and may sit beside the 48dp logo rather
                    // than below it.
                    top.linkTo(carrierNameRef.bottom, margin = 4.dp)
                    start.linkTo(carrierNameRef.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A null trackList produces no rows, and filterNotNull skips null entries. Each row
            // measures at IntrinsicSize.Min height, so the copy box's fillMaxHeight matches the
            // height of the text column.
            info?.trackList?.filterNotNull()?.forEach { track ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {

                    // LocalContext can only be read during composition, so the context is captured
                    // here for the click lambdas below, which run later.
                    val context = LocalContext.current

                    Column(
                        modifier = Modifier
                            .weight(1f, fill = true)
                            .wrapContentHeight()
                            .clickable {
                                // When trackingUrl is null, the column is still clickable but the
                                // tap does nothing.
                                track.trackingUrl?.let { url ->
                                    handleClick(context, url, "trackingInfo")
                                }

                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The inline "tooltip" slot is appended only when the tooltip has
                            // text. The inlineContent map below uses the inverse isNullOrBlank
                            // check, so the placeholder id and its content are present or absent
                            // together.
                            ICLText(
                                modifier = Modifier.align(Alignment.CenterVertically),
                                text = buildAnnotatedString {
                                    append(track.label.orEmpty())
                                    if (track.tooltip.isNotNullOrBlank()) {
                                        appendInlineContent("tooltip")
                                    }
                                },
                                color = colorResource(id = R.color.ColorTextPrimary),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.W400,
                                lineHeight = 21.6.sp,
                                inlineContent = if (track.tooltip.isNullOrBlank()) emptyMap() else mapOf(
                                    "tooltip" to InlineTextContent(
                                        Placeholder(
                                            width = 24.sp,
                                            height = 24.sp,
                                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                                        )
                                    ) {
                                        // The Placeholder is sized in sp while the icon is sized
                                        // in dp. Its 4dp start padding leaves a gap between the
                                        // label and the glyph.
                                        Icon(
                                            painterResource(R.drawable.ic_tracking_info),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .size(24.dp)
                                                .padding(start = 4.dp)
                                                .clickable {
                                                    // This passes the tooltip as it was when the row was
                                                    // composed. It was non-blank then, because the icon
                                                    // exists only in that case.
                                                    actionHandler(OrderTrackingAction.ShowTooltip(track.tooltip))
                                                },
                                            tint = Color.Unspecified
                                        )
                                    }
                                )
                            )

                        }
                        // The tracking number uses the link color and sits under the label in the
                        // same clickable column, so tapping it also opens the URL.
                        ICLText(
                            modifier = Modifier
                                .wrapContent()
                                .setMargins(margins = Margins(start = 2)),
                            text = track.trackingNumber.orEmpty(),
                            color = colorResource(id = R.color.ColorTextLink),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W700,
                            lineHeight = 24.sp
                        )
                    }

                    // Because clickable comes before padding, the whole 48dp-wide, row-high box is
                    // the tap target, including its 12dp top and bottom padding. A null
                    // trackingNumber is passed to ClipUtil as is. The string resource identifies
                    // the copied-number message.
                    Box(
                        modifier = Modifier
                            .clickable {
                                ClipUtil.copyToClipboard(
                                    context,
                                    track.trackingNumber,
                                    R.string.ids_app_track_number_copied
                                )
                            }
                            .padding(top = 12.dp, bottom = 12.dp)
                            .fillMaxHeight()
                            .width(48.dp),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        // The fixed "copy" contentDescription is what accessibility services read
                        // for this icon.
                        Image(
                            painter = painterResource(R.drawable.ic_copy_grey),
                            contentDescription = "copy",
                            modifier = Modifier.wrapContent()
                        )
                    }
                }
            }
        }
    }


}
