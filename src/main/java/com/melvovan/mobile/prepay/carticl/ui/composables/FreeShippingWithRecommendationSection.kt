/*
 * Renders the cart's free-shipping banner: a message with a tooltip icon, a trailing action, a
 * progress bar and, when recommended products exist, a product carousel. Every value comes from
 * the CartFreeShippingWithRecommendations state. A ratio below 100 selects the unlock wording, the
 * truck icon and the add-on arrow, while 100 or more selects the qualified wording, the success
 * icon and a close button. Closing the bar and adding a product go out through onDispatch, while
 * opening the add-on drawer is tracked and then sent straight to CartComponents.effects. The
 * tooltip popup's visibility is the only state held locally.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.os.Bundle
import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.ArrowRight
import com.melvovan.design.icons.generated.Close
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.asFreeShippingAddOnItemBundle2
import com.melvovan.mobile.prepay.carticl.model.CartEffectsIntent
import com.melvovan.mobile.prepay.carticl.model.CartItemState
import com.melvovan.mobile.prepay.carticl.model.FreeShippingAddonDrawerState
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.compose.common.CartProgressBar
import com.melvovan.mobile.prepay.compose.common.LeadingIconCartText

/**
 * Apart from the tooltip flag, everything shown is driven by state. The caller's modifier is
 * applied to the root column before its background, padding and id.
 */
