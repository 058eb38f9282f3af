package com.melvovan.mobile.prepay.carticl.view.bottomstickysection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter.Companion.tint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.TextFooterIcon
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.prepay.R

/**
 * Banner for carts that already qualify for free shipping, with the word for "free" shown in bold
 * inside the message.
 */
@Composable
fun FreeShipSectionWhenFree() {
    Row(
        modifier = Modifier
            .background(colorResource(R.color.ContainerColorBgGreen))
            .padding(top = 2.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_cart_free_shipping_icl),
            contentDescription = "image description",
            modifier = Modifier.size(20.dp),
            contentScale = ContentScale.None
        )
        val freeText = stringResource(R.string.ids_cart_qualify_free_shipping_app_free)
        val text = stringResource(R.string.ids_cart_qualify_free_shipping_app)
            .replace("{0}", freeText)
        // Bold the "free" part inside the message
        val annotatedText = buildAnnotatedString {
            // Styling relies on the translated message containing freeText verbatim after
            // substitution, so the range covers exactly the inserted word.
            append(text)
            val index = text.indexOf(freeText)
            addStyle(
                SpanStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontWeight = FontWeight(700)
                ),
                index,
                index + freeText.length
            )
        }
        ICLText(
            text = annotatedText,
            modifier = Modifier.id("com.melvovan:id/free_shipping_bar"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight(400),
                color = colorResource(R.color.ColorTextPrimary),
            )
        )
    }
}

/**
 * Banner giving the subtotal and the remaining gap as preformatted strings, with an optional
 * shop-more button.
 */
@Composable
fun FreeShipSectionWhenNotFree(subTotal: String, gap: String, enableAddOn: Boolean? = false, addOnCb: (() -> Unit)? = null) {
    Row(
        modifier = Modifier.fillMaxWidth().background(colorResource(R.color.ContainerColorBgBlue)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Placeholders are swapped by plain text replacement, so every "{0}" and every "{1}" is
        // replaced, and the amounts are inserted as given.
        val text = stringResource(R.string.ids_shop_by_price_banner_message)
            .replace("{0}", subTotal).replace("{1}", gap)
        // Bold both the remaining gap and the subtotal amounts
        val annotatedText = buildAnnotatedString {
            append(text)
            // lastIndexOf picks the later occurrence when the gap text also appears earlier, for
            // example inside the subtotal. That matches the {1} slot only when the template puts
            // {1} after {0}.
            val startIndex = text.lastIndexOf(gap)
            addStyle(SpanStyle(color = colorResource(R.color.ColorTextPrimary), fontWeight = FontWeight(700)), startIndex, startIndex + gap.length)
            // indexOf picks the first occurrence, which is the {0} slot when {0} comes first in
            // the template.
            val startIndex1 = text.indexOf(subTotal)
            addStyle(SpanStyle(color = colorResource(R.color.ColorTextPrimary), fontWeight = FontWeight(700)), startIndex1, startIndex1 + subTotal.length)
        }
        // weight(1F) gives the message the leftover width, so the optional button keeps its own
        // size at the end and the text ellipsizes after two lines instead.
        Row(modifier = Modifier.weight(1F), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

            ICLText(
                text = annotatedText,
                modifier = Modifier.id("com.melvovan:id/free_shipping_bar"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight(400),
                    color = colorResource(R.color.ColorTextPrimary),
                )
            )
        }
        // A null enableAddOn is treated the same as false, so the button appears only for an
        // explicit true.
        if (enableAddOn == true) {
            ShopButtonSection("com.melvovan:id/bottom_shop_more", addOnCb)
        }
    }
}

@Composable
fun ShopButtonSection(idRes: String, cb: (() -> Unit)? = null) {
    // Clipping and the border both use the same 8.dp corner shape, so the outline follows the
    // clipped edge.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .wrapContentSize()
            .background(Color.Transparent)
            .border(
                width = 1.dp, color = colorResource(R.color.OutlineColorPrimary),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ICLText(
            text = stringResource(R.string.btn_add_on_shop_more),
            modifier = Modifier.id(idRes),
            textAlign = TextAlign.Center,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            fontWeight = FontWeight(400),
            color = colorResource(R.color.ColorTextClickable),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textFooterIcon = TextFooterIcon.RightIcon(
                icon = R.drawable.ic_cart_chevron_right,
                contentDescription = R.string.not_whitespace,
                colorFilter = tint(color = colorResource(R.color.ColorTextClickable)),
                Modifier.size(20.dp)
            ),
            modifierIcon = Modifier.size(20.dp),
            iconHorizontalArrangement = Arrangement.Center,
            iconVerticalArrangement = Arrangement.Center
        ) {
            // A null callback leaves the button visible, but tapping it does nothing.
            cb?.invoke()
        }
    }
}
