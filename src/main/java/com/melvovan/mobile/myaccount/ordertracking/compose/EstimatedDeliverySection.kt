/*
 * Renders the estimated-delivery block for one possibly null shipment: a warning for each delay
 * message, the delivery date label and value, a grid of product thumbnails, a divider, then the
 * tracking status list. EstimatedDeliverySection lays out the block and passes the shipment to
 * AdaptiveGridImages. AdaptiveGridImages asks calculateColumns how many 72dp tiles fit across the
 * screen, then splits the image URLs into rows of that size. Null text fields and null image URLs
 * are skipped, and every value is read from the shipment and the current screen configuration.
 */
package com.melvovan.mobile.myaccount.ordertracking.compose

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.ordertracking.model.OrderTrackingModel
import timber.log.Timber

/**
 * With a null shipment this still draws the gray band and the divider, and it calls
 * TrackStatusSection with a null tracking list and note.
 */
@Composable
fun EstimatedDeliverySection(
    modifier: Modifier, shipment: OrderTrackingModel.Shipment?
) {

    Column(modifier = modifier) {

        // The band sits outside the 16dp padding below, so it spans the full width.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(colorResource(R.color.ColorBgGray))
        )

        // This 16dp padding on each side is the 32dp that calculateColumns subtracts from the
        // screen width.
        Column(modifier = Modifier.padding(16.dp)) {

            // Null entries and null messages are dropped, so each remaining message becomes one
            // warning, in list order.
            shipment?.delayMessages?.mapNotNull { it?.delayMessage }?.forEach {
                MessageCompose(
                    Modifier.setMargins(Margins(0, 0, 0, 24)),
                    MessageType.Warning,
                    it,
                    null
                )
            }
            // The label and the date are drawn independently, so either can appear without the
            // other.
            shipment?.deliveryDateLabel?.let {
                ICLText(
                    text = it, color = colorResource(R.color.ColorTextPrimary),
                    fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp
                )
            }

            shipment?.deliveryDate?.let {
                ICLText(
                    text = it,
                    modifier = Modifier.setMargins(Margins(0, 0, 2, 0)),
                    color = colorResource(R.color.ColorTextPrimary),
                    fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp
                )
            }

            //产品图
            AdaptiveGridImages(shipment)

            Box(modifier = Modifier.padding(top = 24.dp, bottom = 24.dp), contentAlignment = Alignment.TopStart) {
                //分割线
                Spacer(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(colorResource(R.color.ColorDivider))
                )
            }
            // The tracking list and note are passed on as they are, including null.
            TrackStatusSection(Modifier, shipment?.trackingList, shipment?.note)
        }


    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun AdaptiveGridImages(shipment: OrderTrackingModel.Shipment?) {
    Column(
        modifier = Modifier.setMargins(Margins(0, 0, 16, 0)),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Column is inline, so this return leaves the whole function when the shipment or its
        // product list is null.
        val images: List<String> =
            shipment?.products?.mapNotNull { it?.imageUrl } ?: return
        val columns = calculateColumns()

        if (columns == 0) return

        // This is ceiling division: 7 images in 3 columns give 7 / 3 = 2 full rows plus one for
        // the remainder, so 3 rows.
        val rows = if (images.size % columns == 0) {
            images.size / columns
        } else {
            images.size / columns + 1
        }

        Timber.d("$rows 行， $columns 列")


        // An empty image list gives 0 rows and ends here, leaving an empty Column.
        if (rows <= 0 || columns <= 0) return

        for (currentRow in 0 until rows) {
            // Row r covers the indices from r * columns up to (r + 1) * columns, exclusive.
            val firstIndexOfCurrentRow = currentRow * columns
            val lastIndexOfCurrentRowExcluded = firstIndexOfCurrentRow + columns

            var start = firstIndexOfCurrentRow
            var end = lastIndexOfCurrentRowExcluded

            if (firstIndexOfCurrentRow >= images.size) {
                start = images.size - 1
            }
            // The last row can run past the list: with 7 images and 3 columns, row 2 spans 6 until
            // 9, which is clamped to 7, so that row holds one image.
            if (lastIndexOfCurrentRowExcluded >= images.size) {
                end = images.size
            }


            Timber.d("start $start end $end")
            val currentRowImages = images.subList(start, end)
            Timber.d("currentRow $currentRow currentRowImages $currentRowImages")
            // The context turns the color resource into an int for ColorDrawable, because Glide
            // placeholders take a Drawable rather than a Compose color.
            val context = LocalContext.current
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {

                for (image in currentRowImages) {
                    // The 72dp tile has a white background and a 1dp border, both on a 6dp rounded
                    // shape, and the 64dp image inside is centered.
                    Box(
                        modifier = Modifier.Companion
                            .size(72.dp)
                            .background(
                                colorResource(id = R.color.ImageColorBgWhite), RoundedCornerShape(6.dp)
                            )
                            .border(
                                1.dp,
                                colorResource(id = R.color.ImageColorBorder),
                                RoundedCornerShape(6.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {

                        // The same gray placeholder shows while loading and after a failed load,
                        // and the URL itself serves as the content description.
                        GlideImage(
                            model = image,
                            contentDescription = image,
                            modifier = Modifier.Companion.size(64.dp),
                            loading = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.compose_gray))),
                            failure = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.compose_gray)))
                        )
                    }
                }
            }
        }
    }


}

/**
 * Tiles are 72dp with 8dp gaps, so the first tile needs 72dp and each further one needs 80dp. On a
 * 360dp screen: 360 - 32 = 328dp, (328 - 72) / 80 = 3.2, plus 1 is 4.2, so 4 columns, using 312dp.
 */
@Composable
fun calculateColumns(): Int {
    val configuration = LocalConfiguration.current
    val layoutWidth = configuration.screenWidthDp.dp - 32.dp
    Timber.d("layoutWidth $layoutWidth")
    // toInt truncates toward zero, so a layout narrower than 72dp gives 0 or a negative count, and
    // AdaptiveGridImages then draws no images.
    return ((layoutWidth - 72.dp) / 80.dp + 1).toInt()
}
