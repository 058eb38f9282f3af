/*
 * Draws a green "Combo" chip with an info icon on a cart product card, followed by a combo-offer
 * drawer. The chip's click handler and the drawer's close handler both hold the same openState,
 * and the drawer reads that state for its visibility, so the three share one flag. The drawer's
 * content is rebuilt on every composition by CartViewModelICL from two localized strings, the
 * product pid and the combos list passed into the constructor.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.view.icl.ICLComboOfferDrawer
import com.melvovan.mobile.prepay.carticl.CartViewModelICL

/**
 * Holds the cart item, its product card and the line-item discounts that feed the drawer; the
 * composable work happens in invoke, so an instance is called like a function.
 */
internal class ComboOfferContent(
    private val productCartItem: ProductCartItemICL,
    private val productCard: IProductCardInterfaceEx,
    private val combos: List<Cart.LineItemDiscount>,
) {
    @Composable
    operator fun invoke(visible: Boolean) {
        // Drawer visibility flag, starting closed; remembered without keys, it lasts only while
        // this content stays in the composition.
        val openState = remember { mutableStateOf(false) }
        // Clip sits after background and before clickable, so even the unbounded ripple is cut to
        // the rounded shape; the interaction source and click handler are remembered so
        // recomposition keeps the same instances.
        Row(modifier = Modifier
            .id("ComboOfferId")
            .background(
                color = colorResource(id = R.color.green08),
                shape = roundedCorners4
            )
            .clip(roundedCorners4)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(
                    bounded = false,
                    color = colorResource(id = R.color.primary_green)
                ),
                onClick = remember(openState) { ComboOfferOpen(openState) }
            )
            .wrapContent()
            .padding(start = 4.dp, top = 4.dp, end = 4.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 4.dp, alignment = Alignment.Start),
            verticalAlignment = Alignment.CenterVertically)
        {
            ICLText(
                text = "Combo",
                style = TextStyle(
                    color = colorResource(id = R.color.white),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(700),
                    lineHeight = 17.sp
                )
            )
            // Size is set before padding, so the 16dp box leaves a 14dp area for the drawn icon.
            Icon(
                painter = painterResource(id = R.drawable.icon_info),
                contentDescription = "combo offer info",
                modifier = Modifier
                    .width(16.dp)
                    .height(16.dp)
                    .padding(1.dp),
                tint = colorResource(id = R.color.white)
            )
        }
        // The view model and both strings are looked up again on every recomposition, not cached.
        val icl = productCartItem.getKoin().get<CartViewModelICL>()
        val title = productCartItem.context.getString(R.string.ids_discount_details)
        val description = productCartItem.context.getString(R.string.ids_combo_offer_description)
        // A null productPid is passed on as an empty string instead of null.
        val data = icl.getComboOfferData(
            title,
            description,
            productCard.productPid.orEmpty(),
            combos
        )
        // The drawer is always composed, and openState.value decides whether it shows; onDismiss
        // is not remembered, so each recomposition creates a new handler.
        ICLComboOfferDrawer(
            modifier = Modifier.id("ComboOfferDrawer"),
            data = data,
            visible = openState.value,
            onClose = remember(openState) { ComboOfferClose(openState) },
            onDismiss = ComboOfferDismiss(productCartItem)
        )
    }
}
