package com.melvovan.android.compose.ui.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.toColor
import com.melvovan.android.compose.ui.button.DefaultColors
import com.melvovan.android.compose.ui.button.ICLFlagV2
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokenColors

@Composable
fun ProductFlag(
    product: ProductCardV5Data,
    truncate: Boolean = false,
    onShowFlag: ((ProductCardV5Data) -> Unit)? = null,
) {
    val tag = product.productTag
    // With no product tag, nothing is drawn and the row takes no space.
    if (tag != null) {
        // The product's own colors win. The specials flag palette is used only where a color field
        // is null.
        val textColor = product.productTagColor?.toColor()
            ?: DefaultColors.specialsFlagColors.textColor(true).value
        val containerColor = product.productTagBackgroundColor?.toColor()
            ?: DefaultColors.specialsFlagColors.containerColor(true).value
        // The 14dp end padding applies only when truncating.
        val padding = if (truncate) 14.dp else 0.dp
        // A null flag counts as false, so the info icon appears only when the flag is explicitly
        // true.
        val showFlashDealTooltip = product.isShowFlashDealToolTip == true
        ICLFlagV2(
            modifier = Modifier
                .padding(end = padding),
            text = tag,
            containerColor = containerColor,
            textColor = textColor,
            truncate = truncate,
            showInfoIcon = showFlashDealTooltip,
            onInfoCircleIconClick = if (showFlashDealTooltip) ({
                onShowFlag?.invoke(product)
            }) else {
                null
            }
        )
    }
}

@Composable
fun LocalMark(
    text: String = stringResource(id = R.string.ids_lbl_express),
) {
    // Modifier order matters here. The bottom padding comes before the background, so it is a gap
    // outside the green pill. The horizontal padding comes after it, so it is inset inside the
    // pill.
    Row(
        modifier = Modifier
            .padding(bottom = 4.dp)
            .height(20.dp)
            .background(
                ICLTokenColors.Primitives.Green.green100,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(id = R.drawable.icon_expedited_shipping_compose),
            contentDescription = "ShippingIcon",
            tint = ICLTokenColors.Primitives.Green.green700
        )
        ICLText(
            text = text,
            modifier = Modifier
                .padding(start = 2.dp)
                .id("local_mark"),
            style = TextStyle(
                color = ICLTokenColors.Primitives.Green.green700,

                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        )
    }
}
