/*
 * Draws one cart entry that is shown as unavailable, with warning rows, a greyed-out image and
 * muted text, and turns taps into CartIntent values sent through the ActionHandler. Data flows one
 * way: the LineItemViewState and flags come in, and each user action leaves as a dispatch call.
 * The card keeps no state of its own. showCheckBox switches between two modes. In selection mode a
 * checkbox can appear and the save-for-later menu and option link are hidden. In the other mode
 * the menu and the option link show instead.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners6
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

/**
 * index is the zero-based position of the item in the list. Every value passed on for analytics or
 * the product page turns it into a one-based position. showCheckBox chooses the selection-mode
 * layout.
 */
@Composable
fun CartUnavailableProductCard(
    modifier: Modifier = Modifier,
    index: Int,
    showCheckBox: Boolean,
    lineItemViewState: LineItemViewState,
    cartActionHandler: ActionHandler
) {

    // The context is read once during composition, because the click and link lambdas below run
    // outside composition and cannot read LocalContext there. It is shared by
    // unavailableLineItemErrors and openUrl.
    val context = LocalContext.current
    // Clipping comes before background and clickable, so the fill and the click ripple both stay
    // inside prodShape. The outer 8dp horizontal padding is applied first, so the shape sits inset
    // from the list edges.
    Column(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .clip(lineItemViewState.prodShape)
            .background(
                color = colorResource(R.color.ColorBgWhite),
                lineItemViewState.prodShape,
            )
            .clickable {
                // Tapping anywhere on the card that is not handled by an inner clickable opens the
                // product page. The position is one-based: index 0 becomes param position 1 and
                // Product.index 1L. Quantity is fixed at 1, and the price is the post-discount
                // list price.
                cartActionHandler.dispatch(
                    CartIntent.OpenPdp(
                        pdp = PdpDestination(
                            param = getItemParam(lineItemViewState, index+1, "cart item"),
                            source = "cart item",
                            product = AddToCartRequestBody.Product(
                                id = lineItemViewState.pid,
                                quantity = 1,
                                frequencyId = lineItemViewState.frequencyId,
                                index = (index + 1).toLong(),
                                price = lineItemViewState.listPricePostDiscount
                            ),
                        )
                    )
                )
            }
            .melvovanId("cart_unavailable_product_cart_container"),
        horizontalAlignment = Alignment.End
    ) {
        // Only the content is padded here. The spacer or divider at the bottom sits outside this
        // column, so it does not get the 16dp side insets.
        Column(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 16.dp
                ),
            horizontalAlignment = Alignment.End,
        ) {
            // Each entry is a pair of warning text and optional error. Each pair gets its own row,
            // in list order. If the list is empty, no warning rows are drawn and the product row
            // comes first.
            unavailableLineItemErrors(state = lineItemViewState, context = context, showCheckBox = showCheckBox).forEach {
                val (unavailableWarning, unavailableError) = it
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_icl_warning_solid),
                        contentDescription = "warning",
                        tint = colorResource(id = R.color.BoxColorTextStrongWarning)
                    )
                    Column(
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The warning is rendered as HTML so it can hold links. A link whose url
                        // is exactly "-1" is ignored, and any other url is opened with the
                        // captured context.
                        ICLHtmlText(
                            modifier = Modifier.id("com.melvovan:id/unavailable_card_unavailable_waning"),
                            text = unavailableWarning,
                            style = TextStyle(
                                color = colorResource(id = R.color.BoxColorTextStrongWarning),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.W400,
                                lineHeight = 24.sp
                            ),
                            onLinkClick = { url ->
                                if (url != "-1") {
                                    openUrl(context, url)
                                }
                            }
                        )
                        // The error line appears only when the pair carries an error. It becomes
                        // tappable only when the error has an action, which is dispatched as is.
                        // Its underline follows the error's own flag, not whether it is clickable.
                        unavailableError?.let { error ->
                            ICLText(
                                modifier = Modifier
                                    .then(
                                        if (unavailableError.action != null) Modifier.clickable {
                                            cartActionHandler.dispatch(unavailableError.action)
                                        } else Modifier
                                    )
                                    .melvovanId(unavailableError.id),
                                text = error.error,
                                style = TextStyle(
                                    color = colorResource(id = R.color.ColorTextPrimary),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W700,
                                    lineHeight = 24.sp,
                                    textDecoration = if (unavailableError.underline) {
                                        TextDecoration.Underline
                                    } else TextDecoration.None
                                )
                            )
                        }
                    }
                }
            }
            // The product row holds the optional checkbox, the image and the text column.
            // spacedBy(8.dp) puts 8dp between whichever of these are present.
            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The checkbox is drawn only in selection mode and only when the resource id is
                // not -1. If either check fails, the row starts with the image.
                val resourceId = lineItemViewState.checkedIcon.value
                if (showCheckBox && resourceId != -1) {
                    Image(
                        painter = painterResource(id = resourceId),
                        contentDescription = resourceId.toString(),
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .size(24.dp)
                            .clip(roundedCorners4)
                            .clickable {
                                // The toggle sends the whole line item state. The card just draws
                                // whatever checkedIcon holds on the next composition.
                                cartActionHandler.dispatch(CartIntent.ToggleCheckBox(lineItemViewState))
                            }
                            .melvovanId("product_card_check_box")
                    )
                }
                // Setting saturation to 0 turns the picture grey, and 0.6 alpha fades it. Together
                // they mark the product as not purchasable. This image has no click handler of its
                // own.
                AsyncImage(
                    model = lineItemViewState.frontImg,
                    contentDescription = "image",
                    modifier = Modifier
                        .size(72.dp)
                        .clip(roundedCorners6)
                        .alpha(0.6f),
                    colorFilter = ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) }),
                )
                Column(
                    modifier = Modifier.padding(start = 4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The brand line is skipped when the brand is null or blank, so the name moves
                    // up to the top of the column. The brand is cut to one line with an ellipsis.
                    if (!lineItemViewState.brandName.isNullOrBlank()) {
                        Text(
                            modifier = Modifier.melvovanId("unavailable_product_card_brand"),
                            text = lineItemViewState.brandName,
                            color = ICLTokens.colors.colorTextDisabled,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ICLTokens.typography.bodyTiny
                        )
                    }
                    // The name always shows, up to two lines, using the disabled text colour to
                    // match the greyed image.
                    ICLText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .melvovanId("unavailable_product_card_name"),
                        text = lineItemViewState.prodName,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextDisabled),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W400,
                            lineHeight = 24.sp
                        )
                    )
                }
            }
            // Outside selection mode the save-for-later and wishlist menu appears. Its source tag
            // is "cart unavailable item", not the "cart item" used for the product-page tap.
            if (!showCheckBox) {
                CartProductCardSaveForLaterAndWishListMenu(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth(),
                    index = index,
                    source = "cart unavailable item",
                    state = lineItemViewState,
                    handler = cartActionHandler
                )
                // The option link appears only when unavailableOptionId is non-blank, and that id
                // also becomes its test id. It is clickable only when unavailableOptionAction is a
                // CartIntent; otherwise it is plain underlined text. Its label comes from
                // unavailableOptionNameResourceId.
                if (!lineItemViewState.unavailableOptionId.isNullOrBlank()) {
                    Text(
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(top = 12.dp)
                            .then(
                                (lineItemViewState.unavailableOptionAction as? CartIntent)?.let { action ->
                                    Modifier.clickable {
                                        cartActionHandler.dispatch(action)
                                    }
                                } ?: Modifier
                            )
                            .melvovanId(lineItemViewState.unavailableOptionId),
                        text = stringResource(id = lineItemViewState.unavailableOptionNameResourceId),
                        textAlign = TextAlign.End,
                        style = ICLTokens.typography.bodySmallB.copy(
                            color = colorResource(id = R.color.ColorTextPrimary),
                            textDecoration = TextDecoration.Underline
                        )
                    )
                }
            }
        }

        // The footer depends on position and mode. If the card is the only item (index 0 and
        // last), it gets a 1dp blank spacer. If it is the last item in selection mode, it gets
        // nothing. Every other case gets CartDivider. For example, with three items in normal
        // mode, item 2 is last but its index is not 0, so it still gets a divider.
        if (index == 0 && lineItemViewState.isLast) {
            Spacer(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(1.dp)
            )
        } else if (showCheckBox && lineItemViewState.isLast) {
            // nothing to display
        } else {
            CartDivider(
                modifier = Modifier
                    .padding(top = 16.dp)
            )
        }
    }
}
