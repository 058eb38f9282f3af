/*
 * Draws the title row for the cart's unavailable items. It shows a bold one-line count of those
 * items and an info icon beside it. Tapping the icon opens the UnavailableItemsToolTip dialog, but
 * only when the composition's context is a FragmentActivity. The count comes straight from
 * CartViewState and nothing is stored here.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.dialog.UnavailableItemsToolTip

@Composable
internal fun CartUnavailableTitleView(cartViewState: CartViewState) {
    // The context is read during composition because the click lambda runs outside it and cannot
    // read LocalContext there.
    val context = LocalContext.current
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The singular resource is picked only for exactly 1. Zero and every other count use the
        // plural one. The literal "{0}" placeholder is then replaced with the number, so a count
        // of 3 puts "3" where "{0}" stood.
        val text =
            stringResource(
                if (cartViewState.unavailableProductsQuantity == 1) {
                    R.string.ids_unavaliable_one_item_panel_cart
                } else {
                    R.string.ids_unavaliable_item_panel_cart
                },
            ).replace("{0}", "${cartViewState.unavailableProductsQuantity}")
        // With weight(1f, fill = false), the title takes only the width it needs, which keeps the
        // icon right after the text. A long title still shrinks and ends in an ellipsis instead of
        // pushing the icon out of the row.
        ICLText(
            text = text,
            modifier =
                Modifier
                    .weight(1f, fill = false)
                    .melvovanId("cart_unavailable_product_title"),
            style =
                TextStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        Image(
            painter = painterResource(R.drawable.ic_icl_info),
            contentDescription = "info",
            modifier =
                Modifier
                    .size(20.dp)
                    .clickable {
                        // With any other kind of context, the click does nothing, since there is
                        // no supportFragmentManager to show the dialog with.
                        if (context is FragmentActivity) {
                            // The safe call skips showing when newInstance returns null. The
                            // dialog is added under the tag "UnavailableItemsToolTip".
                            UnavailableItemsToolTip.Factory
                                .newInstance()
                                ?.show(context.supportFragmentManager, "UnavailableItemsToolTip")
                        }
                    }.melvovanId("iv_unavailable_tooltip"),
            colorFilter =
                ColorFilter.tint(
                    colorResource(R.color.ColorTextSecondary),
                ),
        )
    }
}
