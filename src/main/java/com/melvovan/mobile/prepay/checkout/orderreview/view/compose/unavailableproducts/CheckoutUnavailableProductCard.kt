/*
 * Renders one unavailable line item on the checkout order review screen. From top to bottom it
 * shows a warning row for each unavailable reason, a faded grayscale product image with brand and
 * name, a row with the item menu and prices, an optional underlined option label, and a divider or
 * spacer depending on whether the item is last. The reasons come from unavailableLineItemErrors
 * and are held in remembered state. Menu actions go through the ActionHandler that is passed in.
 * The opt-in is required because GlideImage is marked experimental in Glide's Compose integration.
 */
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)

package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.unavailableproducts

import androidx.compose.foundation.background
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideImage
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.openUrl
import com.melvovan.mobile.prepay.carticl.domain.ActionHandler
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.unavailableLineItemErrors
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider
import com.melvovan.mobile.prepay.carticl.ui.composables.PriceSection
import com.melvovan.mobile.prepay.checkout.revamp.compose.CartProductCardBaseMenuForCheckout

/**
 * The caller's modifier applies only to the outer container. The index and the handler are passed
 * on unchanged to the checkout menu so that actions can identify this item.
 */
@Composable
fun CheckoutUnavailableProductCard(
    modifier: Modifier = Modifier,
    index: Int,
    lineItemViewState: LineItemViewState,
    cartActionHandler: ActionHandler
) {
    val context = LocalContext.current
    // The reasons are recomputed only when the line item or its stock-notification flag changes;
    // otherwise the list from an earlier composition is reused on recomposition. Building them
    // needs the context, which is why it is read before remember.
    val unavailableReasons =
        remember(lineItemViewState.existStockNotification, lineItemViewState) {
            mutableStateOf(lineItemViewState.unavailableLineItemErrors(context))
        }
    // Alignment.End pushes narrower children, such as the option label, to the trailing edge.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.ColorBgWhite))
                .melvovanId("cart_unavailable_product_cart_container"),
        horizontalAlignment = Alignment.End
    ) {
        Column(
            modifier = Modifier.padding(),
            horizontalAlignment = Alignment.End
        ) {
            // A null result and an empty list both render no warning rows. Each entry's first
            // value is rendered as HTML, so it may carry links.
            unavailableReasons.value?.forEach {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The warning icon and the text share the same warning color resource, so they
                    // always match.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_icl_warning_solid),
                        contentDescription = "warning",
                        tint = colorResource(id = R.color.BoxColorTextStrongWarning)
                    )
                    Column {
                        ICLHtmlText(
                            htmlText = it.first,
                            modifier = Modifier.melvovanId("unavailable_card_unavailable_waning"),
                            style =
                                ICLTokens.typography.bodyDefault
                                    .copy(color = colorResource(id = R.color.BoxColorTextStrongWarning)),
                            onLinkClick = { link ->
                                // "-1" marks a link without a target
                                if (link != "-1") {
                                    // Any link other than the "-1" marker is opened through the
                                    // context's openUrl extension.
                                    context.openUrl(link)
                                }
                            }
                        )
                    }
                }
            }

            // This row holds the image on the left and the text column beside it, both
            // top-aligned.
            Row(
                modifier =
                    Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Faded, grayscale product image
                GlideImage(
                    model = lineItemViewState.frontImg,
                    contentDescription = "image",
                    modifier =
                        Modifier
                            .size(72.dp)
                            .clip(roundedCorners6)
                            .alpha(0.6f),
                    colorFilter =
                        ColorFilter.colorMatrix(ColorMatrix().apply {
                            // A saturation of zero strips all color. Together with the 0.6 alpha,
                            // this marks the product as unavailable.
                            setToSaturation(
                                0F
                            )
                        })
                )
                Column(
                    modifier = Modifier.padding(start = 4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The brand line is omitted entirely when the brand is null or blank, so the
                    // product name moves up into its place. When shown, it is cut to one line with
                    // an ellipsis.
                    if (!lineItemViewState.brandName.isNullOrBlank()) {
                        Text(
                            text = lineItemViewState.brandName,
                            style =
                                ICLTokens.typography.bodyTiny
                                    .copy(color = ICLTokens.colors.colorTextDisabled),
                            modifier = Modifier.melvovanId("unavailable_product_card_brand"),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // The name is limited to two lines and ellipsized. Using the disabled text
                    // color matches the faded image.
                    ICLText(
                        text = lineItemViewState.prodName,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .melvovanId("unavailable_product_card_name"),
                        style =
                            ICLTokens.typography.bodyDefault
                                .copy(color = colorResource(id = R.color.ColorTextDisabled)),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            // The row uses SpaceBetween, and the weighted spacer below also claims all leftover
            // width, so the price section is pushed to the trailing edge.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = ICLTokens.dimensions.spacingMd),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // isLast is passed both on its own and inside the view state. The menu receives
                // the same handler and index this card was given.
                CartProductCardBaseMenuForCheckout(
                    Modifier,
                    lineItemViewState.isLast,
                    lineItemViewState,
                    cartActionHandler,
                    index
                )
                // weight(1f) comes from the Row scope. It takes up all width that the menu and the
                // price do not use.
                Spacer(modifier = Modifier.weight(1f))
                // Both the original total and the adjusted total are passed as already-formatted
                // strings.
                PriceSection(
                    modifier = Modifier.padding(start = 8.dp),
                    originPrice = lineItemViewState.formattedOriginalTotal,
                    totalPrice = lineItemViewState.formattedAdjustedTotal
                )
            }

            // The label is shown only when an option id exists. The same id also serves as the
            // label's test id. Its text comes from the separate string resource id on the view
            // state.
            if (!lineItemViewState.unavailableOptionId.isNullOrBlank()) {
                Text(
                    text = stringResource(id = lineItemViewState.unavailableOptionNameResourceId),
                    style =
                        ICLTokens.typography.bodySmallB
                            .copy(
                                color = colorResource(id = R.color.ColorTextPrimary),
                                textDecoration = TextDecoration.Underline
                            ),
                    modifier =
                        Modifier
                            .align(Alignment.End)
                            .padding(top = 12.dp)
                            .melvovanId(lineItemViewState.unavailableOptionId),
                    textAlign = TextAlign.End
                )
            }
        }

        // Every item except the last is followed by a divider with vertical padding. The last item
        // gets a plain spacer of height spacingMd instead, so the list ends without a trailing
        // line.
        if (!lineItemViewState.isLast) {
            CartDivider(modifier = Modifier.padding(vertical = ICLTokens.dimensions.spacingMd))
        } else {
            Spacer(
                modifier =
                    Modifier
                        .height(ICLTokens.dimensions.spacingMd)
                        .fillMaxWidth()
            )
        }
    }
}