@Composable
internal fun FreeShippingWithRecommendationSection(
    modifier: Modifier,
    state: CartItemState.CartFreeShippingWithRecommendations,
    onDispatch: (CartIntent) -> Unit
) {
    // ratio is a percentage; 100 or more means free shipping is reached
    val ratio = state.ratio
    val gap = state.gap
    val tooltip = state.tooltip
    val products: List<RecProduct> = state.products
    val addOnEnabled = state.isAddOnEnabled
    // Example: with ratio 40, the unlock string has every {0} replaced by gap's string form
    // wrapped in <b> tags, and LeadingIconCartText receives that tagged text as its content.
    val title = if (ratio < 100) {
        stringResource(R.string.ids_cart_unlock_free_shipping_msg)
            .replace("{0}", "<b>$gap</b>")
    } else {
        // At 100 or more, the placeholder is filled with a separate "free" string resource, also
        // wrapped in bold tags, so both parts of the sentence come from resources.
        stringResource(R.string.ids_cart_qualify_free_shipping_app)
            .replace(
                "{0}",
                "<b>${stringResource(R.string.ids_cart_qualify_free_shipping_app_free)}</b>"
            )
    }
    // remember keeps the flag across recompositions only, so it starts false again whenever this
    // section re-enters composition.
    var showTooltipPopup by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .background(cartRecommendationsGradientBg)
            .padding(bottom = 6.dp)
            .melvovanId("cart_free_shipping_progress_bar"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MelvovanTheme.measures.spacingMd)
                .padding(top = MelvovanTheme.measures.spacingSm)
                .melvovanId("free_shipping_container"),
            horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingMd),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f lets this row take all width the trailing icon leaves free. The weighted,
            // single-line message then yields space to the fixed 16.dp tooltip icon.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                LeadingIconCartText(
                    imageRes = if (ratio < 100) R.drawable.ic_melvovan_cart_free_shipping_truck else R.drawable.ic_melvovan_cart_free_shipping_success,
                    content = title,
                    modifier = Modifier
                        .weight(1f)
                        .melvovanId("free_shipping_message"),
                    maxLines = 1,
                    iconSize = 16.sp,
                    iconPadding = 8.sp,
                    textColor = CartNewColorTokens.textSuccess,
                    style = MelvovanTheme.typography.bodySmall,
                    iconTint = MelvovanTheme.colors.textPrimary,
                )
                Image(
                    painter = painterResource(R.drawable.ic_melvovan_cart_recommendation_info_tooltip),
                    contentDescription = "",
                    modifier = Modifier
                        .size(16.dp)
                        .clip(CircleShape)
                        .singleClickable {
                            // Only sets the flag; the popup itself is composed at the end of the
                            // column.
                            showTooltipPopup = true
                        }
                        .melvovanId("free_shipping_tooltip"),
                    colorFilter = ColorFilter.tint(MelvovanTheme.colors.textPrimary)
                )
            }
            // Same threshold as the title and icon choice, so the trailing action always matches
            // the message shown.
            if (ratio < 100) {
                // Without add-on support there is no drawer to open, so a small spacer takes the
                // arrow's place at the row's end.
                if (addOnEnabled) {
                    Image(
                        imageVector = MelvovanIcons.Arrows.ArrowRight,
                        contentDescription = "",
                        modifier = Modifier
                            .size(MelvovanTheme.measures.spacingLg)
                            .clip(roundedCorners4)
                            .singleClickable {
                                // The tracking call comes before the drawer dispatch, the same
                                // order the ViewAll header below uses.
                                CartTrackingUtils.freeShippingAddonTrigger()
                                // The drawer state is built from state.priceRanges as given; the
                                // ViewAll header sends the identical effect.
                                CartComponents.effects.dispatch(
                                    CartEffectsIntent.SetShowFreeShippingAddonDrawer(
                                        FreeShippingAddonDrawerState(
                                            state.priceRanges
                                        )
                                    )
                                )
                            }
                            .melvovanId("bottom_shop_eligible"),
                        colorFilter = ColorFilter.tint(MelvovanTheme.colors.textPrimary)
                    )
                } else {
                    Spacer(Modifier.width(MelvovanTheme.measures.spacingSm))
                }
            } else {
                Image(
                    imageVector = MelvovanIcons.Editing.Close,
                    contentDescription = "",
                    modifier = Modifier
                        .size(MelvovanTheme.measures.spacingLg)
                        .clip(roundedCorners4)
                        .singleClickable {
                            // Hiding the bar is left to whoever handles the intent; this
                            // composable keeps drawing until state changes.
                            onDispatch(CartIntent.CloseFreeShippingProgressBar)
                        }
                        .melvovanId("close_free_shipping"),
                    colorFilter = ColorFilter.tint(MelvovanTheme.colors.textPrimary)
                )
            }
        }

        // Example: ratio 45 gives progress 0.45F, and ratio 100 gives 1.0F.
        CartProgressBar(
            progress = {
                ratio / 100F
            },
            modifier = Modifier
                .padding(horizontal = MelvovanTheme.measures.spacingMd)
                .padding(top = MelvovanTheme.measures.spacingXs)
                .fillMaxWidth()
                .melvovanId("promo_progress_bar")
        )

        // With an empty list, only the message row and progress bar are drawn, and no Activity
        // lookup happens.
        if (products.isNotEmpty()) {
            // The cast needs a non-null Activity; it is used only when a product card is selected.
            val context = LocalActivity.current as Activity
            // The header slot is filled only when add-on is enabled; otherwise the carousel gets
            // null and shows products alone.
            val additionContent : @Composable (() -> Unit)? = if(addOnEnabled) {
                {
                    ViewAll(viewAll = {
                        CartTrackingUtils.freeShippingAddonTrigger()
                        CartComponents.effects.dispatch(CartEffectsIntent.SetShowFreeShippingAddonDrawer(
                            FreeShippingAddonDrawerState(state.priceRanges)))})
                }
            } else {
                // Null tells the carousel there is no header to draw.
                null
            }
            // Selection and add-to-cart number items differently. Selection turns the zero-based
            // index into a one-based position, so the first card (index 0) becomes 1 in the
            // tracking bundle and 1L in a quantity-1 product body, with an empty Bundle when the
            // bundle conversion returns null. Add-to-cart passes the raw index unchanged.
            RecommendationProductCarousel(
                modifier = Modifier
                    .padding(top = MelvovanTheme.measures.spacingSm)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                products = products,
                header = additionContent,
                onSelectItem = { index, product ->
                    CartTrackingUtils.selectFreeShippingAddonProduct()
                    CartUtils.goToProductDetailWithCurated(
                        context = context,
                        locationDetail = "cart free shipping recommendation",
                        bundle = product.asFreeShippingAddOnItemBundle2(
                            index = index + 1,
                            locationDetail = "cart free shipping recommendation",
                        ) ?: Bundle(),
                        productBody = AddToCartRequestBody.Product(
                            product.id.toString(),
                            1,
                            index = index + 1L,
                        ),
                        price = product.trackingPrice,
                    )
                },
                onAddToCart = { index, product ->
                    onDispatch(
                        CartIntent.AddRecommendationProductToCart(
                            index = index,
                            locationDetail = "cart free shipping recommendation",
                            product = product,
                        )
                    )
                }
            )
        }

        // The popup's onClose clears the same flag the tooltip icon sets, so the popup and the
        // icon toggle one shared value.
        if(showTooltipPopup) {
            TooltipWithoutTitlePopup(
                tipDescription = tooltip,
                onClose = {
                    showTooltipPopup = false
                }
            )
        }
    }
}
