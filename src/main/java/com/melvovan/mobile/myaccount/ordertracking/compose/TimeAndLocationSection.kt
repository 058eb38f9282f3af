/*
 * Lays out an order tracking entry's local date-time and location either side by side or stacked,
 * depending on whether both fit the screen width. TimeAndLocationSection reads both strings and an
 * available width, then asks getColumnCount, which measures the texts at the 12sp size and 16sp
 * line height used to draw them. A result of 1 gives a row, 2 a column, and 0 draws nothing.
 */
package com.melvovan.mobile.myaccount.ordertracking.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.toPx
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.ordertracking.model.OrderTrackingModel
import timber.log.Timber

@Composable
fun TimeAndLocationSection(tracking: OrderTrackingModel.Shipment.Tracking) {
    val localDatetime = tracking.localDatetime
    val location = tracking.location

    // Available width handed to getColumnCount: the screen width with 64.dp taken off.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.px - 64.dp.toPx().toInt()

    // 0, returned when both texts are null or blank, matches no branch, so no composable is
    // emitted.
    when (getColumnCount(localDatetime, location, screenWidthDp)) {
        1 -> {
            Row(
                modifier = Modifier.setMargins(Margins(bottom = 4)),
            ) {
                // Without a date-time the row holds only the location, with no padding before it.
                if (tracking.localDatetime != null) {
                    // The 16.dp end padding is the same gap getColumnCount adds when testing fit,
                    // so the test and the layout agree.
                    ICLText(
                        modifier = Modifier.padding(end = 16.dp),
                        text = tracking.localDatetime,
                        style = LocalTextStyle.current.copy(
                            color = colorResource(id = R.color.ColorTextPrimary),
                            fontSize = 12.sp,
                            lineHeight = 16.sp
                        )
                    )
                }

                ICLText(
                    text = tracking.location ?: "",
                    style = LocalTextStyle.current.copy(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 12.sp,
                        lineHeight = 16.sp
                    )
                )
            }
        }
        2 -> {
            // Each text gets its own line, and a null value still emits an empty text, unlike the
            // row branch's date-time.
            Column(modifier = Modifier.setMargins(Margins(bottom = 4)).wrapContentHeight()) {
                ICLText(
                    text = tracking.localDatetime ?: "",
                    style = LocalTextStyle.current.copy(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 12.sp,
                        lineHeight = 16.sp
                    )
                )

                ICLText(
                    text = tracking.location ?: "",
                    style = LocalTextStyle.current.copy(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 12.sp,
                        lineHeight = 16.sp
                    )
                )
            }
        }
    }
}

// 0 when both texts are blank, 1 when they fit side by side within maxWidth, otherwise 2.
@Composable
fun getColumnCount(localDatetime: String?, location: String?, maxWidth: Int): Int {
    if (localDatetime.isNullOrBlank() && location.isNullOrBlank()) return 0

    val textMeasurer = rememberTextMeasurer()

    val textStyle = TextStyle(
        fontSize = 12.sp,
        lineHeight = 16.sp,
    )

    // A null becomes an empty string, which measures to width 0, so a lone value only has to fit
    // alongside the gap.
    val localDatetimeWidth = textMeasurer.measure(localDatetime ?: "", textStyle).size.width
    val locationWidth = textMeasurer.measure(location ?: "", textStyle).size.width

    Timber.d("maxWidth $maxWidth localDatetimeWidth $localDatetimeWidth locationWidth $locationWidth 16.dp.toPx() ${16.dp.toPx().toInt()}")

    // For example, maxWidth 300, date-time 120, location 170 and gap 16 sum to 306, which is over
    // 300, so 2; with location 160 the sum is 296, so 1. A sum equal to maxWidth still counts as
    // fitting.
    return if (localDatetimeWidth + locationWidth + 16.dp.toPx().toInt() > maxWidth) 2 else 1
}
