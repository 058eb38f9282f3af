package com.melvovan.mobile.product.pdp.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.gray1400
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.search.helper.toAnnotatedString

/**
 * Bottom banner with a truck icon and message. Free shipping shows a green background and a fixed
 * message. Otherwise it shows a blue background and a message with the amount inserted and bolded.
 */
@Composable
fun BottomProgressBar(isFree: Boolean = true, amount: String = "$13.72") {
    // The background colour and the icon below both follow isFree, so the two branches always stay
    // visually paired.
    val backgroundColor =
        if (isFree) Color(0xFFE5F8E6) else Color(0xFFE2F2FF)
    val icon: Painter =
        if (isFree) painterResource(R.drawable.icon_shipping_truck_green) else painterResource(R.drawable.icon_shipping_truck_black)
    val messageBuilder: AnnotatedString =

        if (isFree) {
            // The free-shipping string is turned into spanned text and then into an
            // AnnotatedString, so markup in the resource carries into Compose.
            val message = stringResource(R.string.ids_cart_qualify_free_shipping_2).toSpannedString()
            message.toAnnotatedString()
        } else {
            // The amount is substituted into the CMS template before searching for it, so the
            // search below looks at the final text.
            val message = CMSUtils.parameterReplace(stringResource(R.string.ids_shop_by_price_message), amount)
            // Show the amount in bold inside the message
            val amountIndex = message.indexOf(amount)
            // The bold span covers the first occurrence only. With the default "$13.72" found at
            // index 10, characters 10 to 16 are bold.
            AnnotatedString.Builder().apply {
                append(message)
                addStyle(SpanStyle(fontWeight = FontWeight.Bold), amountIndex, amountIndex + amount.length)
            }.toAnnotatedString()
        }
    Row(
        modifier = Modifier
            .background(backgroundColor, shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = icon,
            contentDescription = "shipping"
        )
        // Long messages are cut at two lines.
        ICLText(
            text = messageBuilder,
            modifier = Modifier.padding(start = 4.dp, top = 2.dp),
            color = gray1400,
            fontSize = 14.sp,
            maxLines = 2,
        )
    }
}
