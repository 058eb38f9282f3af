package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.product.R

@Composable
private fun LocalTutorialScreen() {
    // The scrim fills the screen and aligns children to the end, so the chip and caret sit at the
    // right edge, 200dp from the top.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x99000000))
            .padding(top = 200.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // Holds 63 until the label's first layout replaces it with the measured pixel width.
        val localTextSize = remember { mutableStateOf(63) }
        Row(
            modifier = Modifier
                .padding(end = 63.dp)
                .height(32.dp)
                .background(
                    color = colorResource(id = R.color.ColorBgGray),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start

        ) {
            Icon(
                painter = painterResource(R.drawable.icon_expedited_shipping),
                contentDescription = "ShippingIcon",
                tint = colorResource(id = R.color.ColorTextPrimary)
            )
            ICLText(
                text = "CMS_Local",
                textStyle = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(R.color.ColorTextPrimary)
                ),
                modifier = Modifier
                    .padding(start = 4.dp)
                    .onGloballyPositioned {
                        // Reports the label's width in pixels after each layout. Writing it to
                        // state recomposes the screen, so the caret shifts once the real width is
                        // known.
                        localTextSize.value = it.size.width
                    }
            )
        }

        Image(
            painter = painterResource(R.drawable.dropdown_arrow_icon_flip),
            contentDescription = "Caret",
            modifier = Modifier
                .padding(top = 4.dp, end = 63.dp + 8.dp + (localTextSize.value.toDp() / 2).dp)
                .align(Alignment.End),
        )

        // The 17dp side padding keeps the white card inset from the scrim edges.
        Column(
            modifier = Modifier
                .padding(horizontal = 17.dp)
                .background(
                    color = colorResource(id = R.color.ColorBgWhite),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ICLText(
                textStyle = TextStyle(
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    color = colorResource(R.color.ColorTextPrimary)
                ),
                text = "CMS_Products ship directly from our local fulfillment center for quicker arrival, ideal for urgent needs."
            )
            ICLText(
                text = stringResource(id = R.string.ids_lbl_close),
                textStyle = TextStyle(
                    fontSize = 16.sp,
                    color = colorResource(R.color.ButtonColorTextPlain),
                    fontWeight = FontWeight.Bold
                ),
                modifier = Modifier.padding(top = 12.dp)
            )
        }
    }
}
