/*
 * Renders a cart card for a line item that cannot be bought. The card shows warning rows from the
 * item's unavailable errors, a grayscale thumbnail with the brand and name, the save-for-later and
 * wishlist menu, an optional underlined option link, and a spacer or divider at the bottom. Every
 * user action leaves through onDispatch as a CartIntent: tapping the card opens the product page,
 * and error details and the option link dispatch the actions held in the view state. Links inside
 * the HTML warning text open through context.openUrl instead.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.openUrl
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.PdpDestination
import com.melvovan.mobile.prepay.carticl.domain.getItemParam
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.unavailableLineItemErrors

/**
 * index is the item's 0-based position. The product-page path adds one to it, and the menu
 * receives it unchanged. lineItemViewState supplies all displayed data and the optional actions,
 * and onDispatch receives every intent the card produces.
 */
@Composable
fun CartUnavailableProductCard(
    modifier: Modifier = Modifier,
    index: Int,
    lineItemViewState: LineItemViewState,
    onDispatch: (CartIntent) -> Unit,
) {
    val context = LocalContext.current
    // The error list is built once and cached by remember under the lineItemViewState key. It is
    // rebuilt only when a state that is not equal to the previous one arrives. Nothing writes to
    // the mutableStateOf afterwards, so it acts as a cached value that the delegate reads.
    val unavailableLineItemErrors by remember(lineItemViewState) {
        mutableStateOf(lineItemViewState.unavailableLineItemErrors(context))
    }
    // Both clip and background use prodShape, so the click area and the white fill follow the same
    // outline. The card itself is the target for opening the product page.
    Column(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .clip(lineItemViewState.prodShape)
            .background(colorResource(id = R.color.ColorBgWhite), lineItemViewState.prodShape)
            .singleClickable {
                // The intent carries a 1-based position: index 0 becomes 1 for getItemParam and 1L
                // for the Product index. The quantity is fixed at 1, and the price is the list
                // price after discount, paired with the item's pid and frequencyId. The location
                // string "cart item" is passed to getItemParam and again as location, so the two
                // stay in step.
                onDispatch(
                    CartIntent.OpenPdp(
                        PdpDestination(
                            bundle = lineItemViewState.getItemParam(index + 1, "cart item"),
                            location = "cart item",
                            product =
                                AddToCartRequestBody.Product(
                                    pid = lineItemViewState.pid,
                                    qty = 1,
                                    frequencyId = lineItemViewState.frequencyId,
                                    index = (index + 1).toLong(),
                                    price = lineItemViewState.listPricePostDiscount,
                                ),
                        ),
                    ),
                )
            }
            .melvovanId("cart_unavailable_product_cart_container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // A null error list gives an empty loop, so the card then shows no warning rows. Each
            // entry is a pair: first is the HTML warning message, and second is an optional detail
            // line.
            for (error in unavailableLineItemErrors.orEmpty()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Every warning row starts with the same solid warning icon, tinted in the
                    // strong warning color used by the HTML text beside it.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_icl_warning_solid),
                        contentDescription = "warning",
                        tint = colorResource(id = R.color.BoxColorTextStrongWarning),
                    )
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        ICLHtmlText(
                            html = error.first,
                            modifier =
                                Modifier.id("com.melvovan:id/unavailable_card_unavailable_waning"),
                            style =
                                TextStyle(
                                    color = colorResource(id = R.color.BoxColorTextStrongWarning),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                    lineHeight = 24.sp,
                                ),
                            onLinkClick = { url ->
                                // "-1" marks a link without a target
                                if (url != "-1") {
                                    context.openUrl(url)
                                }
                            },
                        )
                        // When second is null, the row shows only the HTML message. Otherwise its
                        // error text is drawn below the message, bold, and underlined only when
                        // the underline flag is set.
                        error.second?.also {
                            // The click handler is added only when the detail carries an action,
                            // so details without one get no click behavior. The detail's own id is
                            // then applied as its melvovanId.
                            val model =
                                if (it.action != null) {
                                    Modifier.clickable { onDispatch(it.action) }
                                } else {
                                    Modifier
                                }
                            ICLText(
                                text = it.error,
                                modifier = model.melvovanId(it.id),
                                style =
                                    TextStyle(
                                        color = colorResource(id = R.color.ColorTextPrimary),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Bold,
                                        textDecoration = if (it.underline) TextDecoration.Underline else TextDecoration.None,
                                        lineHeight = 24.sp,
                                    ),
                            )
                        }
                    }
                }
            }
            // The product row sits 12dp below the warnings and holds the 72dp thumbnail next to
            // the text column.
            Row(
                modifier =
                    Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // grayScale is set to true, so the front image is always drawn desaturated on this
                // card.
                ImageComponent(
                    modifier = Modifier.size(72.dp),
                    grayScale = true,
                    imageUrl = lineItemViewState.frontImg,
                )
                Column(
                    modifier = Modifier.padding(start = 4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The brand line is left out entirely when the brand is null, empty or
                    // whitespace. The check also lets brandName be passed to Text as a non-null
                    // value.
                    if (!lineItemViewState.brandName.isNullOrBlank()) {
                        Text(
                            text = lineItemViewState.brandName,
                            modifier = Modifier.melvovanId("unavailable_product_card_brand"),
                            color = ICLTokens.colors.colorTextDisabled,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ICLTokens.typography.bodyTiny,
                        )
                    }
                    // The product name can wrap to two lines and is cut off with an ellipsis after
                    // that. It uses the disabled text color, like the brand.
                    ICLText(
                        text = lineItemViewState.prodName,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .melvovanId("unavailable_product_card_name"),
                        style =
                            TextStyle(
                                color = colorResource(id = R.color.ColorTextDisabled),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 24.sp,
                            ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
            // The menu gets the 0-based index directly, unlike the product-page intent, which uses
            // index + 1. Its location string is "cart unavailable item".
            CartProductCardSaveForLaterAndWishListMenu(
                modifier =
                    Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth(),
                position = index,
                locationDetail = "cart unavailable item",
                lineItemViewState = lineItemViewState,
                onDispatch = onDispatch,
            )
            // The option link is drawn only when unavailableOptionId has visible text. The same id
            // is then used as the link's melvovanId.
            if (!lineItemViewState.unavailableOptionId.isNullOrBlank()) {
                val optionId = lineItemViewState.unavailableOptionId
                // align(Alignment.End) works here because this code runs inside the enclosing
                // Column's scope. Both branches keep the same alignment and top padding, and only
                // the branch with a non-null unavailableOptionAction adds a click handler that
                // dispatches that action.
                val unavailableOptionModifier =
                    if (lineItemViewState.unavailableOptionAction != null) {
                        Modifier
                            .align(Alignment.End)
                            .padding(top = 12.dp)
                            .clickable {
                                onDispatch(lineItemViewState.unavailableOptionAction)
                            }
                    } else {
                        Modifier
                            .align(Alignment.End)
                            .padding(top = 12.dp)
                    }
                // The label comes from unavailableOptionNameResourceId, so that field must hold a
                // valid string resource whenever the option id is present.
                Text(
                    text = stringResource(lineItemViewState.unavailableOptionNameResourceId),
                    modifier =
                        unavailableOptionModifier
                            .melvovanId(optionId),
                    textAlign = TextAlign.End,
                    style =
                        ICLTokens.typography.bodySmallB.copy(
                            color = colorResource(id = R.color.ColorTextPrimary),
                            textDecoration = TextDecoration.Underline,
                        ),
                )
            }
        }
        // A card at index 0 that is also flagged isLast ends with a blank 1dp spacer, with no
        // divider. Any other card ends with CartDivider. For example, index 0 with isLast set
        // gives the spacer, while index 2 with isLast set still gives the divider.
        if (index == 0 && lineItemViewState.isLast) {
            Spacer(
                modifier =
                    Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .height(1.dp),
            )
        } else {
            CartDivider(modifier = Modifier.padding(top = 16.dp))
        }
    }
}
