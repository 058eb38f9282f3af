/*
 * Draws the header card for one cart shipment: a delivery logo, an optional climate-control badge,
 * a title with the selected quantity, and an optional delivery-date message, with a divider below
 * the card. The title text comes from collecting CmsKeyRepo.cmsDataFlow, so the title recomposes
 * whenever that CMS map emits. A local showDetails flag links the parts: tapping the info icon
 * inside the title sets it, the flag then makes DeliveryDetailDialog appear, and the dialog's
 * callback clears it.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import coil.imageLoader
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.topRoundedCorners8
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CmsKeyRepo
import com.melvovan.mobile.prepay.carticl.domain.getCmsString
import com.melvovan.mobile.prepay.carticl.model.ShipmentViewState
import com.melvovan.mobile.prepay.compose.theme.LocalCartImageLoader
import kotlin.math.roundToInt

@Composable
fun ShipmentHeader(modifier: Modifier = Modifier, shipment: ShipmentViewState) {
    // Kept across recompositions by remember but not across configuration changes. It is written
    // by the info icon's click handler and read by the dialog block at the end.
    var showDetails by remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        Column(
            modifier = Modifier.run {
                // The steps run in order: the outer horizontal padding makes an 8.dp gutter, clip
                // and background paint the white card with rounded top corners inside it, and the
                // last padding insets the content within the card.
                padding(horizontal = 8.dp)
                    .fillMaxWidth()
                    .clip(topRoundedCorners8)
                    .background(
                        color = colorResource(R.color.ColorBgWhite),
                        shape = topRoundedCorners8
                    )
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
            },
        ) {
            val fontScale = LocalDensity.current.fontScale
            // Scales the logo box with the user's font scale so it keeps pace with the title text.
            // For example, a fontScale of 1.3 gives 20 × 1.3 = 26, so the logo is 26.dp square. It
            // is recomputed only when fontScale changes.
            val iconSize = remember(fontScale) { (20f * fontScale).roundToInt() }
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier.fillMaxWidth()
            ) {
                // Uses the loader provided through LocalCartImageLoader when there is one, and
                // otherwise AppImageLoader. If that is also null, the AsyncImage call below falls
                // back to the context's Coil loader.
                val imageLoader = LocalCartImageLoader.current ?: AppImageLoader.get(context = LocalContext.current)
                // This painter is used only as the error image, so it shows only when
                // shipmentLogoUrl fails to load.
                val image: Painter = painterResource(if(shipment.isExpressDelivery()) R.drawable.ic_vector_shipping_cart else R.drawable.ic_vector_shipping_flight) //depending on express delivery or not
                // The tint applies to both the loaded logo and the fallback drawable, so either
                // one draws in the primary text colour.
                AsyncImage(
                    model = shipment.shipmentLogoUrl,
                    contentDescription = null,
                    imageLoader = imageLoader ?: LocalContext.current.imageLoader,
                    modifier = Modifier.padding(top = 2.dp)
                        .size(iconSize.dp),
                    error = image,
                    colorFilter = ColorFilter.tint(color = colorResource(R.color.ColorTextPrimary))
                )
                // The badge has a fixed 24.dp size and does not follow fontScale the way the logo
                // does.
                if (shipment.isClimateControl) {
                    Image(
                        modifier = Modifier
                            .size(24.dp)
                            .clip(shape = CircleShape)
                            .background(
                                color = colorResource(R.color.ContainerColorBgBlue),
                                shape = CircleShape
                            )
                            .padding(4.dp),
                        painter = painterResource(id = R.drawable.ic_vector_cold_snow),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(
                            color = colorResource(id = R.color.ColorTextLink)
                        )
                    )
                }
                // Collection pauses while the lifecycle is below STARTED. Each new map emitted
                // triggers recomposition, which recomputes the delivery title.
                val cmsMapState = CmsKeyRepo.cmsDataFlow.collectAsStateWithLifecycle()
                val deliveryTitle = cmsMapState.value.getCmsString(shipment.getDeliveryCmsKey(), shipment.deliveryNameRes)
                // A null shippingMethod controls two things: it drops the info icon from the
                // title, and it empties the inline content map further down.
                val isDeliveryMethodUnavailable = shipment.shippingMethod == null
                // The "imageId" key must match the id passed to appendInlineContent below. The
                // click lambda writes the showDetails state, which is what opens the dialog.
                val inlineContent : Map<String, InlineTextContent> = remember(showDetails) {
                    mapOf(
                        "imageId" to InlineTextContent(
                            Placeholder(
                                width = 20.sp,
                                height = 20.sp,
                                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                            )
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_icl_info),
                                contentDescription = "icon",
                                modifier = Modifier
                                    .padding(start = 2.dp)
                                    .fillMaxSize()
                                    .clickable { showDetails = true }
                                    .melvovanId("shipment_info"),
                                tint = colorResource(R.color.ColorTextSecondary)
                            )
                        }
                    )
                }

                // Rebuilt only when the quantity, the title or the availability changes. For
                // example, title "Standard" with quantity 3 gives "Standard (3)", followed by the
                // info icon placeholder when a shipping method exists.
                val deliveryTitleWithUnavailInfo = remember(shipment.selectedQuantity, deliveryTitle, isDeliveryMethodUnavailable){
                    buildAnnotatedString {
                        append("$deliveryTitle (${shipment.selectedQuantity})")
                        if(!isDeliveryMethodUnavailable) {
                            appendInlineContent("imageId")
                        }
                    }
                }
                //disable click if delivery method unavailable
                val inlineTextContent = if(isDeliveryMethodUnavailable) emptyMap() else inlineContent
                // Text fills the "imageId" placeholder from inlineTextContent. When the method is
                // unavailable, the placeholder is never appended and the map is empty, so no icon
                // is drawn and there is nothing to tap.
                Text(
                    text = deliveryTitleWithUnavailInfo,
                    modifier = Modifier.melvovanId("delivery_name"),
                    color = ICLTokens.colors.colorTextPrimary,
                    inlineContent = inlineTextContent,
                    style = (ICLTokens.typography.titleH5)
                )
            }

            val eeddMsg = shipment.countryEddMsgWithCmsKey()
            // The message shows when it is non-blank and there are no unavailNotes. A null
            // shippingMethod makes the safe call return null, so the message still shows in that
            // case.
            if(eeddMsg?.isNotBlank() == true && shipment.shippingMethod?.unavailNotes == null) {
                Text(
                    modifier = Modifier.padding(top = 2.dp),
                    text = eeddMsg,
                    color = ICLTokens.colors.colorTextPrimary,
                    style = (ICLTokens.typography.bodySmall)
                )
            }
        }
        // The divider sits outside the white card but uses the same 8.dp horizontal inset, so the
        // two line up.
        CartDivider(
            modifier = Modifier.run {
                padding(horizontal = 8.dp).fillMaxWidth()
            }
        )
    }

    // The dialog is emitted outside the header Column, and whether it shows depends only on
    // showDetails.
    if (showDetails) {
        // The dismiss callback sets showDetails back to false, and the dialog leaves the
        // composition on the next recomposition.
        DeliveryDetailDialog(shipment) {
            if (showDetails) {
                showDetails = false
            }
        }
    }
}
