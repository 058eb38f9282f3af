/*
 * Renders the order-summary drawer pieces as Compose rows: a title bar with a collapse icon, and
 * label/value rows whose label can carry a tappable icon. CartDetailTitle reports taps through its
 * optional callback, and the item rows report icon taps through onStartIconClick. None of them
 * hold state, so callers own the collapsed flag and every value shown. CartDetailItem and
 * CheckoutShippingDetailItem share one layout and differ only in taking a String or an
 * AnnotatedString for the value. The preview stacks the title above one rewards row.
 */
package com.melvovan.mobile.prepay.carticl.view.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart

@Preview
@Composable
fun PreviewCartDetail() {
    // Reused for both label and value, so the preview row matches the title's bold 18sp type.
    val constraint = TextStyle(
        color = colorResource(id = R.color.ColorTextPrimary),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp
    )

    // The row below reads only rewards; if it were null, the elvis there would show an empty value
    // instead.
    val viewModel = Cart.CartModel(rewards = "\$35.02", orderTotal = "\$71.40")

    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CartDetailTitle()
        CartDetailItem(startText = stringResource(R.string.ids_lbl_rewards_credit), endText = viewModel.rewards ?: "", startStyle = constraint, endStyle = constraint, startIcon = R.drawable.icon_info)

    }
}

/**
 * A tap on the dropdown icon always passes false. With no callback the icon still takes taps, but
 * nothing happens.
 */
@Composable
fun CartDetailTitle(onCollapse: ((Boolean) -> Unit)? = null) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 8.dp, end = 8.dp)
            .heightIn(min = 48.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1F) gives the title all width left after the 48dp icon, so a long title wraps
        // instead of pushing the icon off the row.
        ICLText(
            text = stringResource(R.string.ids_gen_order_summary),
            modifier = Modifier
                .weight(1F)
                .id("com.melvovan:id/order_summary_drawer_title"),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp
            )
        )

        // clickable comes before size, so the whole 48dp square is the touch target, while the
        // 12dp padding leaves a 24dp glyph (48 − 2×12).
        Icon(
            painter = painterResource(id = R.drawable.icon_dropdown),
            contentDescription = "drop down",
            modifier = Modifier
                .id("com.melvovan:id/order_summary_drawer_close_btn")
                .clickable { onCollapse?.invoke(false) }
                .size(48.dp)
                .padding(12.dp),
            tint = colorResource(id = R.color.ColorTextPrimary)
        )
    }
}

/**
 * Only the two texts and two styles are required, and the icon appears only when startIcon holds a
 * resource id. The default padding adds 8dp above and below, with none at the sides.
 */
@Composable
fun CartDetailItem(
    startModifier: Modifier = Modifier,
    endModifier: Modifier = Modifier,
    startText: String,
    endText: String,
    startStyle: TextStyle,
    endStyle: TextStyle,
    startIcon: Int? = null,
    startIconColor: Color? = null,
    padding: PaddingValues = PaddingValues(vertical = 8.dp),
    onStartIconClick: (() -> Unit)? = null
) {
    // Weighted children are measured after unweighted ones, so the value takes its own width first
    // and the label group fills the rest, keeping the value flush right.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(padding)
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            Modifier.weight(1F),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            ICLText(startText, startModifier, style = startStyle)
            // The icon sits right after the label. padding(1.dp) before size(20.dp) makes a 22dp
            // tappable box around a 20dp icon, and without startIconColor the tint falls back to
            // ColorTextErrorDiscount.
            startIcon?.let { res ->

                Icon(
                    painter = painterResource(id = res),
                    contentDescription = "start icon",
                    modifier = Modifier
                        .id("com.melvovan:id/order_summary_drawer_expand_btn")
                        .setMargins(Margins(2))
                        .clickable { onStartIconClick?.invoke() }
                        .padding(1.dp)
                        .size(20.dp),
                    tint = startIconColor ?: colorResource(id = R.color.ColorTextErrorDiscount)
                )

            }
        }
        ICLText(endText, endModifier, style = endStyle)
    }
}

/**
 * Same layout and defaults as CartDetailItem, but the value is an AnnotatedString so callers can
 * style parts of it. A change to one row layout has to be repeated in the other.
 */
@Composable
fun CheckoutShippingDetailItem(
    startModifier: Modifier = Modifier,
    endModifier: Modifier = Modifier,
    startText: String,
    endText: AnnotatedString,
    startStyle: TextStyle,
    endStyle: TextStyle,
    startIcon: Int? = null,
    startIconColor: Color? = null,
    padding: PaddingValues = PaddingValues(vertical = 8.dp),
    onStartIconClick: (() -> Unit)? = null
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(padding)
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            Modifier.weight(1F),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            ICLText(startText, startModifier, style = startStyle)
            startIcon?.let { res ->

                Icon(
                    painter = painterResource(id = res),
                    contentDescription = "start icon",
                    modifier = Modifier
                        .id("com.melvovan:id/order_summary_drawer_expand_btn")
                        .setMargins(Margins(2))
                        .clickable { onStartIconClick?.invoke() }
                        .padding(1.dp)
                        .size(20.dp),
                    tint = startIconColor ?: colorResource(id = R.color.ColorTextErrorDiscount)
                )

            }
        }
        ICLText(endText, endModifier, style = endStyle)
    }
}
