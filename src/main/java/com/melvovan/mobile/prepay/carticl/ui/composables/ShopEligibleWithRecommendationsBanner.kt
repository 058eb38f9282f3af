/*
 * Renders a cart banner that shows progress toward shop eligibility: a one-line message with an
 * info icon, a trailing action, a progress bar and an optional carousel of recommended products.
 * Most user actions leave the composable as CartIntent values through onDispatch. The add-on
 * action sends an effect through the shared CartComponents.effects instead when the state says the
 * add-on items should not be shown directly. The only local state is a remembered tooltip flag.
 * The info icon sets it, the popup at the end renders while it is true, and the popup's callback
 * clears it.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.os.Bundle
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.ArrowRight
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.asFreeShippingAddOnItemBundle2
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.model.CartEffectsIntent
import com.melvovan.mobile.prepay.carticl.model.CartItemState
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.compose.common.CartProgressBar
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.common.LeadingIconCartText

/**
 * The caller supplies all banner data in state. ratio is read as a percentage: it gates the apply
 * link at 100 and is scaled by 100 for the progress bar.
 */
@Composable
internal fun ShopEligibleWithRecommendationsBanner(
    modifier: Modifier,
    state: CartItemState.ShopEligibleWithRecommendations,
    onDispatch: (CartIntent) -> Unit,
) {

    // State to track tooltip click
    val clickedOnTooltipState = remember { mutableStateOf(false) }
    // Access the items from CartItemState.ShopEligibleWithRecommendations
    val ratio = state.ratio
    val message = state.message

    // The outer column stacks the header row, the progress bar and the optional carousel on the
    // shared gradient background. Its 6dp bottom padding is the banner's only bottom spacing.
    Column(
        modifier = modifier
            .background(cartRecommendationsGradientBg)
            .padding(bottom = 6.dp)
            .melvovanId("cart_eligible_bar_unlock_container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header row puts the message group on the left and at most one trailing action on the
        // right. The action is the apply link, the add-on arrow, or nothing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MelvovanTheme.measures.spacingMd)
                .padding(top = MelvovanTheme.measures.spacingSm),
            horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingMd),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the message group all width left over by the trailing action, so a
            // long message is trimmed instead of pushing the action off screen.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(
                    MelvovanTheme.measures.spacing3xs
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f, false) lets the text shrink without filling the row. This keeps the
                // tooltip icon directly after the text rather than at the far edge. Overflow is
                // cut to one line.
                LeadingIconCartText(
                    R.drawable.ic_melvovan_cart_promo_code_not_applied,
                    message,
                    modifier = Modifier
                        .weight(1f, false)
                        .melvovanId("promo_progress_message"),
                    maxLines = 1,
                    iconPadding = 16.sp,
                    iconSize = 8.sp,
                    textColor = CartNewColorTokens.textSuccess,
                    style = MelvovanTheme.typography.bodySmall,
                    iconTint = MelvovanTheme.colors.textPrimary
                )
                // The info icon only flips the remembered flag. The popup itself is drawn outside
                // the column, after the whole banner, based on that flag.
                Image(
                    modifier = Modifier
                        .size(16.dp)
                        .clip(CircleShape)
                        .singleClickable {
                            clickedOnTooltipState.value = true
                        }
                        .melvovanId("promoTooltip"),
                    painter = painterResource(id = R.drawable.ic_melvovan_cart_recommendation_info_tooltip),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(MelvovanTheme.colors.textPrimary)
                )
            }
            // The apply link needs both a full bar and a non-blank code. For example, ratio 100
            // with a non-blank code shows the link. Ratio 99, or a null or blank code, falls
            // through to the add-on check. The null-safe call compared with true treats a null
            // code as false.
            if (ratio >= 100 && state.promoCode?.isNotBlank() == true) {
                // The width is capped at 160dp and overflow is ellipsized, so a long localized
                // label cannot crowd out the message.
                CartText(
                    modifier = Modifier
                        .widthIn(max = 160.dp)
                        .singleClickable {
                            // The tracking call is passed as onSuccess rather than run here, so
                            // whether it fires is left to whoever handles ApplyCoupon. module and
                            // locationDetail are fixed strings for this banner.
                            onDispatch(
                                CartIntent.ApplyCoupon(
                                    couponCode = state.promoCode,
                                    module = "Cart",
                                    locationDetail = "cart banner link",
                                    onSuccess = {
                                        CartTrackingUtils.logPromoCodeEntryTraffic("code_apply_from_progress_bar")
                                    })
                            )
                        }
                        .melvovanId("promo_gold60_apply"),
                    text = stringResource(id = R.string.ids_btn_apply),
                    textStyle = ICLTokens.typography.bodySmall.copy(
                        color = ICLTokens.colors.colorTextLink
                    ).withoutLineHeight(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            } else if (state.isAddonEnabled) {
                Image(
                    modifier = Modifier
                        .size(MelvovanTheme.measures.spacingLg)
                        .clip(roundedCorners4)
                        .singleClickable {
                            // Tracking is logged on every tap, before the branch, whichever path
                            // is then taken.
                            CartTrackingUtils.shopEligibleAddonTrigger()
                            // The two paths go to different channels. The intent goes to the
                            // caller through onDispatch, and the effect goes to the shared
                            // CartComponents.effects dispatcher with the value true. The
                            // carousel's ViewAll header repeats this branch, so both places must
                            // be changed together.
                            if (state.showShopEligibleItemsAddon) {
                                onDispatch(CartIntent.EligibleAddOn)
                            } else {
                                CartComponents.effects.dispatch(
                                    CartEffectsIntent.SetShopEligibleAddonByRecInspired(
                                        true
                                    )
                                )
                            }
                        }
                        .melvovanId("bottom_shop_eligible"),
                    imageVector = MelvovanIcons.Arrows.ArrowRight,
                    colorFilter = ColorFilter.tint(MelvovanTheme.colors.textPrimary),
                    contentDescription = ""
                )
            }
        }

        // The bar takes a 0 to 1 fraction, so ratio 45 becomes 0.45f. The value is read through a
        // lambda.
        CartProgressBar(
            progress = { ratio / 100f },
            modifier = Modifier
                .padding(horizontal = MelvovanTheme.measures.spacingMd)
                .padding(top = MelvovanTheme.measures.spacingXs)
                .fillMaxWidth()
                .melvovanId("add_on_progress_bar")
        )

        // The carousel is skipped entirely when there are no products. Its ViewAll header is added
        // only when the add-on is enabled. On selection, the 0-based carousel index becomes a
        // 1-based position, so the first item is sent as 1. A null bundle is replaced with an
        // empty Bundle. Add-to-cart instead passes the raw index with state.location.
        if (state.products.isNotEmpty()) {

            // Define theActivity for carousel click actions
            val theActivity = LocalActivity.current

            // Carousel with products
            RecommendationProductCarousel(
                modifier = Modifier
                    .padding(top = MelvovanTheme.measures.spacingSm)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                header = if (state.isAddonEnabled) {
                    {
                        // The header uses the same tracking-then-branch logic as the arrow icon in
                        // the header row.
                        ViewAll {
                            CartTrackingUtils.shopEligibleAddonTrigger()
                            if (state.showShopEligibleItemsAddon) {
                                onDispatch(CartIntent.EligibleAddOn)
                            } else {
                                CartComponents.effects.dispatch(CartEffectsIntent.SetShopEligibleAddonByRecInspired(true))
                            }
                        }
                    }
                } else null,
                products = state.products,
                onSelectItem = { index, product ->
                    CartTrackingUtils.selectShopEligibleAddonProduct()

                    CartUtils.goToProductDetailWithCurated(
                        theActivity,
                        "cart shop eligible items",
                        product.asFreeShippingAddOnItemBundle2(
                            index + 1,
                            "cart shop eligible items"
                        ) ?: Bundle(),
                        AddToCartRequestBody.Product(
                            pid = product.id.toString(),
                            qty = 1,
                            index = (index + 1).toLong()
                        ),
                        price = product.trackingPrice
                    )
                },
                onAddToCart = { index, product: RecProduct ->
                    onDispatch(
                        CartIntent.AddRecommendationProductToCart(
                            index = index,
                            locationDetail = state.location,
                            product = product
                        )
                    )
                }
            )
        }
    }

    // The popup is composed only while the flag is true, showing state.tooltip. The trailing
    // lambda is its callback for closing.
    if (clickedOnTooltipState.value) {
        TooltipWithoutTitlePopup(
            tipDescription = state.tooltip
        ) {
            // The guard skips the write when the flag is already false, so a repeated callback
            // changes nothing.
            if (clickedOnTooltipState.value) clickedOnTooltipState.value = false
        }
    }
}
