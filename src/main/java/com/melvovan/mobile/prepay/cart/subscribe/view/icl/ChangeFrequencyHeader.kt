/*
 * Draws a full-width header row with a back icon, a bold one-line title and a close icon. The
 * class is itself a composable function object that holds a ChangeFrequencyFragmentICL, so it can
 * be passed wherever a composable lambda is expected. A tap on the back icon sets
 * icl.showFrequencyState to false, and a tap on the close icon calls icl.dismiss(). Each tap
 * handler catches any Exception and hands it to HandleExceptionUtils with the tag "Checkout"
 * instead of letting it propagate.
 */
package com.melvovan.mobile.prepay.cart.subscribe.view.icl

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

internal class ChangeFrequencyHeader(
    private val icl: ChangeFrequencyFragmentICL
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding comes before height, so the row is 64dp tall in total: 8dp above, 48dp of
        // content and 8dp below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .height(height = 48.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Modifier order matters here. The 12dp start padding sits outside the 40dp box, and
            // clip rounds the click ripple. The final 8dp padding is inside the touch area, so the
            // icon draws at 40 - 2*8 = 24dp while the whole 40dp square stays tappable.
            Image(
                painter = painterResource(id = com.melvovan.android.compose.R.drawable.ic_white_back),
                contentDescription = "close",
                colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary),
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(size = 40.dp)
                    .clip(shape = roundedCorners4)
                    .clickable {
                        try {
                            // This only changes the state; composables that read
                            // showFrequencyState react when they recompose.
                            icl.showFrequencyState.value = false
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "invoke\$lambda\$4\$lambda\$1\$lambda\$0",
                                e,
                                "Checkout"
                            )
                        }
                    }
                    .padding(8.dp)
                    .melvovanId("ivBack")
            )
            // weight(1f) gives the title all the width left between the two 40dp icons, so a long
            // title is cut to one line with an ellipsis instead of pushing the close icon off the
            // row.
            ICLText(
                text = stringResource(id = R.string.ids_lbl_deliver_every),
                style = TextStyle(
                    color = ICLTokens.colors.colorTextPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .weight(1f)
                    .melvovanId("titleView"),
            )

            // The 12dp end padding mirrors the back icon's 12dp start padding.
            Image(
                painter = painterResource(id = com.melvovan.android.compose.R.drawable.ic_icl_close),
                contentDescription = "close",
                colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary),
                modifier = Modifier
                    .padding(start = 8.dp, end = 12.dp)
                    .size(size = 40.dp)
                    .clip(shape = roundedCorners4)
                    .clickable {
                        try {
                            icl.dismiss()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "invoke\$lambda\$4\$lambda\$3\$lambda\$2",
                                e,
                                "Checkout"
                            )
                        }
                    }
                    .padding(8.dp)
                    .melvovanId("ivClose")
            )
        }
    }
}
