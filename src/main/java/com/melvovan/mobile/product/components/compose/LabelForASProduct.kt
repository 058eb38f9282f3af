/*
 * Draws one left-aligned row: an optional bold price, then a green icon and a one-line bold label
 * whose text comes from stringFromCmsKey with the key IDS_APP_LBL_AUTOSHIP. The price and the 8dp
 * gap after it appear only when a price is passed, so with the default null the row starts at the
 * icon. A preview renders the row with a sample price.
 */
package com.melvovan.mobile.product.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.green700
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey

@Composable
fun PriceLabelForASProduct(price: String? = null) {
    // The row fills the width and carries a fixed id, and its children are vertically centred, so
    // the 24sp-line price, the icon and the 14sp label share one centre line.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .id("iCLASProductLabelContainer")
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty string still passes this check, which gives an empty text followed by the 8dp
        // gap.
        if (price != null) {
            Text(
                text = price,
                style = TextStyle(
                    color = iclColors.primaryText,
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                    lineHeight = 24.sp,
                )
            )
            Spacer(Modifier.width(8.dp))
        }

        // A null contentDescription makes the icon decorative for accessibility services, so the
        // label beside it carries the meaning.
        Icon(
            painter = painterResource(id = R.drawable.ic_as_product_label_icon),
            contentDescription = null,
            tint = green700
        )

        Spacer(Modifier.width(4.dp))

        // With maxLines 1 and ellipsis, a long label is cut off with an ellipsis instead of
        // wrapping, so the row keeps a single line.
        ICLText(
            text = stringFromCmsKey("IDS_APP_LBL_AUTOSHIP"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = iclColors.primaryBlack,
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp,
            )
        )
    }
}

@Preview
@Composable
private fun PriceAns() {
    // Passes a price so the preview also shows the optional price branch.
    PriceLabelForASProduct("¥2,000")
}
