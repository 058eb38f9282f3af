/*
 * Renders one unavailable cart line item as a tappable card that opens the product page, with
 * warning rows built from the item's errors, a greyscale product row, the save-for-later and
 * wishlist menu, and an optional option link. Every user action becomes a CartIntent passed to the
 * shared ActionHandler; the card never changes cart state itself. The errors are computed once per
 * lineItemViewState, and the list position index feeds both the analytics position and the request
 * id.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.openUrl
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.PdpDestination
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.unavailableLineItemErrors
import com.melvovan.mobile.prepay.carticl.domain.getItemParam
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider
import com.melvovan.mobile.prepay.compose.theme.LocalCartImageLoader

// Cart card for an unavailable line item: warning lines, a greyed-out product row, the
// save-for-later / wishlist menu and an optional unavailable-option link.
@Composable
fun CartUnavailableProductCard(
    modifier: Modifier = Modifier,
    index: Int,
    lineItemViewState: LineItemViewState,
    cartActionHandler: ActionHandler,
) {
    val context = LocalContext.current
    // Keyed on lineItemViewState, so the error list is rebuilt only when a different state
    // arrives; recompositions with the same state reuse it. Each entry is destructured below into
    // an HTML warning and an optional secondary error.
    val errors by remember(lineItemViewState) { mutableStateOf(unavailableLineItemErrors(lineItemViewState, context)) }
    // Clip and background share prodShape so the white fill and the touch area follow the same
    // outline. A tap on the card sends OpenPdp with a one-based position and id, so index 0
    // becomes position 1 and id 1L, and it always requests quantity 1 at the post-discount list
    // price.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End, modifier = modifier.padding(horizontal = 8.dp).clip(lineItemViewState.prodShape)
        .background(colorResource(R.color.ColorBgWhite), lineItemViewState.prodShape)
        .singleClickable(onClick = { cartActionHandler.dispatch(CartIntent.OpenPdp(data = PdpDestination(getItemParam(state = lineItemViewState, itemPosition = index + 1, itemSource = "cart item"), itemSource = "cart item", requestBody = AddToCartRequestBody.Product(quantity = 1, itemId = lineItemViewState.pid, freqId = lineItemViewState.frequencyId, id = (index + 1).toLong(), price = lineItemViewState.listPricePostDiscount)))) })
        .melvovanId("cart_unavailable_product_cart_container")) {
        // Bottom padding is left out here because the spacer or divider at the end of the outer
        // column supplies the bottom spacing.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End, modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
            // Warning lines: an HTML message with links, optionally followed by an actionable error text
            errors.forEach { (firstErrors, secondError) ->
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top, modifier = Modifier.fillMaxWidth()) {
                    // Uses the same warning colour as the message text so the icon and its message
                    // read as one unit.
                    Icon(painter = painterResource(R.drawable.ic_icl_warning_solid), contentDescription = "warning", tint = colorResource(R.color.BoxColorTextStrongWarning))
                    Column(horizontalAlignment = Alignment.Start) {
                        // The context captured at the top of the composable is the one used to
                        // open link targets.
                        ICLHtmlText(text = firstErrors, style = TextStyle(color = colorResource(R.color.BoxColorTextStrongWarning), fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp), onLinkClick = { url ->
                            // "-1" marks a link without a target
                            if (url != "-1") openUrl(context, url)
                        }, modifier = Modifier.id("com.melvovan:id/unavailable_card_unavailable_waning"))
                        // When the entry has no secondary error, only the HTML warning is drawn
                        // under the icon.
                        if (secondError != null) {
                            // The click handler is attached only when the secondary error has an
                            // action, but its id is applied either way so the element can still be
                            // found by that id.
                            ICLText(
                                modifier = secondError.action?.let { Modifier.clickable { cartActionHandler.dispatch(it) }.melvovanId(secondError.id) } ?: Modifier.melvovanId(secondError.id),
                                text = secondError.error,
                                style = TextStyle(color = colorResource(R.color.ColorTextPrimary), fontSize = 14.sp, fontWeight = FontWeight.Bold, textDecoration = if (secondError.underline) TextDecoration.Underline else TextDecoration.None, lineHeight = 24.sp))
                        }
                    }
                }
            }
            // Product row: desaturated, faded thumbnail with brand and name in disabled colours
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top, modifier = Modifier.padding(top = 12.dp).fillMaxWidth()) {
                // Uses the cart image loader when one is provided and falls back to the app-wide
                // loader. Setting saturation to 0 renders the image in greyscale, and alpha 0.6
                // fades it further to mark the item as unavailable.
                AsyncImage(model = lineItemViewState.frontImg, contentDescription = lineItemViewState.frontImg, imageLoader = LocalCartImageLoader.current ?: AppImageLoader.get(LocalContext.current), colorFilter = ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) }), modifier = Modifier.size(72.dp).clip(roundedCorners6).alpha(0.6f).melvovanId("product_card_image"))
                Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(4.dp), modifier = Modifier.padding(start = 4.dp)) {
                    // A null or blank brand drops the row entirely, so the name moves up and the
                    // 4dp gap applies only between the children that are present.
                    if (!lineItemViewState.brandName.isNullOrBlank()) {
                        Text(text = lineItemViewState.brandName, color = ICLTokens.colors.colorTextDisabled, style = ICLTokens.typography.bodyTiny, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.melvovanId("unavailable_product_card_brand"))
                    }
                    // The name is capped at two lines with an ellipsis, so a long title cannot
                    // stretch the card.
                    ICLText(text = lineItemViewState.prodName, style = TextStyle(color = colorResource(R.color.ColorTextDisabled), fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp), maxLines = 2, overflow = TextOverflow.Ellipsis, modifier = Modifier.fillMaxWidth().melvovanId("unavailable_product_card_name"))
                }
            }
            // Sends a different item source label than the card tap uses, so menu actions and the
            // product-page open report different origins.
            CartProductCardSaveForLaterAndWishListMenu(
                modifier = Modifier.padding(top = 20.dp).fillMaxWidth(),
                index = index,
                itemSource = "cart unavailable item",
                state = lineItemViewState,
                handler = cartActionHandler,
            )
            // Unavailable option link, clickable only when it has an action
            lineItemViewState.unavailableOptionId?.takeIf { it.isNotBlank() }?.let {
                // Shown only when unavailableOptionId is non-null and not blank, and that id also
                // serves as the element id. The stored action is cast to CartIntent; a null value
                // or any other type leaves the text visible but not clickable.
                Text(
                    text = stringResource(lineItemViewState.unavailableOptionNameResourceId), textAlign = TextAlign.End,
                    style = ICLTokens.typography.bodySmallB.copy(
                        color = colorResource(R.color.ColorTextPrimary),
                        textDecoration = TextDecoration.Underline,
                    ),
                    modifier = Modifier.align(Alignment.End).padding(top = 12.dp)
                        .then((lineItemViewState.unavailableOptionAction as? CartIntent)?.let { action -> Modifier.clickable { cartActionHandler.dispatch(action) } } ?: Modifier)
                        .melvovanId(it),
                )
            }
        }
        // The divider is replaced by an invisible 1dp spacer only when the item is at index 0 and
        // is also the last item, which is the case for a single-item list. A last item at any
        // later index, such as index 2, still gets a divider.
        if (index == 0 && lineItemViewState.isLast) Spacer(modifier = Modifier.padding(top = 16.dp).fillMaxWidth().height(1.dp)) else CartDivider(modifier = Modifier.padding(top = 16.dp))
    }
}
