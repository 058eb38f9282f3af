/*
 * Draws a white card with rounded corners that explains free shipping: a bold title row with a
 * close icon, a short message, then two sections, each with a bold heading and a description. All
 * text and colors come from resources read during composition, and the function holds no state.
 * The only interaction is the close icon, which calls the caller's onClick.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.R

/**
 * onClick runs only when the close icon is tapped. The default lambda does nothing, so the icon
 * still shows a tap ripple but dismisses nothing unless the caller passes a handler.
 */
@Composable
fun SplitOrderFreeShippingToolTip(
    onClick: () -> Unit = {},
) {
    // Background comes before padding, so the white rounded fill also covers the 21dp bottom
    // padding. The column has no side padding, so each child sets its own inset.
    Column(
        modifier = Modifier
            .background(
                color = colorResource(id = R.color.ColorBgWhite),
                shape = RoundedCornerShape(16.dp),
            )
            .padding(bottom = 21.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row's 8dp padding plus the title's 12dp start padding gives the title a 20dp inset
        // (8 + 12), which lines it up with the 20dp inset of the texts below.
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all the row width left after the 48dp icon, so a long
            // title wraps instead of pushing the icon out of the row.
            ICLText(
                text = stringResource(id = R.string.ids_free_shipping_tooltip_title),
                modifier = Modifier
                    .padding(start = 12.dp)
                    .weight(1f),
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
            // The 48.dp size is applied before the 12.dp padding, so the touch target stays 48dp
            // while the drawn icon shrinks to 24dp; clickable comes before the padding, so the whole
            // 48dp area handles taps.
            Icon(
                painter = painterResource(id = R.drawable.icl_icon_close),
                contentDescription = "Close",
                modifier = Modifier
                    .size(48.dp)
                    .clickable(onClick = onClick)
                    .padding(12.dp),
                tint = colorResource(id = R.color.ColorTextPrimary),
            )
        }

        // There is no top padding here, because the row above already ends with its own 8dp bottom
        // padding.
        ICLText(
            text = stringResource(id = R.string.ids_free_shipping_tooltip_msg),
            modifier = Modifier
                .padding(horizontal = 20.dp),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 16.sp,
            ),
        )

        // Headings set only start and top padding; the 24dp top gap separates each section from
        // the text above it.
        ICLText(
            text = stringResource(id = R.string.ids_lbl_shipping_locally),
            modifier = Modifier
                .padding(start = 20.dp, top = 24.dp),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            ),
        )

        // The two padding calls add up to 20dp on each side plus 8dp on top. Only the description
        // texts set lineHeight to 24sp.
        ICLText(
            text = stringResource(id = R.string.ids_lbl_shipping_locally_des),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 8.dp),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 16.sp,
                lineHeight = 24.sp,
            ),
        )

        // Same heading layout as the local section, so both sections line up.
        ICLText(
            text = stringResource(id = R.string.ids_lbl_shipping_global),
            modifier = Modifier
                .padding(start = 20.dp, top = 24.dp),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            ),
        )

        // This is the last child, so the column's 21dp bottom padding sits directly below it.
        ICLText(
            text = stringResource(id = R.string.ids_lbl_shipping_global_des),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 8.dp),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 16.sp,
                lineHeight = 24.sp,
            ),
        )
    }
}
